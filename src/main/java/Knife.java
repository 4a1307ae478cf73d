/**
 * Cuts CAD objects with temporary knife meshes built in view space. doCreate_knife extrudes a
 * profile through the depth of the targets' bounds. doCut_Mesh cuts one object with that knife and
 * keeps pieces by their XY position. doSquare_Cut has the user draw a rectangle in KnifeEditor and
 * intersects one knife per edge with the first target, and doSelect_NearestSection keeps the
 * candidate with the largest view-space Z, optionally deleting the rest. doShift_SquareArea chains
 * these: the four section curves span a surface, which is offset by a distance and rebuilt as a
 * regular mesh before the temporary objects are deleted.
 */
public class Knife {
	/** Сдвинуть квадрат-область
	 * @param ctxt - контекстный дискриптор
	 * @param objs - массив объектов
	 * @param dst - дистанция
	 * @return номер объекта сформированго по сдвинутому квадрату-области
	 */
	public static int doShift_SquareArea(long ctxt,int[] objs,double dst)
	{
		int regular_mesh=-1;
		CVector corner=new CVector();
		Tform tf=bCAD.getViewTform(ctxt);
		int  sections[][];
		CSurface srf;
		// corner.vect receives the second picked corner; null means the user cancelled or a knife
		// or intersection failed, so nothing is built.
		if((sections=Knife.doSquare_Cut(ctxt,objs,corner.vect))==null)return -1;
		// sections[0] holds the sections from rectangle edges 0 and 2, and sections[1] those from
		// edges 1 and 3.
		if((srf=Morpher.CreateSurface(ctxt,sections[0],sections[1]))!=null)
		{
			IrregularMesh mesh=new IrregularMesh(ctxt,srf.GetCreatedObjects()[0]);
			//сохраним объём по сдвинутому квадрату
			int shifted_mesh=mesh.Equidistant(dst,tf);
			// The offset vertices become a regular mesh with the surface's object and slider
			// counts, and its handle is the result.
			regular_mesh=BcSurfaceLib.MakeRegularSurface(ctxt,mesh.GetVertices(),srf.obj_dim,srf.sld_dim);
			//удаляем все временные объкты	;
			bCAD.deleteObject(ctxt,shifted_mesh);
			bCAD.deleteObject(ctxt,srf.GetCreatedObjects()[0]);
		}
		for(int i=0;i<2;i++){bCAD.deleteObject(ctxt,sections[0][i]);bCAD.deleteObject(ctxt,sections[1][i]);}
		return regular_mesh;
	}
	/** Разрезать набор объектов (mesh)
	 * @param ctxt - контекстный дискриптор
	 * @param cp2lst - профиль разреза
	 * @param objst - массив объектов
	 * @param bExterior - внутри/снаружи профиля (выбирается)
	 * @param bIntuitive - интуитивный/неитуитивный(выбирается ближ./дальн.)
	 * @return массив полученных объектов
	 */
	public static int[] doCut_Mesh(long ctxt,int[] cp2lst,int[] objst,boolean bExterior,boolean bIntuitive)
	{
		CVector []tempv={new CVector(),new CVector()};
		int knife=-1;
		CVector SelfMin=new CVector();
		CVector SelfMax=new CVector();
		int[] buf=null;
		boolean inside_test=false;
		BAObjectSelector outVector=new BAObjectSelector();
		try{
			//формируем нож
			if((knife=doCreate_knife(ctxt,bCAD.getObjectShape(ctxt,cp2lst[0]),objst,false))==-1)return null;
			if((buf=bCAD.booleanCut(ctxt,objst[0],knife))!=null)
			{//только boolean сприсок
				bCAD.getObjectBound(ctxt,cp2lst,tempv[0].vect,tempv[1].vect,true);//mesh
				tempv[0].vect[2]=0;tempv[1].vect[2]=0;//нулим Z 
				for(int i=0;i<buf.length;i++)
				{
					int [] piece={buf[i]};
					bCAD.getObjectBound(ctxt,piece,SelfMin.GetSourse(),SelfMax.GetSourse(),true);
					SelfMin.vect[2]=0;SelfMax.vect[2]=0;
					inside_test=SelfMin.IsMoreEqual(tempv[0])&&SelfMax.IsLessEqual(tempv[1]);
					// Keeps inside pieces when bExterior is true and outside pieces when it is
					// false; every other piece is deleted at once.
					boolean keep=((bExterior)&&(inside_test))||(!(bExterior)&(!inside_test));
					if(keep){outVector.addElement(piece[0]);}else bCAD.deleteObject(ctxt,buf[i]);
				}
				bCAD.deleteObject(ctxt,knife);//нож всегда разлизается
			}
			else bCAD.deleteObject(ctxt,knife);
		}catch(Exception e) {bCAD.traceMessage("exception occured");if(knife!=-1)bCAD.deleteObject(ctxt,knife);}
		if(!(outVector.isEmpty())) {
			if(bIntuitive)
			{
				int [] bestv=new int [1];
				// Keeps only the piece with the largest view-space Z and deletes the rest.
				bestv[0]=Knife.doSelect_NearestSection(ctxt,outVector.getElements(),true);
				return bestv;
			}
			else return outVector.getElements();
		}else return null;
	}
	/* Формирует соответствующий области нож
	 * @param profile - координаты профиля
	 * @param cp2cutList - массив объектов подлежащих резанию
	 * @param bFromViewTform - нож в видовой/ в мировой системе
	 * @return результирующий нож <код ошибки>
	 */
	private static int doCreate_knife(long ctxt,double[] profile,int[] cp2cutList,boolean bFromViewTform)
	{
		CVector cp2cutBoundV[]={new CVector(),new CVector()};
		PolyLine lv[]={new PolyLine(profile),new PolyLine(((profile.length)/3)*2)};

		bCAD.getObjectBound(ctxt,cp2cutList,cp2cutBoundV[0].vect,cp2cutBoundV[1].vect);
		//макс сдвиг от минимального значения и к максимальному
		Tform viewTform=bCAD.getViewTform(ctxt);
		viewTform.tform_Vector(cp2cutBoundV[0].vect,cp2cutBoundV[0].vect,false);
		viewTform.tform_Vector(cp2cutBoundV[1].vect,cp2cutBoundV[1].vect,false);
		//выровненые облости на ненулевой dZ и ненулевой max(dz1,dz2)
		cp2cutBoundV[0].vect[2]-=(2.0*(Math.abs(cp2cutBoundV[0].vect[2]))+10);
		cp2cutBoundV[1].vect[2]+=(2.0*(Math.abs(cp2cutBoundV[1].vect[2]))+10);

		for(int i=0;i<lv[0].dim;i++) 
		{
			if(!(bFromViewTform))viewTform.tform_Vector(lv[0].GetValue(i).vect,lv[0].GetValue(i).vect,false);
			CVector crd1=lv[0].CopyValue(i);crd1.vect[2]=cp2cutBoundV[0].Value(2);
			CVector crd2=lv[0].CopyValue(i);crd2.vect[2]=cp2cutBoundV[1].Value(2);
			// Low copies fill indices 0..n-1 and high copies n..2n-1, so the mesh is two rows of n
			// points forming a wall along the profile.
			lv[1].InitValue(crd1,i);lv[1].InitValue(crd2,i+lv[0].dim);
		}
		bCAD.setTformByView(ctxt);	
		return bCAD.createMesh(ctxt,lv[1].GetVertices(),lv[0].dim,2);
	}
	public static Rectangle doCreate_SquareKnife(long ctxt,double[] Vcorner1)
	{
		Object listener=new Object();
		double[][] scorners=new double[2][3];
		KnifeEditor sq=new KnifeEditor(ctxt,listener);
		sq.runEditor();
		// KnifeEditor.Exit notifies this same object; an interrupt while waiting returns null.
		synchronized(listener){try{listener.wait();}catch(InterruptedException e)	{return null;}}//notified while result Exit()
		if(!(sq.result)){return null;}else sq.getSquare(scorners[0],scorners[1]);
		Vcorner1[0]=scorners[1][0];Vcorner1[1]=scorners[1][1];Vcorner1[2]=scorners[1][2];
		//в окне преобразоваться в мировые  координаты
		Tform viewTform=bCAD.getViewTform(ctxt);
		// Converted like the knife bounds, so doSquare_Cut passes these edges with bFromViewTform
		// true and they are not converted again.
		viewTform.tform_Vector(scorners[0],scorners[0],false);
		viewTform.tform_Vector(scorners[1],scorners[1],false);
		return new Rectangle(scorners[0],scorners[1]);
	}
	/** Выбрать ближайший обьект/секцию
	 * @param objs -- массив объектов для поиска
	 * @param bSWNonNearest - включить этот режим для удаления остальных секции
	 * @return номер выбранного объекта
	 */
	private static int doSelect_NearestSection(long ctxt,int[] objs,boolean bSWNonNearest)
	{
		CVector[] bound=new CVector[2];
		bound[0]=new CVector();bound[1]=new CVector();
		// Stays -1 for an empty objs, so the final objs[BestIndex] throws
		// ArrayIndexOutOfBoundsException.
		int BestIndex=-1;
		int[] edge=new int[1];
		//z макс.
		double Zmax=-Double.MAX_VALUE;
		Tform viewTform=bCAD.getViewTform(ctxt);
		for(int indx=0;indx<objs.length;indx++)
		{
			//зайти в каждый обект
			edge[0]=objs[indx];
			bCAD.getObjectBound(ctxt,edge,bound[0].vect,bound[1].vect);
			viewTform.tform_Vector(bound[0].vect,bound[0].vect,false);
			viewTform.tform_Vector(bound[1].vect,bound[1].vect,false);
			double maxz=Math.max(bound[0].Value(2),bound[1].Value(2));
			// Strictly greater, so the first of equal depths wins: depths 2, 7, 7, 5 return index
			// 1, and with bSWNonNearest index 0 is deleted when 7 appears, and indices 2 and 3 are
			// deleted as they fail.
			if(maxz>Zmax)
			{
				if(bSWNonNearest) if(BestIndex!=-1) bCAD.deleteObject(ctxt,objs[BestIndex]);
				Zmax=maxz; BestIndex=indx;
			}
			else {
				if(bSWNonNearest)bCAD.deleteObject(ctxt,edge[0]);
			}
		}//for
		return objs[BestIndex];
	}
	/** формирует 4 прямые вдоль квадрата-области
	 * @param ctxt - контекст Дискриптор
	 * @param cp2cutList - номера объектов, по которым срезается
	 * @param corner  - сюда записывается второй угол квадрата-области
	 * @return - 4 ребра []x2
	 */
	public static int[][] doSquare_Cut(long ctxt, int[] cp2cutList,double[]corner)
	{
		int[] knife=new int[4];//4 ножа
		int[][] cuts=new int[2][2];		
		Rectangle sqArea=doCreate_SquareKnife(ctxt,corner);
		if(sqArea==null)return null;
		// Pass 0 cuts edges 0 and 1, pass 1 edges 2 and 3; the even edge fills cuts[0][pass] and the
		// odd one cuts[1][pass].
		for(int pass=0,edge=0;pass<2;pass++,edge+=2)
		{
			if((knife[edge]=doCreate_knife(ctxt,sqArea.GetEdge(edge),cp2cutList,true))==-1)return doDelete_Made(ctxt,knife,edge,edge,cuts,2*pass);
			if((knife[edge+1]=doCreate_knife(ctxt,sqArea.GetEdge(edge+1),cp2cutList,true))==-1)return doDelete_Made(ctxt,knife,edge,edge+1,cuts,2*pass);
			int[] clist1,clist2;
			// Only the first target is intersected; a null curve list aborts with null after the
			// knives of this pass and the sections made so far are deleted.
			if((clist1=bCAD.booleanIntercurv(ctxt,knife[edge],cp2cutList[0]))==null) return doDelete_Made(ctxt,knife,edge,edge+2,cuts,2*pass);
			cuts[0][pass]=doSelect_NearestSection(ctxt,clist1,true);
			if((clist2=bCAD.booleanIntercurv(ctxt,knife[edge+1],cp2cutList[0]))==null) return doDelete_Made(ctxt,knife,edge,edge+2,cuts,2*pass+1);
			cuts[1][pass]=doSelect_NearestSection(ctxt,clist2,true);
			bCAD.deleteObject(ctxt,knife[edge]);bCAD.deleteObject(ctxt,knife[edge+1]);
		}
		return cuts;
	}
	/** удаляет ножи knife[from..to) и первые count сечений в порядке cuts[0][0],cuts[1][0],cuts[0][1]
	 * @return null
	 */
	private static int[][] doDelete_Made(long ctxt,int[] knife,int from,int to,int[][] cuts,int count)
	{
		for(int i=from;i<to;i++)bCAD.deleteObject(ctxt,knife[i]);
		for(int i=0;i<count;i++)bCAD.deleteObject(ctxt,cuts[i%2][i/2]);
		return null;
	}
};//class
