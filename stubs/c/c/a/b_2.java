// Stands for com.bumptech.glide.Glide (obfuscated name c.c.a.b_2).
package c.c.a;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

public final class b_2 {
    private b_2() {
    }

    /** with(activity). */
    public static n a(Activity activity) {
        return new n(Glide.with((Context) activity));
    }

    /** with(context). */
    public static n c(Context context) {
        return new n(Glide.with(context));
    }
}
