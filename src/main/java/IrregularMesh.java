/**
 * A mesh of any triangles read from the host: its triangles with their normals, the vertex
 * normals, the border loops and offset copies along the vertex normals.
 */
import java.util.ArrayList;
import java.util.HashMap;

public class IrregularMesh
{
	/** a triangle by its vertex indices, with its unit normal */
	public class Triangle
	{
		int[] index;
		CVector nrm=new CVector();

		Triangle(int a,int b,int c,double[] n)
		{
			index=new int[]{a,b,c};
			double l=Math.sqrt(n[0]*n[0]+n[1]*n[1]+n[2]*n[2]);
			for(int k=0;k<3&&l>0;k++)nrm.vect[k]=n[k]/l;
		}

		public CVector GetNrm()
		{
			return nrm;
		}
	}

	long ctxt;
	double[] vertices;
	int[] faces;
	double[] normals;
	double[] moved;
	public Triangle[] triangles;

	public IrregularMesh(long ctxt,int id)
	{
		this.ctxt=ctxt;
		vertices=bCAD.getVertices(ctxt,id);
		faces=bCAD.getFaces(ctxt,id,false);
		moved=vertices.clone();
		triangles=new Triangle[faces.length/3];
		normals=new double[vertices.length];
		for(int t=0;t<triangles.length;t++)
		{
			double[] n=normal(faces[3*t],faces[3*t+1],faces[3*t+2]);// взвешено площадью
			triangles[t]=new Triangle(faces[3*t],faces[3*t+1],faces[3*t+2],n);
			for(int i=0;i<3;i++)for(int k=0;k<3;k++)normals[faces[3*t+i]*3+k]+=n[k];
		}
		for(int i=0;i<normals.length;i+=3)
		{
			double l=Math.sqrt(normals[i]*normals[i]+normals[i+1]*normals[i+1]+normals[i+2]*normals[i+2]);
			for(int k=0;k<3&&l>0;k++)normals[i+k]/=l;
		}
	}

	double[] normal(int a,int b,int c)
	{
		double[] u=new double[3],w=new double[3];
		for(int k=0;k<3;k++){u[k]=vertices[3*b+k]-vertices[3*a+k];w[k]=vertices[3*c+k]-vertices[3*a+k];}
		return new double[]{u[1]*w[2]-u[2]*w[1],u[2]*w[0]-u[0]*w[2],u[0]*w[1]-u[1]*w[0]};
	}

	/** Offset copy by distance along the vertex normals, each turned towards the viewer. */
	public int Equidistant(double distance,Tform viewTform)
	{
		return Shift(distance,viewTform);
	}

	/** Offset copy along the vertex normals, scaled by cos(angle), angle in degrees. */
	public int Equidistant(double offset,double angle)
	{
		return Shift(offset*Math.cos(Math.toRadians(angle)),null);
	}

	int Shift(double distance,Tform viewTform)
	{
		double[] n=new double[3];
		for(int i=0;i<vertices.length;i+=3)
		{
			double d=distance;
			if(viewTform!=null)
			{
				viewTform.tform_Vector(n,new double[]{normals[i],normals[i+1],normals[i+2]},true);
				if(n[2]<0)d=-d;
			}
			for(int k=0;k<3;k++)moved[i+k]=vertices[i+k]+d*normals[i+k];
		}
		return bCAD.createSurface(ctxt,moved,faces,new int[faces.length]);
	}

	public double[] GetVertices()
	{
		return moved;
	}

	/** the first triangle under point in view XY, -1 when none */
	public int FindPickedTriangle(double[] point)
	{
		Tform tf=bCAD.getViewTform(ctxt);
		double[] p=new double[3];
		tf.tform_Vector(p,point,false);
		for(int t=0;t<triangles.length;t++)
		{
			double[][] c=new double[3][3];
			for(int i=0;i<3;i++)tf.tform_Vector(c[i],java.util.Arrays.copyOfRange(vertices,3*faces[3*t+i],3*faces[3*t+i]+3),false);
			double s0=side(c[0],c[1],p),s1=side(c[1],c[2],p),s2=side(c[2],c[0],p);
			if((s0>=0&&s1>=0&&s2>=0)||(s0<=0&&s1<=0&&s2<=0))return t;
		}
		return -1;
	}

	static double side(double[] a,double[] b,double[] p)
	{
		return (b[0]-a[0])*(p[1]-a[1])-(b[1]-a[1])*(p[0]-a[0]);
	}

	/** each closed border loop (edges of one triangle) as a polyline ending at its start */
	public double[][] GetBorderLine()
	{
		HashMap<Long,Integer> uses=new HashMap<Long,Integer>();
		for(int i=0;i<faces.length;i++)uses.merge(key(faces[i],faces[i/3*3+(i+1)%3]),1,Integer::sum);
		HashMap<Integer,ArrayList<Integer>> next=new HashMap<Integer,ArrayList<Integer>>();
		for(int i=0;i<faces.length;i++)
		{
			int a=faces[i],b=faces[i/3*3+(i+1)%3];
			if(uses.get(key(a,b))==1)
			{
				next.computeIfAbsent(a,x->new ArrayList<Integer>()).add(b);
				next.computeIfAbsent(b,x->new ArrayList<Integer>()).add(a);
			}
		}
		ArrayList<double[]> loops=new ArrayList<double[]>();
		while(!next.isEmpty())
		{
			int start=next.keySet().iterator().next(),v=start;
			ArrayList<Integer> loop=new ArrayList<Integer>();
			do
			{
				loop.add(v);
				ArrayList<Integer> n=next.get(v);
				int w=n.remove(0);
				next.get(w).remove((Integer)v);
				if(n.isEmpty())next.remove(v);
				if(next.get(w).isEmpty())next.remove(w);
				v=w;
			}while(v!=start&&next.containsKey(v));
			loop.add(v);
			double[] line=new double[loop.size()*3];
			for(int i=0;i<loop.size();i++)System.arraycopy(vertices,3*loop.get(i),line,3*i,3);
			loops.add(line);
		}
		return loops.toArray(new double[0][]);
	}

	static long key(int a,int b)
	{
		return Math.min(a,b)*1000000L+Math.max(a,b);
	}
}
