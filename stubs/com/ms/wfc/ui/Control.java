// Replacement for Microsoft's WFC class of this name, over a Swing component.
package com.ms.wfc.ui;

import javax.swing.JComponent;

public class Control
{
	protected final JComponent peer;

	protected Control(JComponent peer){this.peer=peer;}

	public void setLocation(Point p){peer.setLocation(p.x,p.y);}
	public void setSize(Point p){peer.setSize(p.x,p.y);}
	public void setTabIndex(int index) {}
	public void setTabStop(boolean stop){peer.setFocusable(stop);}
	public void setText(String text) {}
	public String getText(){return "";}
	public void setFont(Font font){peer.setFont(font.peer);}
	public Font getFont(){return new Font(peer.getFont());}
}
