/*
 * Dialog that edits a single shift distance and keeps it in the ShiftTools.ini settings under the
 * name "Shift=". The constructor lays out the controls, replaces their texts with Messenger
 * strings, then loads the stored value into the edit box. OK saves the edited value back and
 * closes, while Cancel only closes. ShiftSquare reads the result through sets.GetDState(0) after
 * showDialog returns.
 */
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.Point;

public class ShiftToolsFrame extends InterfaceFrame
{
	double dist=0.0;
    double[] values=new double[1];
	String[] names={"Shift="};
	Container components=new Container();
	Label LShiftDist = new Label();
	FloatEdit ShiftEdit = new FloatEdit();
	Label Lmm1 = new Label();
	Button IDOK = new Button();
	Button IDCANCEL = new Button();
private void OnOK(Object sender, Event e) {
	super.OK();
    ResetControls(false);
    dist=ShiftEdit.getTextValue();
    close();
}
public ShiftToolsFrame() {
    super();
	initForm();
    UpdateNames();

    // sets must exist before ResetControls(true), which loads its value into the edit box.
    super.sets=new Settings("ShiftTools.ini",names,values);
    ShiftEdit.setScale(2);
    ResetControls(true);

    }

    private void initForm() {
		LShiftDist.setLocation(new Point(8, 12));
		LShiftDist.setSize(new Point(148, 20));
		LShiftDist.setTabIndex(1);
		LShiftDist.setTabStop(false);
		LShiftDist.setText("Shift distance");
		ShiftEdit.setLocation(new Point(8, 36));
		ShiftEdit.setSize(new Point(88, 20));
		ShiftEdit.setTabIndex(0);
		ShiftEdit.setText("0");
		Lmm1.setLocation(new Point(100, 40));
		Lmm1.setSize(new Point(28, 16));
		Lmm1.setTabIndex(2);
		Lmm1.setTabStop(false);
		Lmm1.setText("mm");
		IDOK.setLocation(new Point(8, 64));
		IDOK.setSize(new Point(80, 28));
		IDOK.setTabIndex(3);
		IDOK.setText("OK");
		// Handlers are bound by method name, so renaming OnOK or OnCancel means changing these
		// strings too.
		IDOK.addOnClick(new EventHandler(this, "OnOK"));
		IDCANCEL.setLocation(new Point(124, 64));
		IDCANCEL.setSize(new Point(80, 28));
		IDCANCEL.setTabIndex(4);
		IDCANCEL.setText("Cancel");
		IDCANCEL.addOnClick(new EventHandler(this, "OnCancel"));
		setText("Net Settings ");
		setAcceptButton(IDOK);
		setAutoScaleBaseSize(new Point(5, 13));
		setAutoScroll(true);
		setBorderStyle(3);
		setCancelButton(IDCANCEL);
		setClientSize(new Point(218, 110));
		setMaximizeBox(false);
		setMinimizeBox(false);
		setStartPosition(1);
		setNewControls(new Control[] {
					IDCANCEL,
					IDOK,
					Lmm1,
					ShiftEdit,
					LShiftDist,
		});
    }
private void OnCancel(Object sender, Event e) {
	close();
}
    void ResetControls(boolean bInit){// load (bInit) or save settings
     if(!bInit){
       	// Stores the edited value at index 0, the slot that GetDState(0) reads back.
       	super.sets.ReInit(ShiftEdit.getTextValue(),0);
     	super.sets.SaveSettings();
     }
     else
     {
       super.sets.LoadSettings();
       ShiftEdit.setTextValue(super.sets.GetDState(0));
 	 }
 	}
    private void UpdateNames() {
        // Texts set in initForm are overwritten here with table strings 63, 32 and 36.
        LShiftDist.setText(Messenger.GetString(63));
        setText(Messenger.GetString(32));
        IDCANCEL.setText(Messenger.GetString(36));
    }
	public void dispose(){
		super.dispose();
		components.dispose();
	}
}
