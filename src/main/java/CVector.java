/**
 * A 3D point or vector over its own array vect.
 */
public class CVector
{
	public double[] vect=new double[3];

	public CVector() {}

	public CVector(double x,double y,double z)
	{
		vect[0]=x;vect[1]=y;vect[2]=z;
	}

	/** the array itself, so writes change the vector */
	public double[] GetSourse()
	{
		return vect;
	}

	public double Value(int i)
	{
		return vect[i];
	}

	/** every component >= v's */
	public boolean IsMoreEqual(CVector v)
	{
		return vect[0]>=v.vect[0]&&vect[1]>=v.vect[1]&&vect[2]>=v.vect[2];
	}

	/** every component <= v's */
	public boolean IsLessEqual(CVector v)
	{
		return vect[0]<=v.vect[0]&&vect[1]<=v.vect[1]&&vect[2]<=v.vect[2];
	}
}
