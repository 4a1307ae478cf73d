// Replacement for Microsoft's WFC class of this name: a modal Swing list of the installed font
// families with a size, preset to the given font.
package com.ms.wfc.ui;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.List;
import javax.swing.*;

public class FontDialog
{
	private boolean mustExist,trueTypeOnly;
	private java.awt.Font font=new JLabel().getFont();
	private static final List<String> LOGICAL=Arrays.asList("Dialog","DialogInput","Monospaced","Serif","SansSerif");

	public void setFontMustExist(boolean b){mustExist=b;}
	public void setTrueTypeOnly(boolean b){trueTypeOnly=b;}
	public void setFont(Font f){font=f.peer;}
	public Font getFont(){return new Font(font);}

	/** 1 when the user chose a font with OK, 2 otherwise. */
	public int showDialog(){return runDialog(0,0)?1:2;}

	protected boolean runDialog(int hWndOwner,int flags)
	{
		// the logical fonts are no installed (TrueType) fonts
		String[] names=Arrays.stream(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames())
			.filter(n->!(trueTypeOnly&&LOGICAL.contains(n))).toArray(String[]::new);
		JList<String> list=new JList<>(names);
		list.setSelectedValue(font.getFamily(),true);
		JSpinner size=new JSpinner(new SpinnerNumberModel(font.getSize(),1,200,1));
		JOptionPane pane=new JOptionPane(new Object[]{new JScrollPane(list),size},JOptionPane.PLAIN_MESSAGE,JOptionPane.OK_CANCEL_OPTION);
		pane.createDialog("Font").setVisible(true);
		// with mustExist only a listed family is taken
		if(!Integer.valueOf(JOptionPane.OK_OPTION).equals(pane.getValue())||(mustExist&&list.getSelectedValue()==null))return false;
		String name=list.getSelectedValue()!=null?list.getSelectedValue():font.getFamily();
		font=new java.awt.Font(name,font.getStyle(),(Integer)size.getValue());
		return true;
	}
}
