// Replacement for Microsoft's WFC class of this name: the designer's component list.
package com.ms.wfc.core;

public class Container
{
	public void dispose() {}
}
