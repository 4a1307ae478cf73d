/**
 * Edit box for a number shown with a fixed count of decimals; text that is no number reads as 0.
 */
import com.ms.wfc.ui.Edit;

public class FloatEdit extends Edit
{
	int scale=2;

	public void setScale(int digits)
	{
		scale=digits;
	}

	public void setTextValue(double value)
	{
		setText(String.format(java.util.Locale.ROOT,"%."+scale+"f",value));
	}

	public double getTextValue()
	{
		try{return Double.parseDouble(getText().trim());}
		catch(NumberFormatException e){return 0.0;}
	}
}
