// Stands for androidx.appcompat.app.AlertDialog (obfuscated name a.b.a.l) and its Builder (a_2).
package a.b.a;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class l extends AlertDialog {

    protected l(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** AlertDialog.Builder with nothing set; a() is create(). */
    public static class a_2 {
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public l a() {
            return new l(context, 0);
        }
    }
}
