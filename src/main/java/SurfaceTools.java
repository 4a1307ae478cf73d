/**
 * Runs surface commands chosen by the command argument. "border" draws the selected surface's
 * border lines as polylines. The other commands first show a settings dialog and run a point edit
 * into v. "shift" offsets one surface by the dialog's distance, and "box" also joins that offset
 * copy to the original along the border with triangles. "shift_area" cuts surfaces with picked
 * contours and offsets each piece.
 */
public class SurfaceTools extends bCAD {
	InterfaceFrame 	iF;
	int[] 			surface;
	double[]        v = new double[3];

	public static void GetSkelet(long Hwnd, int surface){

		CSurface cs = new CSurface(Hwnd,1,1);

		cs.GetObjectData(Hwnd,surface);

		cs.CreateNet();
		
		cs.DrawSkelet();

	}



	public void CreateContour(long Hwnd, int surface){

		setTformIdentity(Hwnd);

		double[][] contour = new IrregularMesh(Hwnd,surface).GetBorderLine();

		for (int i = 0; i < contour.length; i++) 
             createPLine(Hwnd, contour[i]);

	}



	  public long getVersion() {
			return 429396249L;
	  }




	  public void onInit() {}



	public static int Equidistant(long Hwnd, int[] surfaces, double offset, int[] curtool, double[] input){
				
		if(curtool == null) return -1;
			
		Tform tf	 = bCAD.getViewTform(Hwnd);

		BAObjectSelector oc = new BAObjectSelector();

	  	int[] x = new int[1];
	  	int[] c;

		for(int i=0;i<surfaces.length;i++) {

			x[0] = surfaces[i];

			// Each surface is cut on its own through the reused one-element array x; every
			// resulting piece gets an offset copy along the view transform, then the piece itself
			// is deleted.
			if((c = Knife.doCut_Mesh(Hwnd,curtool,x,true,true)) != null){

				for(int j=0;j<c.length;j++){

					oc.addElement(new IrregularMesh(Hwnd,c[j]).Equidistant(offset,tf));
					bCAD.deleteObject(Hwnd, c[j]);
				}

			}

		}
		
		if(!oc.isEmpty());
		return 0;
	}


	
	
public static int Equidistant(long Hwnd, int surface, double offset, double[] input){
			
		IrregularMesh mes = new IrregularMesh(Hwnd,surface);
		
		int k = mes.FindPickedTriangle(input);
		
		// When the input point lies on no triangle, triangle 0's normal presets the dialog
		// instead; the angle chosen there then steers the offset.
		if(k ==-1) k = 0;
		
		SelectNormalFrame sel = new SelectNormalFrame(Hwnd,mes.triangles[k].GetNrm().GetSourse(),input,offset);
		
		sel.showDialog();
			
		return mes.Equidistant(offset,sel.angle);
	}




public static int MakeBox(long Hwnd, int surface, double offset, double[] input){
	
	int 	el = -1;
	
	int 	eb = Equidistant(Hwnd,surface,offset,input);
	
	double[] obj = bCAD.getVertices(Hwnd,surface);

	double[] cts = bCAD.getVertices(Hwnd,eb);

	int[] ids = bCAD.getEdges(Hwnd,surface);		

	int[] ifaces = bCAD.getFaces(Hwnd,surface, true);

	// ids holds two vertex indices per edge, so there is one use counter per edge; the face data
	// is read as edge numbers.
	int[] ifacess = new int[ids.length/2];

	int count=0;
	
	// count how many faces use each edge; edges used once form the border
	for (int i = 0; i < ifaces.length; i++) ifacess[ifaces[i]]++;
	
	for (int i = 0; i < ifacess.length; i++) 
		if(ifacess[i] == 1) ++count;
		
	// Each border edge adds 2 points on the original and 2 on the offset copy, 3 coordinates
	// apiece.
	int vcount = count*2*3*2;
	
	int pcount = count*2*3;
	
	int[] ifaces1 = new int[count*2];
	
	int[] trs = new int[count*2*3];
	
	int[] types = new int[count*2*3];
	
	double[] vertices = new double[vcount];
	
	

	for (int i = 0, j=0; i < ifacess.length; i++){ 
		
		if(ifacess[i] == 1){
		
			ifaces1[j++] = ids[i*2];

			ifaces1[j++] = ids[i*2+1];

		}
		
	}

		for (int i = 0; i < types.length; i+=6) {
		
			types[i] = types[i+1] = 1;
			
			types[i+2] = types[i+3] = 0;
			
			types[i+4] = types[i+5] = 1;

		}

		// Offset coordinates are read at the original's vertex index, which relies on the offset
		// copy keeping the original's vertex order; point k's copy sits at index count*2 + k.
		for (int i = 0,j=0; i < pcount; i+=3,j++){
			
			int l = ifaces1[j]*3;
			
			vertices[i] = obj[l];
			
			vertices[i+1] = obj[l+1];
			
			vertices[i+2] = obj[l+2];

			
			vertices[pcount + i] = cts[l];
			
			vertices[pcount + i+1] = cts[l+1];
			
			vertices[pcount + i+2] = cts[l+2];

		}


		// Example: one border edge from vertex 5 to 7 gives ifaces1 [5,7], original points at
		// indexes 0 and 1, offset points at 2 and 3, and triangles 0,2,3 and 0,3,1 forming one
		// quad.
		for ( int i = 0, j=0; i < ifaces1.length; i+=2,j+=6){

			trs[j] = i;
			
			trs[j+1] = ifaces1.length + i;
			
			trs[j+2] = ifaces1.length + i + 1;


			trs[j+3] = i;
			
			trs[j+4] = ifaces1.length + i + 1;
			
			trs[j+5] = i + 1;
	
		}
	
		el = bCAD.createSurface(Hwnd, vertices, trs, types);
		
		return el;
	}





	public void bcadmain(long Hwnd)
	{
		BAObjectSelector oc = new BAObjectSelector(Hwnd);
		
		bCAD.holdEditor(Hwnd);
		
		surface = oc.selectBcObjects(Messenger.GetString(1),2,true,true, 1);
		if(surface == null){bCAD.fetchEditor(Hwnd);return;}
		
		if(bCAD.getArguments().equalsIgnoreCase("border")){CreateContour(Hwnd,surface[0]);bCAD.fetchEditor(Hwnd); return;}
		iF = new ShiftToolsFrame();iF.showDialog();
		if(!iF.result){oc.clearContent();bCAD.fetchEditor(Hwnd);return;}
		Editor gce = new GCEditor(Hwnd, v);gce.runEditor();
		
	
		if(bCAD.getArguments().equalsIgnoreCase("shift")) Equidistant(Hwnd,surface[0],iF.sets.GetDState(0),v);
				
		if(bCAD.getArguments().equalsIgnoreCase("box")) MakeBox(Hwnd,surface[0],iF.sets.GetDState(0),v);

		if(bCAD.getArguments().equalsIgnoreCase("shift_area"))
		for (int[] tools = null;;) {
			
			tools = bCAD.pickObject(Hwnd,Messenger.GetString(4),true,65536,new double[3]);
				
			if((tools)==null){oc.clearContent();bCAD.fetchEditor(Hwnd);return;}

			Equidistant(Hwnd,surface,iF.sets.GetDState(0),tools,v);
			
			oc.clearContent();
			
			surface = oc.selectBcObjects(Messenger.GetString(1),2,true,true, 1);

			if(surface == null){bCAD.fetchEditor(Hwnd);return;}
			
			iF = new ShiftToolsFrame();iF.showDialog();
			
			if(!iF.result){oc.clearContent();bCAD.fetchEditor(Hwnd);return;}
			
			}

		bCAD.fetchEditor(Hwnd);

	}
}
