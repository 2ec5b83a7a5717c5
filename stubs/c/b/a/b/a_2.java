// Stands for Android-PickerView's PickerOptions (obfuscated name c.b.a.b.a_2); no registry serves the library.
package c.b.a.b;

import android.content.Context;

import c.b.a.c.d_2;

import java.util.Calendar;

public class a_2 {
    /** Picker type (2 = time picker). */
    public final int type;
    /** context. */
    public Context B;
    /** timeSelectListener. */
    public d_2 a;
    /** startDate, endDate. */
    public Calendar g;
    public Calendar h;
    /** Which of year, month, day, hours, minutes, seconds are shown. */
    public boolean[] e = new boolean[] { true, true, true, false, false, false };

    public a_2(int type) {
        this.type = type;
    }
}
