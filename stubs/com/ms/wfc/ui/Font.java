// Replacement for Microsoft's WFC class of this name, over an AWT font.
package com.ms.wfc.ui;

public class Font
{
	final java.awt.Font peer;

	Font(java.awt.Font peer){this.peer=peer;}

	public String getName(){return peer.getFamily();}
}
