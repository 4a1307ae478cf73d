/**
 * Wraps bCAD.createMesh so that a flat vertex array, with object and slider counts, becomes a
 * regular surface whose handle is returned.
 */
public class BcSurfaceLib {
	/** Построить регулярную поверхность поверх скелета
	 * @param ctxt - контекстный дискриптор
	 * @param vertices - скелет
	 * @param objDim - количество объектов_1
	 * @param sldDim - количество слайдеров_1
	 * @return поверхность
	 */
	public static int MakeRegularSurface(long ctxt,double[] vertices,int objDim,int sldDim) 
	{
		return bCAD.createMesh(ctxt, vertices, objDim, sldDim);
	}


}//end of class
