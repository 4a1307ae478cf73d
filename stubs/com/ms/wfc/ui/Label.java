// Replacement for Microsoft's WFC class of this name, over a Swing label.
package com.ms.wfc.ui;

import javax.swing.JLabel;

public class Label extends Control
{
	public Label(){super(new JLabel());}

	public void setText(String text){((JLabel)peer).setText(text);}
	public String getText(){return ((JLabel)peer).getText();}
}
