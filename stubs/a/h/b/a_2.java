// Stands for androidx.core.content.ContextCompat (obfuscated name a.h.b.a_2).
package a.h.b;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
