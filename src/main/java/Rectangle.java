/**
 * Axis-aligned rectangle in view XY given by two opposite corners, at the first corner's Z.
 * Corners run c1, (x2,y1), c2, (x1,y2); edge i goes from corner i to corner i+1, so edges 0 and 2
 * are opposite, as are 1 and 3.
 */
public class Rectangle
{
	double[][] corners=new double[4][];

	public Rectangle(double[] c1,double[] c2)
	{
		corners[0]=new double[]{c1[0],c1[1],c1[2]};
		corners[1]=new double[]{c2[0],c1[1],c1[2]};
		corners[2]=new double[]{c2[0],c2[1],c1[2]};
		corners[3]=new double[]{c1[0],c2[1],c1[2]};
	}

	/** 2-point profile of edge i */
	public double[] GetEdge(int i)
	{
		double[] a=corners[i%4],b=corners[(i+1)%4];
		return new double[]{a[0],a[1],a[2],b[0],b[1],b[2]};
	}
}
