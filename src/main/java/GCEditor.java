/**
 * Point editor: a left click stores the snapped world point into the array handed in and ends,
 * a right click only ends. runEditor returns when the editor has ended.
 */
public class GCEditor extends Editor
{
	double[] point;
	boolean ended=false;

	public GCEditor(long ctxt,double[] point)
	{
		super(ctxt);
		this.point=point;
	}

	public void runEditor()
	{
		super.runEditor();
		synchronized(this)
		{
			try{while(!ended)wait();}catch(InterruptedException e){}
		}
	}

	protected void onLButtonDw(int nFlags,double[] wPoint)
	{
		applyObjectSnap(wPoint);
		System.arraycopy(wPoint,0,point,0,3);
		end();
	}

	protected void onRButtonDw(int nFlags,double[] wPoint)
	{
		end();
	}

	synchronized void end()
	{
		exit(0);
		ended=true;
		notifyAll();
	}
}
