// Replacement for Microsoft's WFC class of this name: a position or a size.
package com.ms.wfc.ui;

public class Point
{
	public int x,y;

	public Point(int x,int y){this.x=x;this.y=y;}
}
