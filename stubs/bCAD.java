/*
 * Stand-in for the CAD host, which cannot be had here. It keeps an object store (meshes of
 * type 2, polylines of type 65536, ids from 1), answers picks from standard input and plays
 * a plain boolean cut and section. Its main loads a model file, runs the named plug-in's
 * bcadmain and prints the objects left:
 *   bCAD <PluginClass> <model file> [argument]
 * Model lines: "mesh <objDim> <sldDim> x y z ..." or "pline x y z ...".
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class bCAD
{
	static class Obj {int type,objDim; double[] v; int[] f,e,fe;}
	static Map<Integer,Obj> objects=new TreeMap<>();
	static int nextId=1;
	static String arguments="";
	static BufferedReader input;

	public void bcadmain(long ctxt) {}
	public long getVersion(){return 0;}

	public static void main(String[] args) throws Exception
	{
		run(args[0],args[1],args.length>2?args[2]:"");
		for(Map.Entry<Integer,Obj> o:objects.entrySet())
		{
			double[] mn=new double[3],mx=new double[3];
			getObjectBound(1,new int[]{o.getKey()},mn,mx);
			System.out.println(o.getKey()+" type "+o.getValue().type+" vertices "+o.getValue().v.length/3
				+" bounds "+Arrays.toString(mn)+" "+Arrays.toString(mx));
		}
		System.exit(0);
	}

	/** Loads the model, sets the argument and runs the plug-in. */
	static void run(String plugin,String model,String argument) throws Exception
	{
		objects.clear();nextId=1;arguments=argument;held=false;
		for(String line:Files.readAllLines(Paths.get(model)))
		{
			String[] w=line.trim().split("\\s+");
			if(w[0].equals("mesh"))createMesh(1,numbers(w,3),Integer.parseInt(w[1]),Integer.parseInt(w[2]));
			else if(w[0].equals("pline"))createPLine(1,numbers(w,1));
		}
		((bCAD)Class.forName(plugin).getDeclaredConstructor().newInstance()).bcadmain(1);
	}

	static double[] numbers(String[] w,int from)
	{
		double[] d=new double[w.length-from];
		for(int i=0;i<d.length;i++)d[i]=Double.parseDouble(w[from+i]);
		return d;
	}

	static synchronized String readLine()
	{
		try{
			if(input==null)input=new BufferedReader(new InputStreamReader(System.in,StandardCharsets.UTF_8));
			return input.readLine();
		}catch(IOException e){return null;}
	}

	/** "x y z" as a point; anything else null. */
	static double[] parsePoint(String line)
	{
		try{double[] p=numbers(line.trim().split("\\s+"),0);return p.length==3?p:null;}
		catch(RuntimeException e){return null;}
	}

	public static int[] pickObject(long ctxt,String prompt,boolean flag,int filter,double[] pos)
	{
		System.out.println(prompt);
		String line=readLine();
		if(line==null||line.trim().isEmpty())return null;
		int[] ids=Arrays.stream(line.trim().split("\\s+")).mapToInt(Integer::parseInt)
			.filter(id->objects.containsKey(id)&&objects.get(id).type==filter).toArray();
		return ids.length==0?null:ids;
	}

	static int add(int type,double[] v,int[] f,int objDim)
	{
		Obj o=new Obj();
		o.type=type;o.v=v.clone();o.f=f;o.objDim=objDim;
		if(f!=null)
		{// edges in order of first use, and the edge of each triangle side
			Map<Long,Integer> index=new HashMap<>();
			List<Integer> e=new ArrayList<>();
			o.fe=new int[f.length];
			for(int i=0;i<f.length;i++)
			{
				int a=f[i],b=f[i/3*3+(i+1)%3];
				long key=Math.min(a,b)*1000000L+Math.max(a,b);
				Integer k=index.get(key);
				if(k==null){index.put(key,k=e.size()/2);e.add(a);e.add(b);}
				o.fe[i]=k;
			}
			o.e=e.stream().mapToInt(Integer::intValue).toArray();
		}
		objects.put(nextId,o);
		return nextId++;
	}

	public static int createMesh(long ctxt,double[] vertices,int objDim,int sldDim)
	{
		int[] f=new int[(objDim-1)*(sldDim-1)*6];
		for(int s=0,k=0;s<sldDim-1;s++)
			for(int o=0;o<objDim-1;o++,k+=6)
			{
				int a=s*objDim+o;
				f[k]=a;f[k+1]=a+1;f[k+2]=a+objDim+1;
				f[k+3]=a;f[k+4]=a+objDim+1;f[k+5]=a+objDim;
			}
		return add(2,vertices,f,objDim);
	}
	public static int createSurface(long ctxt,double[] vertices,int[] trs,int[] types){return add(2,vertices,trs.clone(),0);}
	public static int createPLine(long ctxt,double[] vertices){return add(65536,vertices,null,0);}
	public static void deleteObject(long ctxt,int id){objects.remove(id);}
	public static double[] getVertices(long ctxt,int id){return objects.get(id).v.clone();}
	public static double[] getObjectShape(long ctxt,int id){return getVertices(ctxt,id);}
	public static int[] getEdges(long ctxt,int id){return objects.get(id).e.clone();}
	public static int[] getFaces(long ctxt,int id,boolean edges){Obj o=objects.get(id);return (edges?o.fe:o.f).clone();}

	public static void getObjectBound(long ctxt,int[] ids,double[] min,double[] max){getObjectBound(ctxt,ids,min,max,false);}
	public static void getObjectBound(long ctxt,int[] ids,double[] min,double[] max,boolean inView)
	{
		Arrays.fill(min,Double.MAX_VALUE);Arrays.fill(max,-Double.MAX_VALUE);
		double[] p=new double[3];
		Tform view=getViewTform(ctxt);
		for(int id:ids)
		{
			double[] v=objects.get(id).v;
			for(int i=0;i<v.length;i+=3)
			{
				System.arraycopy(v,i,p,0,3);
				if(inView)view.tform_Vector(p,p,false);
				for(int k=0;k<3;k++){min[k]=Math.min(min[k],p[k]);max[k]=Math.max(max[k],p[k]);}
			}
		}
	}

	static double[] vertex(double[] v,int i){return Arrays.copyOfRange(v,3*i,3*i+3);}
	static double[] point(Tform view,double[] v,int i){double[] p=new double[3];view.tform_Vector(p,vertex(v,i),false);return p;}

	/** Splits the mesh into the triangles whose centre lies inside the knife's profile (its first
	 * row, in view XY) and the rest, each piece a new mesh; the mesh itself stays. */
	public static int[] booleanCut(long ctxt,int obj,int knife)
	{
		Obj m=objects.get(obj),k=objects.get(knife);
		Tform view=getViewTform(ctxt);
		double[][] profile=new double[k.objDim][];
		for(int i=0;i<k.objDim;i++)profile[i]=point(view,k.v,i);
		List<Integer> in=new ArrayList<>(),out=new ArrayList<>();
		for(int t=0;t<m.f.length;t+=3)
		{
			double x=0,y=0;
			for(int i=0;i<3;i++){double[] p=point(view,m.v,m.f[t+i]);x+=p[0]/3;y+=p[1]/3;}
			boolean inside=false;
			for(int i=0,j=k.objDim-1;i<k.objDim;j=i++)
			{
				double[] a=profile[i],b=profile[j];
				if((a[1]>y)!=(b[1]>y)&&x<(b[0]-a[0])*(y-a[1])/(b[1]-a[1])+a[0])inside=!inside;
			}
			for(int i=0;i<3;i++)(inside?in:out).add(m.f[t+i]);
		}
		List<Integer> pieces=new ArrayList<>();
		for(List<Integer> f:Arrays.asList(in,out))
			if(!f.isEmpty())
			{// own vertices of the piece, in the mesh's order
				int[] map=new int[m.v.length/3];
				Arrays.fill(map,-1);
				int n=0;
				for(int i:new TreeSet<>(f))map[i]=n++;
				double[] v=new double[n*3];
				for(int i=0;i<map.length;i++)if(map[i]>=0)System.arraycopy(m.v,3*i,v,3*map[i],3);
				pieces.add(add(2,v,f.stream().mapToInt(i->map[i]).toArray(),0));
			}
		return pieces.isEmpty()?null:pieces.stream().mapToInt(Integer::intValue).toArray();
	}

	/** Where the edges of the mesh and the knife cross the other's triangles, ordered along the knife, as one new
	 * polyline; null when no edge crosses. */
	public static int[] booleanIntercurv(long ctxt,int knife,int obj)
	{
		Obj k=objects.get(knife),m=objects.get(obj);
		List<double[]> hits=new ArrayList<>();
		for(Obj[] ab:new Obj[][]{{m,k},{k,m}})// edges of each across triangles of the other
			for(int e=0;e<ab[0].e.length;e+=2)
			{
				double[] w=ab[1].v,p=vertex(ab[0].v,ab[0].e[e]),q=vertex(ab[0].v,ab[0].e[e+1]);
				for(int t=0;t<ab[1].f.length;t+=3)
				{
					int[] f=ab[1].f;
					double[] x=cross(p,q,vertex(w,f[t]),vertex(w,f[t+1]),vertex(w,f[t+2]));
					if(x!=null){hits.add(x);break;}
				}
			}
		if(hits.isEmpty())return null;
		double[] a=vertex(k.v,0),d=sub(vertex(k.v,k.objDim-1),a);
		hits.sort(Comparator.comparingDouble(x->dot(sub(x,a),d)));
		List<Double> v=new ArrayList<>();
		double[] last=null;
		for(double[] x:hits)
			if(last==null||dot(sub(x,last),sub(x,last))>1e-18){for(double c:x)v.add(c);last=x;}
		return new int[]{createPLine(ctxt,v.stream().mapToDouble(Double::doubleValue).toArray())};
	}

	static double[] sub(double[] a,double[] b){return new double[]{a[0]-b[0],a[1]-b[1],a[2]-b[2]};}
	static double dot(double[] a,double[] b){return a[0]*b[0]+a[1]*b[1]+a[2]*b[2];}
	static double[] vec(double[] a,double[] b){return new double[]{a[1]*b[2]-a[2]*b[1],a[2]*b[0]-a[0]*b[2],a[0]*b[1]-a[1]*b[0]};}

	/** The point where segment p-q crosses triangle a,b,c, or null. */
	static double[] cross(double[] p,double[] q,double[] a,double[] b,double[] c)
	{
		double[] n=vec(sub(b,a),sub(c,a));
		double dp=dot(n,sub(p,a)),dq=dot(n,sub(q,a));
		if(dp*dq>0||dp==dq)return null;
		double t=dp/(dp-dq);
		double[] x={p[0]+t*(q[0]-p[0]),p[1]+t*(q[1]-p[1]),p[2]+t*(q[2]-p[2])};
		double[][] tri={a,b,c};
		for(int i=0;i<3;i++)
			if(dot(n,vec(sub(tri[(i+1)%3],tri[i]),sub(x,tri[i])))<-1e-12*dot(n,n))return null;
		return x;
	}

	public static Tform getViewTform(long ctxt){return new Tform();}
	public static Tform getScreenTform(long ctxt){return new Tform();}
	public static void setTformIdentity(long ctxt) {}
	public static void setTformByView(long ctxt) {}
	public static String getArguments(){return arguments;}
	/** true from holdEditor until fetchEditor */
	static boolean held;
	public static void holdEditor(long ctxt) {held=true;}
	public static void fetchEditor(long ctxt) {held=false;}
	public static void traceMessage(String s){System.err.println(s);}
	public static void registerRootWindow(int hWnd) {}
	public static void unregisterRootWindow(int hWnd) {}
}
