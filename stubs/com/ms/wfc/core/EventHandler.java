// Replacement for Microsoft's WFC class of this name: calls the target's named
// (Object, Event) method, private ones included.
package com.ms.wfc.core;

import java.lang.reflect.Method;

public class EventHandler
{
	private final Object target;
	private final Method method;

	public EventHandler(Object target,String name)
	{
		this.target=target;
		method=find(target.getClass(),name);
		method.setAccessible(true);
	}

	private static Method find(Class<?> c,String name)
	{
		try{return c.getDeclaredMethod(name,Object.class,Event.class);}
		catch(NoSuchMethodException e)
		{
			if(c.getSuperclass()==null)throw new IllegalArgumentException(name);
			return find(c.getSuperclass(),name);
		}
	}

	public void invoke(Object sender,Event e)
	{
		try{method.invoke(target,sender,e);}
		catch(ReflectiveOperationException x){throw new RuntimeException(x.getCause());}
	}
}
