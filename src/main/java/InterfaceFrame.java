/**
 * Base of the plug-ins' dialogs: result stays false until OK, and sets holds the dialog's
 * stored settings.
 */
import com.ms.wfc.ui.Form;

public class InterfaceFrame extends Form
{
	public boolean result=false;
	public Settings sets;

	public void OK()
	{
		result=true;
	}
}
