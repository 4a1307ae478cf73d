/**
 * Interactive two-click editor that records the corners of a rectangle for
 * Knife.doCreate_SquareKnife. A left click snaps and stores the world point, the first into c_v[0]
 * and the second into c_v[1]. The second click sets result and exits, while a right click exits
 * with result false. While one corner is placed, mouse moves update width and height in screen
 * units, and drawCursor draws a rubber rectangle. Exit notifies the listener the caller is waiting
 * on.
 */
public class KnifeEditor extends Editor
{
private long ctxt=-1;
private static final int csz=3;

private boolean bCornerPlaced=false;
private double localCorner[]=new double[csz];
private double corner_point[]=new double[csz];
private double width=0.0;
private double height=0.0;

public boolean result=false;// had the area been computed

double[][] c_v=new double[2][csz];


Object listener;

protected void onLButtonDw(int nFlags,double[] wPoint)
{

	applyObjectSnap(wPoint);// first current object (if one) can change current world point
	corner_point=wPoint.clone();//implicit dublication
	//transform into screen coords
	Tform viewTform=bCAD.getViewTform(ctxt);
	Tform screenTform=bCAD.getScreenTform(ctxt);
	
	// localCorner is the clicked point in screen coordinates, the origin of the rubber rectangle.
	viewTform.tform_Vector(localCorner,corner_point,false);
	screenTform.tform_Vector(localCorner,localCorner,false);

	//первый угол
	if(!bCornerPlaced)
	{
		c_v[0]=wPoint.clone();//implicit dublication
	}else
	//конечный угол
	{
		c_v[1]=wPoint.clone();//implicit dublication
	}
	
	// The first click arms the rectangle and the second disarms it, which triggers the exit below.
	bCornerPlaced=!bCornerPlaced;
	
	if(!bCornerPlaced)
	{			
		result=true;
		//complete the editor block
		Exit();
	}	
	
}//


public KnifeEditor( long obctxt,Object listener_)
{
 super(obctxt);
 listener=listener_;
 ctxt=obctxt;
 
 setStatusString("Select Square Area");
	
}

protected void onRButtonDw(int flags,double[] point)
{//interrupt
	result=false;
	Exit();
}

/** Координаты квадрата - области
 * @param myc_v1 - coord1
 * @param myc_v2 - coord2
 * @return  success
 */
public boolean getSquare(double[] myc_v1,double[] myc_v2)
{
	if((c_v[0]==null)||(c_v[1]==null))return false;
	for(int i=0;i<csz;i++)
	{
		myc_v1[i]=c_v[0][i];
		myc_v2[i]=c_v[1][i];
	}//for
	return true;
}

private void Exit()
{
	bCornerPlaced=false;
	exit(0);
	//wake the parent up
	synchronized(listener){listener.notify();}
}
protected void drawCursor(int x, int y) 
{
	if(bCornerPlaced)
	{
		drawLine((int)localCorner[0],(int)localCorner[1],
				(int)localCorner[0]+(int)width,(int)localCorner[1]);
	
		drawLine((int)localCorner[0]+(int)width,(int)localCorner[1],
			(int)localCorner[0]+(int)width,(int)localCorner[1]+(int)height);
	
	drawLine((int)localCorner[0]+(int)width,(int)localCorner[1]+(int)height,
			 (int)localCorner[0],(int)localCorner[1]+(int)height);
	
	drawLine((int)localCorner[0],(int)localCorner[1]+(int)height,
			 (int)localCorner[0],(int)localCorner[1]);

	}//is rubber rectangle

	// Crosshair lines reach 4000 pixels each way from the cursor.
	drawLine(x-4000,y,x+4000,y);
	
	drawLine(x,y-4000,x,y+4000);
	
	
}
	
protected void onMouseMove(int nFlags,double[] wPoint)
{
	if(!bCornerPlaced)return;

	Tform viewTform=bCAD.getViewTform(ctxt);
	Tform screenTform=bCAD.getScreenTform(ctxt);
	
	// wPoint is overwritten with its screen position, matching localCorner's space.
	viewTform.tform_Vector(wPoint,wPoint,false);
	screenTform.tform_Vector(wPoint,wPoint,false);
	
	width=wPoint[0]-localCorner[0];
	height=wPoint[1]-localCorner[1];
	
}

	

}
