/**
 * Stand-in for the CAD host's interactive editor. runEditor returns at once, and a thread plays
 * the host's event loop from standard input: a line "x y z" is a mouse move then a left click at
 * that world point; "r", an empty line or the end of input is a right click. An event is
 * delivered only once the thread that ran the editor waits, and none after exit.
 */
public class Editor
{
	private volatile boolean running;

	public Editor(long ctxt) {}

	public void runEditor()
	{
		final Thread runner=Thread.currentThread();
		running=true;
		Thread loop=new Thread(() -> {
			while(running)
			{
				while(runner.getState()!=Thread.State.WAITING&&runner.getState()!=Thread.State.TIMED_WAITING)
					try{Thread.sleep(2);}catch(InterruptedException e){return;}
				String line=bCAD.readLine();
				double[] p=bCAD.parsePoint(line);
				if(p==null){onRButtonDw(0,new double[3]);if(line==null)return;continue;}
				onMouseMove(0,p.clone());
				drawCursor((int)p[0],(int)p[1]);
				onLButtonDw(0,p);
			}
		});
		loop.setDaemon(true);
		loop.start();
	}

	public void exit(int code){running=false;}
	public void applyObjectSnap(double[] point){}
	public void setStatusString(String s){System.out.println(s);}
	public void drawLine(int x1,int y1,int x2,int y2){}
	protected void onLButtonDw(int nFlags,double[] wPoint){}
	protected void onRButtonDw(int nFlags,double[] wPoint){}
	protected void onMouseMove(int nFlags,double[] wPoint){}
	protected void drawCursor(int x,int y){}
}
