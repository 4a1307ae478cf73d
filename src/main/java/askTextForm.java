/*
 * Builds a modal form with a multi-line scrolling text box, OK and Cancel buttons that both just
 * close it, and a Select Font button that opens selectFont and applies the chosen font to the text
 * box. The last chosen font is kept in old_font, so the next font dialog opens preset to it.
 * dispose also releases the components container.
 */
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Font;
import com.ms.wfc.ui.Point;

class askTextForm extends InterfaceFrame {
	/**
	 * Holds the most recent font dialog; a new one replaces it on each Select Font click.
	 */
	selectFont sfd;
/** Поле для хранения текущего шрифта **/
Font old_font = null;

/**
 * Disposes the form first, then the designer's component container.
 */
public void dispose() {
	super.dispose();
	components.dispose();
}
  Container components = new Container ();


  private void idOK_click(Object source, Event e) {
    close();
  }

  private void idCancel_click(Object source, Event e) {
    close();
  }

  public askTextForm() {
    initForm();
  }

  //{{DECLARE_CONTROLS
  Button idCancel = new Button();
  Edit asked_text = new Edit();
  Button idOK = new Button();
  Button on_SelectFont = new Button();
  //}}

  /** 
   * NOTE: The following code is required by the Visual J++ form
   * designer.  It can be modified using the form editor.  Do not
   * modify it using the code editor.
   */
  private void initForm() {
    //{{INIT_CONTROLS
    this.idCancel.setLocation(new Point(292, 76));
    this.idCancel.setSize(new Point(68, 28));
    this.idCancel.setTabIndex(3);
    this.idCancel.setText("Cancel");
    this.idCancel.addOnClick(new EventHandler(this, "idCancel_click"));
    this.asked_text.setLocation(new Point(8, 20));
    this.asked_text.setSize(new Point(272, 140));
    this.asked_text.setTabIndex(0);
    this.asked_text.setText("");
    this.asked_text.setMultiline(true);
    this.asked_text.setScrollBars(3);
    this.idOK.setLocation(new Point(292, 8));
    this.idOK.setSize(new Point(68, 28));
    this.idOK.setTabIndex(1);
    this.idOK.setText("OK");
    this.idOK.addOnClick(new EventHandler(this, "idOK_click"));
    this.setText("askTextForm");
    // Pressing Enter triggers idOK, which closes the form just as Cancel does.
    this.setAcceptButton(idOK);
    this.setAutoScaleBaseSize(new Point(5, 13));
    this.setClientSize(new Point(368, 176));
    this.on_SelectFont.setLocation(new Point(292, 40));
    this.on_SelectFont.setSize(new Point(68, 28));
    this.on_SelectFont.setTabIndex(2);
    this.on_SelectFont.setText("Select Font");
    this.on_SelectFont.addOnClick(new EventHandler(this, "on_SelectFont_click"));
    // Registers all four controls with the form in this order.
    this.setNewControls(new Control[] {
                                       idCancel,
                                       on_SelectFont,
                                       idOK,
                                       asked_text});
    //}}
  }

  private void on_SelectFont_click(Object source, Event e){
// Вызываем диалог выбора шрифта
if (null != old_font) 
	sfd = new selectFont(old_font); 
 else 
 	sfd = new selectFont();
	
 // Only a dialog result of 1 applies the font; any other result leaves the text box and old_font
 // unchanged.
 if((1 == sfd.showDialog())){
 	// Меняем текущий шрифт 
	asked_text.setFont(old_font=sfd.getFont()); 
 }
  }
}
