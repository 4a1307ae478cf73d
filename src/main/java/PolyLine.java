/**
 * Points of a polyline as CVectors; GetValue hands out the stored vector itself.
 */
public class PolyLine
{
	/**
	 * Kept equal to points.length by the count constructor; both constructors set it, and
	 * GetVertices reads it.
	 */
	public int dim;
	CVector[] points;

	public PolyLine(double[] coordinates)
	{
		// Allocates a fresh CVector per slot before copying into it; a length not divisible by 3
		// drops the leftover numbers, so 7 give 2 points.
		this(coordinates.length/3);
		for(int i=0;i<dim;i++)System.arraycopy(coordinates,3*i,points[i].vect,0,3);
	}

	public PolyLine(int count)
	{
		dim=count;
		points=new CVector[count];
		for(int i=0;i<count;i++)points[i]=new CVector();
	}

	public CVector GetValue(int i)
	{
		return points[i];
	}

	/**
	 * A detached copy, unlike GetValue, so edits leave the line unchanged.
	 */
	public CVector CopyValue(int i)
	{
		return new CVector(points[i].vect[0],points[i].vect[1],points[i].vect[2]);
	}

	public void InitValue(CVector v,int i)
	{
		System.arraycopy(v.vect,0,points[i].vect,0,3);
	}

	public double[] GetVertices()
	{
		double[] v=new double[dim*3];
		for(int i=0;i<dim;i++)System.arraycopy(points[i].vect,0,v,3*i,3);
		return v;
	}
}
