// Replacement for Microsoft's WFC class of this name, over a Swing button.
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import javax.swing.JButton;

public class Button extends Control
{
	public Button(){super(new JButton());}

	public void setText(String text){((JButton)peer).setText(text);}
	public String getText(){return ((JButton)peer).getText();}
	public void addOnClick(EventHandler handler){((JButton)peer).addActionListener(a->handler.invoke(this,new Event()));}
}
