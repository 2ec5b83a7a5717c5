// Stands for Android-PickerView's OnTimeSelectListener (obfuscated name c.b.a.c.d_2).
package c.b.a.c;

import android.view.View;

import java.util.Date;

public interface d_2 {
    /** onTimeSelect. */
    void a(Date date, View view);
}
