/**
 * Example plug-in: picks a mesh and draws its net through SurfaceTools.GetSkelet.
 *   bCAD SkeletExample examples/surface.model
 */
public class SkeletExample extends bCAD
{
	public void bcadmain(long ctxt)
	{
		int[] obj=bCAD.pickObject(ctxt,"Select surface",true,2,new double[3]);
		if(obj!=null)SurfaceTools.GetSkelet(ctxt,obj[0]);
	}
}
