/**
 * Test helper: runs a plug-in on the host stand-in with the given input lines and answers its
 * dialogs as a user would, by typing into the first text field and pressing a button.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.StringReader;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

class Host
{
	/** answers: pairs of text for the first field (null keeps it) and the button to press */
	static void run(String plugin,String model,String argument,String input,String... answers) throws Exception
	{
		bCAD.input=new BufferedReader(new StringReader(input));
		java.nio.file.Path file=java.nio.file.Files.createTempFile("model",".txt");
		java.nio.file.Files.write(file,model.getBytes());
		Thread user=new Thread(()->{
			for(int i=0;i<answers.length;i+=2)answer(answers[i],answers[i+1]);
		});
		user.setDaemon(true);
		user.start();
		bCAD.run(plugin,file.toString(),argument);
		user.interrupt();
	}

	/** texts of the labels and the title of each dialog answered */
	static java.util.List<String> seen=new java.util.ArrayList<>();

	/** the newest modal dialog showing */
	static JDialog dialog()
	{
		for(int t=0;t<1000;t++)
		{
			JDialog d=null;
			for(Window w:Window.getWindows())
				if(w instanceof JDialog&&w.isShowing()&&((JDialog)w).isModal())d=(JDialog)w;
			if(d!=null)return d;
			try{Thread.sleep(10);}catch(InterruptedException e){return null;}
		}
		throw new AssertionError("no dialog");
	}

	static void answer(String text,String button)
	{
		JDialog d=dialog();
		if(d==null)return;
		try{
			SwingUtilities.invokeAndWait(()->{
				if(text!=null)find(d,JTextComponent.class,null).setText(text);
				seen.add(d.getTitle());
				for(Component k:d.getContentPane().getComponents())
					if(k instanceof javax.swing.JLabel)seen.add(((javax.swing.JLabel)k).getText());
			});
		}catch(Exception e){throw new RuntimeException(e);}
		AbstractButton b=find(d,AbstractButton.class,button);
		SwingUtilities.invokeLater(b::doClick);
		while(d.isShowing())try{Thread.sleep(10);}catch(InterruptedException e){return;}
	}

	static <T extends Component> T find(Container c,Class<T> type,String text)
	{
		for(Component k:c.getComponents())
		{
			if(type.isInstance(k)&&(text==null||text.equals(((AbstractButton)k).getText())))return type.cast(k);
			if(k instanceof Container){T t=find((Container)k,type,text);if(t!=null)return t;}
		}
		return null;
	}
}
