/**
 * A regular surface: obj_dim points along each row (objects) and sld_dim rows (sliders), vertex
 * index = slider*obj_dim + object. Its net keeps every objMult-th column and sldMult-th row.
 */
import java.util.ArrayList;

public class CSurface
{
	public int obj_dim,sld_dim;
	long ctxt;
	int objMult,sldMult;
	double[] vertices;
	ArrayList<double[]> net=new ArrayList<double[]>();
	ArrayList<Integer> created=new ArrayList<Integer>();

	public CSurface(long ctxt,int objMult,int sldMult)
	{
		this.ctxt=ctxt;
		this.objMult=objMult;
		this.sldMult=sldMult;
	}

	/** Reads a regular mesh; the row length is the smallest index step of an edge across rows. */
	public void GetObjectData(long ctxt,int id)
	{
		vertices=bCAD.getVertices(ctxt,id);
		int n=vertices.length/3;
		int[] edges=bCAD.getEdges(ctxt,id);
		obj_dim=n;
		for(int i=0;i<edges.length;i+=2)
		{
			int step=Math.abs(edges[i]-edges[i+1]);
			if(step>1&&step<obj_dim)obj_dim=step;
		}
		sld_dim=n/obj_dim;
	}

	public void CreateNet()
	{
		net.clear();
		for(int s=0;s<sld_dim;s+=sldMult)
		{
			double[] row=new double[obj_dim*3];
			System.arraycopy(vertices,s*obj_dim*3,row,0,row.length);
			net.add(row);
		}
		for(int o=0;o<obj_dim;o+=objMult)
		{
			double[] column=new double[sld_dim*3];
			for(int s=0;s<sld_dim;s++)System.arraycopy(vertices,(s*obj_dim+o)*3,column,s*3,3);
			net.add(column);
		}
	}

	public void DrawSkelet()
	{
		for(double[] line:net)created.add(bCAD.createPLine(ctxt,line));
	}

	public int[] GetCreatedObjects()
	{
		int[] ids=new int[created.size()];
		for(int i=0;i<ids.length;i++)ids[i]=created.get(i);
		return ids;
	}
}
