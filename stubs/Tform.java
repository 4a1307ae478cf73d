/**
 * Stand-in for the CAD host's transform: a 3x4 matrix, the identity as the stand-in host
 * hands it out.
 */
public class Tform
{
	double[] m={1,0,0,0, 0,1,0,0, 0,0,1,0};

	/** out = M*in; a vector (isVector) takes no translation. out may be in. */
	public void tform_Vector(double[] out,double[] in,boolean isVector)
	{
		double x=in[0],y=in[1],z=in[2];
		for(int i=0;i<3;i++)
			out[i]=m[4*i]*x+m[4*i+1]*y+m[4*i+2]*z+(isVector?0:m[4*i+3]);
	}
}
