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
	  	int[] pieces;

		for(int i=0;i<surfaces.length;i++) {

			x[0] = surfaces[i];

			// Each surface is cut on its own through the reused one-element array x; every
			// resulting piece gets an offset copy along the view transform, then the piece itself
			// is deleted.
			if((pieces = Knife.doCut_Mesh(Hwnd,curtool,x,true,true)) != null){

				for(int j=0;j<pieces.length;j++){

					oc.addElement(new IrregularMesh(Hwnd,pieces[j]).Equidistant(offset,tf));
					bCAD.deleteObject(Hwnd, pieces[j]);
				}

			}

		}
		
		if(!oc.isEmpty());
		return 0;
	}


	
	
public static int Equidistant(long Hwnd, int surface, double offset, double[] input){
			
		IrregularMesh mesh = new IrregularMesh(Hwnd,surface);
		
		int k = mesh.FindPickedTriangle(input);
		
		// When the input point lies on no triangle, triangle 0's normal presets the dialog
		// instead; the angle chosen there then steers the offset.
		if(k ==-1) k = 0;
		
		SelectNormalFrame sel = new SelectNormalFrame(Hwnd,mesh.triangles[k].GetNrm().GetSourse(),input,offset);
		
		sel.showDialog();
			
		return mesh.Equidistant(offset,sel.angle);
	}




public static int MakeBox(long Hwnd, int surface, double offset, double[] input){
	
	int 	box = -1;
	
	int 	copy = Equidistant(Hwnd,surface,offset,input);
	
	double[] originalVertices = bCAD.getVertices(Hwnd,surface);

	double[] copyVertices = bCAD.getVertices(Hwnd,copy);

	int[] edges = bCAD.getEdges(Hwnd,surface);		

	int[] faceEdges = bCAD.getFaces(Hwnd,surface, true);

	// edges holds two vertex indices per edge, so there is one use counter per edge; the face data
	// is read as edge numbers.
	int[] edgeUses = new int[edges.length/2];

	int count=0;
	
	// count how many faces use each edge; edges used once form the border
	for (int i = 0; i < faceEdges.length; i++) edgeUses[faceEdges[i]]++;
	
	for (int i = 0; i < edgeUses.length; i++) 
		if(edgeUses[i] == 1) ++count;
		
	// Each border edge adds 2 points on the original and 2 on the offset copy, 3 coordinates
	// apiece.
	int vcount = count*2*3*2;
	
	int pcount = count*2*3;
	
	int[] borderVertices = new int[count*2];
	
	int[] trs = new int[count*2*3];
	
	int[] types = new int[count*2*3];
	
	double[] vertices = new double[vcount];
	
	

	for (int i = 0, j=0; i < edgeUses.length; i++){ 
		
		if(edgeUses[i] == 1){
		
			borderVertices[j++] = edges[i*2];

			borderVertices[j++] = edges[i*2+1];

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
			
			int l = borderVertices[j]*3;
			
			vertices[i] = originalVertices[l];
			
			vertices[i+1] = originalVertices[l+1];
			
			vertices[i+2] = originalVertices[l+2];

			
			vertices[pcount + i] = copyVertices[l];
			
			vertices[pcount + i+1] = copyVertices[l+1];
			
			vertices[pcount + i+2] = copyVertices[l+2];

		}


		// Example: one border edge from vertex 5 to 7 gives borderVertices [5,7], original points at
		// indexes 0 and 1, offset points at 2 and 3, and triangles 0,2,3 and 0,3,1 forming one
		// quad.
		for ( int i = 0, j=0; i < borderVertices.length; i+=2,j+=6){

			trs[j] = i;
			
			trs[j+1] = borderVertices.length + i;
			
			trs[j+2] = borderVertices.length + i + 1;


			trs[j+3] = i;
			
			trs[j+4] = borderVertices.length + i + 1;
			
			trs[j+5] = i + 1;
	
		}
	
		box = bCAD.createSurface(Hwnd, vertices, trs, types);
		
		return box;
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
