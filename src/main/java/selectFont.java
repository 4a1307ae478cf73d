/*
 * Shows a font dialog limited to existing TrueType fonts, optionally preset to a given font,
 * parented to the host window.
 */
import com.ms.wfc.ui.Font;
import com.ms.wfc.ui.FontDialog;

class selectFont extends FontDialog {

  selectFont() {
    // Конструктор по умолчанию 
    setFontMustExist(true);
    setTrueTypeOnly(true);
  }

  selectFont(Font old_font) {
    // Устанавливаем параметры стандартного диалога 
    // для выбранного шрифта 
    setFontMustExist(true);
    setTrueTypeOnly(true);
    setFont(old_font);
  }
 /**
  * Registers the owner handle before the standard dialog runs and unregisters it afterwards,
  * returning the dialog's own result.
  */
 protected boolean runDialog (int hWndOwner, int flags)
    {
        // Register owner window handle as dialog parent
        bCAD.registerRootWindow ( hWndOwner );

        // perform standard operation
        boolean bResult = super.runDialog( hWndOwner,flags );

        // Unregister owner window handle
        bCAD.unregisterRootWindow(hWndOwner);

        return bResult;
    }
}
