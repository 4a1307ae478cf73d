/**
 * Texts of one language keyed by numeric ids; an id with no text gives an empty string.
 */
import java.util.HashMap;

public class StringTable
{
	HashMap<Integer,String> strings=new HashMap<Integer,String>();

	public void putString(int id,String text)
	{
		strings.put(id,text);
	}

	public String getString(int id)
	{
		String s=strings.get(id);
		return s==null?"":s;
	}
}
