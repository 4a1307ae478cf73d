/**
 * A list of object ids, filled by the caller or by a pick in the host.
 */
import java.util.ArrayList;

public class BAObjectSelector
{
	long ctxt;
	ArrayList<Integer> elements=new ArrayList<Integer>();

	public BAObjectSelector() {}

	public BAObjectSelector(long ctxt)
	{
		this.ctxt=ctxt;
	}

	public void addElement(int id)
	{
		elements.add(id);
	}

	public boolean isEmpty()
	{
		return elements.isEmpty();
	}

	public int[] getElements()
	{
		int[] ids=new int[elements.size()];
		for(int i=0;i<ids.length;i++)ids[i]=elements.get(i);
		return ids;
	}

	/** Picks objects of type filter; null when fewer than count are picked. */
	public int[] selectBcObjects(String prompt,int filter,boolean flag,boolean flag2,int count)
	{
		clearContent();
		int[] ids=bCAD.pickObject(ctxt,prompt,flag,filter,new double[3]);
		if(ids==null||ids.length<count)return null;
		for(int id:ids)addElement(id);
		return ids;
	}

	public void clearContent()
	{
		elements.clear();
	}
}
