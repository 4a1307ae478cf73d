// Replacement for Microsoft's WFC class of this name: a modal Swing dialog whose controls sit at
// the locations they were given.
package com.ms.wfc.ui;

import java.awt.Dimension;
import java.awt.event.*;
import javax.swing.*;

public class Form extends Control
{
	private final JDialog dialog;
	private int startPosition;

	public Form(){this(new JDialog((java.awt.Frame)null,true));}

	private Form(JDialog dialog)
	{
		super(dialog.getRootPane());
		this.dialog=dialog;
		dialog.getContentPane().setLayout(null);
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	}

	public void setText(String text){dialog.setTitle(text);}
	public String getText(){return dialog.getTitle();}
	public void setClientSize(Point p){dialog.getContentPane().setPreferredSize(new Dimension(p.x,p.y));dialog.pack();}
	public void setAcceptButton(Button b){dialog.getRootPane().setDefaultButton((JButton)b.peer);}
	public void setCancelButton(Button b)
	{
		dialog.getRootPane().registerKeyboardAction(a->((JButton)b.peer).doClick(),
			KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),JComponent.WHEN_IN_FOCUSED_WINDOW);
	}
	public void setAutoScaleBaseSize(Point p) {}
	public void setAutoScroll(boolean b) {}
	public void setBorderStyle(int style){dialog.setResizable(style!=3);}
	public void setMaximizeBox(boolean b) {}
	public void setMinimizeBox(boolean b) {}
	/** 1 centres the form on the screen. */
	public void setStartPosition(int position){startPosition=position;}

	public void setNewControls(Control[] controls)
	{
		for(Control c:controls)dialog.getContentPane().add(c.peer);
	}

	/** Shows the form and returns when it is closed. */
	public int showDialog()
	{
		if(startPosition==1)dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
		return 0;
	}

	public void close(){dialog.dispose();}
	public void dispose(){dialog.dispose();}
}
