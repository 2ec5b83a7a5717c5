// Stands for com.bumptech.glide.Glide (half-renamed name c.c.a.Glide).
package c.c.a;

import android.app.Activity;

public final class Glide {
    private Glide() {
    }

    public static n with(Activity activity) {
        return b_2.a(activity);
    }
}
