/**
 * Runs each job from its start on the host stand-in, answering the dialogs through Swing.
 */
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;

public class JobsTest
{
	/** flat 5 x 5 mesh over [0,4] x [0,4] at z=0 */
	static String flat()
	{
		// Object index runs fastest, so vertex s*5+o lies at (o, s, 0).
		StringBuilder b=new StringBuilder("mesh 5 5");
		for(int s=0;s<5;s++)for(int o=0;o<5;o++)b.append(" "+o+" "+s+" 0");
		return b.append("\n").toString();
	}
	/**
	 * Closed square from 0.9 to 3.1 at z=0, its first point repeated as the fifth.
	 */
	static final String CONTOUR="pline 0.9 0.9 0 3.1 0.9 0 3.1 3.1 0 0.9 3.1 0 0.9 0.9 0\n";

	@After
	public void clean() throws Exception
	{
		// Removes the saved settings and resets the locale so one test's state cannot reach the
		// next.
		Files.deleteIfExists(Paths.get("ShiftTools.ini"));
		Locale.setDefault(Locale.ENGLISH);
	}

	/**
	 * Ascending, since bCAD.objects is a TreeMap and each run numbers objects from 1.
	 */
	static int[] ids(){return bCAD.objects.keySet().stream().mapToInt(Integer::intValue).toArray();}
	static double[] v(int id){return bCAD.objects.get(id).v;}

	@Test
	public void shiftSquareOffsetsTheClickedRectangleAndRemovesTemporaries() throws Exception
	{
		Host.run("ShiftSquare",flat(),"","1\n0.7 0.6 0\n3.4 2.3 0\n\n","1.5","OK");
		int[] ids=ids();
		// Only the model mesh (id 1) and one result are left, so every temporary object was
		// deleted.
		assertEquals(2,ids.length);
		double[] mn=new double[3],mx=new double[3];
		bCAD.getObjectBound(1,new int[]{ids[1]},mn,mx);
		assertArrayEquals(new double[]{0.7,0.6,1.5},mn,1e-9);
		assertArrayEquals(new double[]{3.4,2.3,1.5},mx,1e-9);
		// Settings writes each name followed directly by its value.
		assertTrue(Files.readAllLines(Paths.get("ShiftTools.ini")).contains("Shift=1.5"));
		// a right click instead of a corner leaves the model unchanged; the saved value comes back
		Host.run("ShiftSquare",flat(),"","1\nr\n\n",null,"OK");
		assertEquals(1,ids().length);
		assertTrue(Host.seen.size()>0);
		assertEquals(1.5,new ShiftToolsFrame().sets.GetDState(0),0);
		// an edge off the mesh cuts nothing: the knives and the sections already made go
		Host.run("ShiftSquare",flat(),"","1\n-1 0.6 0\n3.4 2.3 0\n\n","1.5","OK");
		assertEquals(1,ids().length);
		// held is false only once fetchEditor has run after holdEditor.
		assertFalse(bCAD.held);
	}

	@Test
	public void borderDrawsOneClosedLoop() throws Exception
	{
		Host.run("SurfaceTools",flat(),"border","1\n");
		int[] ids=ids();
		assertEquals(2,ids.length);
		double[] loop=v(ids[1]);
		// The 5 x 5 grid's border has 4 sides of 4 edges; the loop repeats its start, giving 17
		// points, and 48..51 is the last one.
		assertEquals(17,loop.length/3);
		assertArrayEquals(java.util.Arrays.copyOfRange(loop,0,3),java.util.Arrays.copyOfRange(loop,48,51),0);
		assertFalse(bCAD.held);
	}

	@Test
	public void shiftAndBoxOffsetTheMeshByTheDistance() throws Exception
	{
		// null keeps the second dialog's field as shown; each triangle normal of the flat mesh is
		// (0,0,1), so every z becomes 2.
		Host.run("SurfaceTools",flat(),"shift","1\n2.2 2.3 0\n","2","OK",null,"OK");
		assertEquals(2,ids().length);
		for(int i=2;i<v(2).length;i+=3)assertEquals(2.0,v(2)[i],1e-9);
		Host.run("SurfaceTools",flat(),"box","1\n2.2 2.3 0\n","2","OK","60","OK");
		int[] ids=ids();
		assertEquals(3,ids.length);
		// Offset 2 scaled by cos 60° gives 1.
		assertEquals(1.0,v(2)[2],1e-9);// cos(60)
		// the band: both ends of each of the 16 border edges, on the original and on the copy
		double[] band=v(3);
		// 16 edges, 2 ends each, on the original and the copy: 64 points; point 0 sits at z=0 and
		// point 32 on the copy at z=1.
		assertEquals(64,band.length/3);
		assertEquals(0.0,band[2],0);
		assertEquals(1.0,band[32*3+2],1e-9);
	}

	@Test
	public void shiftAreaOffsetsOnlyThePartInsideTheContour() throws Exception
	{
		// The contour becomes object 2, which the input line "2" picks.
		Host.run("SurfaceTools",flat()+CONTOUR,"shift_area","1\n2 2 0\n2\n\n","1","OK");
		int[] ids=ids();
		assertEquals(3,ids.length);
		double[] mn=new double[3],mx=new double[3];
		bCAD.getObjectBound(1,new int[]{ids[2]},mn,mx);
		// Triangle centres inside 0.9..3.1 belong to grid cells 1 and 2, so the lifted part spans
		// grid points 1 to 3.
		assertArrayEquals(new double[]{1,1,1},mn,1e-9);
		assertArrayEquals(new double[]{3,3,1},mx,1e-9);
		assertFalse(bCAD.held);
	}

	@Test
	public void skeletExampleDrawsRowsAndColumns() throws Exception
	{
		// Row length 3 is the smallest edge step above 1, so the net is 2 rows of 3 points (ids 2,
		// 3) and 3 columns of 2 (ids 4 to 6).
		Host.run("SkeletExample","mesh 3 2 0 0 0 1 0 0 2 0 0 0 1 0 1 1 0 2 1 0\n","","1\n");
		assertEquals(6,ids().length);
		assertEquals(3,v(2).length/3);
		assertEquals(2,v(4).length/3);
	}

	@Test
	public void dialogTextsFollowTheDefaultLocale() throws Exception
	{
		// Each row gives the locale, a label, the title and the Cancel caption; "de" has no table
		// and falls back to English.
		String[][] texts={{"en","Distance","Net building","Cancel"},{"it","Distanza","Costruzione rete","Cancella"},
			{"ru","Дистанция ","Построение поверхности","Отмена"},{"de","Distance","Net building","Cancel"}};
		for(String[] t:texts)
		{
			Locale.setDefault(new Locale(t[0]));
			Host.seen.clear();
			Host.run("ShiftSquare",flat(),"","1\n",null,t[3]);
			// answer records the title before the labels, so it comes first.
			assertEquals(t[2],Host.seen.get(0));
			assertTrue(t[0],Host.seen.contains(t[1]));
			assertEquals(1,ids().length);
			assertFalse(Files.exists(Paths.get("ShiftTools.ini")));
			assertFalse(bCAD.held);
		}
	}

	/** presses a button of d; the dialog it opens, or null once d closes */
	static javax.swing.JDialog press(javax.swing.JDialog d,String button) throws Exception
	{
		javax.swing.SwingUtilities.invokeLater(Host.find(d,javax.swing.AbstractButton.class,button)::doClick);
		// Polls for up to about 3 s; a different newest modal dialog means one was opened.
		for(int t=0;t<300;t++,Thread.sleep(10))
			if(!d.isShowing())return null;
			else if(Host.dialog()!=d)return Host.dialog();
		return null;
	}

	@Test
	public void askTextFormAppliesTheFontChosenWithOK() throws Exception
	{
		askTextForm form=new askTextForm();
		Thread shown=new Thread(form::showDialog);
		shown.start();
		javax.swing.JDialog d=Host.dialog();
		javax.swing.JDialog f=press(d,"Select Font");
		javax.swing.JList<?> list=Host.find(f,javax.swing.JList.class,null);
		// Picks an index other than the current one so the change shows in the font.
		int k=list.getSelectedIndex()==0?1:0;
		javax.swing.SwingUtilities.invokeAndWait(()->list.setSelectedIndex(k));
		String chosen=(String)list.getSelectedValue();
		press(f,"OK");
		assertEquals(chosen,form.asked_text.getFont().getName());
		// the dialog opens preset to the last font, and Cancel leaves the text box as it is
		f=press(d,"Select Font");
		javax.swing.JList<?> again=Host.find(f,javax.swing.JList.class,null);
		assertEquals(chosen,again.getSelectedValue());
		// k+1 also differs from the chosen font, so Cancel must discard it.
		javax.swing.SwingUtilities.invokeAndWait(()->again.setSelectedIndex(k+1));
		press(f,"Cancel");
		assertEquals(chosen,form.asked_text.getFont().getName());
		press(d,"OK");
		// The thread ends only once showDialog returns after OK.
		shown.join(5000);
		assertFalse(shown.isAlive());
	}

	@Test
	public void settingsKeepValuesOfAMissingFileAndTextThatIsNoNumberReadsZero()
	{
		double[] values={4.5};
		// The name carries the "=", so the value is parsed from the text after it.
		Settings sets=new Settings("missing.ini",new String[]{"Shift="},values);
		sets.LoadSettings();
		assertEquals(4.5,sets.GetDState(0),0);
		FloatEdit edit=new FloatEdit();
		// The parse fails and getTextValue returns 0.
		edit.setText("abc");
		assertEquals(0.0,edit.getTextValue(),0);
	}
}
