// Stands for Android-PickerView's BasePickerView (obfuscated name c.b.a.e.g_2): shown as a dialog.
package c.b.a.e;

import android.app.Dialog;

public abstract class g_2 {
    public Dialog dialog;

    /** Builds the dialog. */
    protected abstract Dialog createDialog();

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }
}
