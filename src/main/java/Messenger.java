/**
 * Texts of the running plug-in for the default locale: the plug-in is the bCAD class that calls,
 * and its table is the class <plug-in><LCID> (0409 English, 0410 Italian, 0419 Russian, any other
 * English).
 */
import java.util.HashMap;
import java.util.Locale;

public class Messenger
{
	static HashMap<String,StringTable> tables=new HashMap<String,StringTable>();

	public static String GetString(int id)
	{
		Class<?> plugin=StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(s->s
			.map(StackWalker.StackFrame::getDeclaringClass)
			.filter(c->bCAD.class.isAssignableFrom(c)&&c!=bCAD.class).findFirst().orElse(null));
		if(plugin==null)return "";
		String name=plugin.getName()+LCID(Locale.getDefault());
		StringTable table=tables.get(name);
		if(table==null)
		{
			table=new StringTable();
			try{
				java.lang.reflect.Method init=Class.forName(name).getMethod("init",StringTable.class);
				init.setAccessible(true);
				init.invoke(null,table);
			}catch(ReflectiveOperationException e){bCAD.traceMessage("no string table "+name);}
			tables.put(name,table);
		}
		return table.getString(id);
	}

	static String LCID(Locale locale)
	{
		if(locale.getLanguage().equals("it"))return "0410";
		if(locale.getLanguage().equals("ru"))return "0419";
		return "0409";
	}
}
