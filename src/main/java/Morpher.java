/**
 * Spans a surface over four section polylines, two pairs of opposite sides, as a Coons patch.
 */
public class Morpher
{
	/** @param s02 - пара противоположных сечений (рёбра 0 и 2)
	 * @param s13 - пара противоположных сечений (рёбра 1 и 3)
	 * @return поверхность (регулярная сетка) или null
	 */
	public static CSurface CreateSurface(long ctxt,int[] s02,int[] s13)
	{
		double[][] c={bCAD.getVertices(ctxt,s02[0]),bCAD.getVertices(ctxt,s02[1]),
			bCAD.getVertices(ctxt,s13[0]),bCAD.getVertices(ctxt,s13[1])};
		for(double[] v:c)if(v.length<6)return null;
		// c[1] runs as c[0]; c[2] is the side at c[0]'s start, c[3] at its end, both from c[0] to c[1]
		if(dist(c[1],0,c[0],0)+dist(c[1],1,c[0],1)>dist(c[1],1,c[0],0)+dist(c[1],0,c[0],1))c[1]=reverse(c[1]);
		if(Math.min(dist(c[3],0,c[0],0),dist(c[3],1,c[0],0))<Math.min(dist(c[2],0,c[0],0),dist(c[2],1,c[0],0)))
		{double[] t=c[2];c[2]=c[3];c[3]=t;}
		for(int k=2;k<4;k++)
			if(Math.min(dist(c[k],0,c[0],0),dist(c[k],0,c[0],1))>Math.min(dist(c[k],1,c[0],0),dist(c[k],1,c[0],1)))c[k]=reverse(c[k]);
		CSurface srf=new CSurface(ctxt,1,1);
		srf.obj_dim=Math.max(c[0].length,c[1].length)/3;
		srf.sld_dim=Math.max(Math.max(c[2].length,c[3].length)/3,2);
		double[] a0=resample(c[0],srf.obj_dim),a1=resample(c[1],srf.obj_dim);
		double[] l=resample(c[2],srf.sld_dim),r=resample(c[3],srf.sld_dim);
		int n=srf.obj_dim,m=srf.sld_dim;
		double[] v=new double[n*m*3];
		for(int s=0;s<m;s++)
			for(int o=0;o<n;o++)
			{
				double u=o/(n-1.0),w=s/(m-1.0);
				for(int k=0;k<3;k++)
					v[(s*n+o)*3+k]=(1-w)*a0[o*3+k]+w*a1[o*3+k]+(1-u)*l[s*3+k]+u*r[s*3+k]
						-((1-u)*(1-w)*a0[k]+u*(1-w)*a0[(n-1)*3+k]+(1-u)*w*a1[k]+u*w*a1[(n-1)*3+k]);
			}
		srf.vertices=v;
		srf.created.add(bCAD.createMesh(ctxt,v,n,m));
		return srf;
	}

	/** distance between end a of p and end b of q (0 start, 1 end) */
	static double dist(double[] p,int a,double[] q,int b)
	{
		int i=a*(p.length-3),j=b*(q.length-3);
		return Math.sqrt(sq(p[i]-q[j])+sq(p[i+1]-q[j+1])+sq(p[i+2]-q[j+2]));
	}

	static double sq(double x){return x*x;}

	static double[] reverse(double[] p)
	{
		double[] r=new double[p.length];
		for(int i=0;i<p.length;i+=3)System.arraycopy(p,i,r,p.length-3-i,3);
		return r;
	}

	/** count points at equal arc length along p */
	static double[] resample(double[] p,int count)
	{
		int n=p.length/3;
		double[] len=new double[n];
		for(int i=1;i<n;i++)len[i]=len[i-1]+Math.sqrt(sq(p[3*i]-p[3*i-3])+sq(p[3*i+1]-p[3*i-2])+sq(p[3*i+2]-p[3*i-1]));
		double[] r=new double[count*3];
		for(int k=0,i=1;k<count;k++)
		{
			double t=len[n-1]*k/(count-1);
			while(i<n-1&&len[i]<t)i++;
			double f=len[i]>len[i-1]?(t-len[i-1])/(len[i]-len[i-1]):0;
			for(int j=0;j<3;j++)r[3*k+j]=p[3*(i-1)+j]+f*(p[3*i+j]-p[3*(i-1)+j]);
		}
		return r;
	}
}
