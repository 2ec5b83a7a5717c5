/*
 * Plain subclass of SafeDialog that only forwards the context to its constructor.
 */
package app.ui.widget;

import android.content.Context;

public class BaseSafeDialog extends SafeDialog {
    public BaseSafeDialog(Context context) {
        super(context);
    }
}
