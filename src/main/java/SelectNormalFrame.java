/**
 * Dialog that shows the picked triangle's normal and the offset and lets the user set angle, in
 * degrees, between the offset direction and that normal. Cancel keeps angle 0.
 */
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.Point;

public class SelectNormalFrame extends InterfaceFrame
{
	public double angle=0.0;
	Label LNormal=new Label();
	Label LOffset=new Label();
	Label LAngle=new Label();
	FloatEdit AngleEdit=new FloatEdit();
	Button IDOK=new Button();
	Button IDCANCEL=new Button();

	public SelectNormalFrame(long ctxt,double[] normal,double[] point,double offset)
	{
		// The root locale keeps the decimal separator a dot under any default locale.
		LNormal.setText(String.format(java.util.Locale.ROOT,"N (%.3f, %.3f, %.3f)",normal[0],normal[1],normal[2]));
		LNormal.setLocation(new Point(8,8));LNormal.setSize(new Point(200,20));
		// The text comes from the string table of the bCAD subclass on the call stack; with none,
		// or no entry 63, the label shows only the offset.
		LOffset.setText(Messenger.GetString(63)+" "+offset);
		LOffset.setLocation(new Point(8,32));LOffset.setSize(new Point(200,20));
		LAngle.setText("Angle");
		LAngle.setLocation(new Point(8,60));LAngle.setSize(new Point(60,20));
		AngleEdit.setLocation(new Point(72,56));AngleEdit.setSize(new Point(88,20));
		// The scale must be set before setTextValue, which formats with it, so the initial angle
		// shows as "0.0".
		AngleEdit.setScale(1);AngleEdit.setTextValue(angle);
		IDOK.setText("OK");IDOK.setLocation(new Point(8,88));IDOK.setSize(new Point(80,28));
		// The handler is given by method name, so OnOK and OnCancel must keep these names and
		// their (Object, Event) parameters.
		IDOK.addOnClick(new EventHandler(this,"OnOK"));
		IDCANCEL.setText(Messenger.GetString(36));IDCANCEL.setLocation(new Point(124,88));IDCANCEL.setSize(new Point(80,28));
		IDCANCEL.addOnClick(new EventHandler(this,"OnCancel"));
		setText(Messenger.GetString(32));
		setAcceptButton(IDOK);
		setCancelButton(IDCANCEL);
		setClientSize(new Point(218,126));
		setStartPosition(1);
		setNewControls(new Control[]{LNormal,LOffset,LAngle,AngleEdit,IDOK,IDCANCEL});
	}

	private void OnOK(Object sender,Event e)
	{
		OK();
		// OK() has already set result; text that is no number gives angle 0 through FloatEdit.
		angle=AngleEdit.getTextValue();
		close();
	}

	private void OnCancel(Object sender,Event e)
	{
		// Leaves result false and angle at its initial 0, so callers see no change.
		close();
	}
}
