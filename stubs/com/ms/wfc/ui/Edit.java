// Replacement for Microsoft's WFC class of this name: a one-line Swing text field, or a text
// area once multiline, in a scroll pane.
package com.ms.wfc.ui;

import javax.swing.*;
import javax.swing.text.JTextComponent;

public class Edit extends Control
{
	private JTextComponent text=new JTextField();

	public Edit()
	{
		super(new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_NEVER,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER));
		((JScrollPane)peer).setViewportView(text);
	}

	public void setText(String s){text.setText(s);}
	public String getText(){return text.getText();}
	public void setFont(Font font){text.setFont(font.peer);}
	public Font getFont(){return new Font(text.getFont());}

	public void setMultiline(boolean multiline)
	{
		JTextComponent t=multiline?new JTextArea():new JTextField();
		t.setText(text.getText());t.setFont(text.getFont());
		((JScrollPane)peer).setViewportView(text=t);
	}

	/** 0 none, 1 horizontal, 2 vertical, 3 both */
	public void setScrollBars(int bars)
	{
		JScrollPane s=(JScrollPane)peer;
		s.setHorizontalScrollBarPolicy((bars&1)!=0?JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS:JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		s.setVerticalScrollBarPolicy((bars&2)!=0?JScrollPane.VERTICAL_SCROLLBAR_ALWAYS:JScrollPane.VERTICAL_SCROLLBAR_NEVER);
	}
}
