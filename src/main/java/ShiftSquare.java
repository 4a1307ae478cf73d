/**
 * Plug-in entry that repeatedly picks objects, asks for a shift distance and shifts a user-drawn
 * square area of them; an empty pick ends the loop.
 */
public class ShiftSquare extends bCAD 
{
  InterfaceFrame iF;
  int[] surface;
  double[] v=new double[3];

  public long getVersion()
  {
    return 429396249L;
  }

  public void bcadmain(long ctxt)
  {
    double [] pos=new double[3];
	bCAD.holdEditor(ctxt);
	while(true)
	{
	int []  obj=bCAD.pickObject(ctxt,Messenger.GetString(1),true,2,pos);
	if(obj==null){bCAD.fetchEditor(ctxt);break;}
	ShiftToolsFrame sif=new ShiftToolsFrame();
	sif.showDialog();
	if(!sif.result){bCAD.fetchEditor(ctxt);return;}// as no results
	//shift the square area
	Knife.doShift_SquareArea(ctxt,obj,sif.sets.GetDState(0));
	}
  }
}
