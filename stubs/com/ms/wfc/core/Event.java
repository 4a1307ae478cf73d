// Replacement for Microsoft's WFC class of this name: the argument of an event.
package com.ms.wfc.core;

public class Event
{
}
