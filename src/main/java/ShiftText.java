/**
 * Plug-in class whose entry point returns immediately without doing anything.
 */
public class ShiftText extends bCAD 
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
    return ;
  }
}
