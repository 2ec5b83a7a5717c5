// Stands for Android-PickerView's TimePickerView (obfuscated name c.b.a.e.i_2): one wheel per shown
// field of year, month, day, hours, minutes, seconds; OK hands the picked date to the listener.
package c.b.a.e;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import c.b.a.b.a_2;

import java.util.Calendar;

public class i_2 extends g_2 {
    private static final int[] FIELDS = { Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND };

    public final a_2 options;

    public i_2(a_2 options) {
        this.options = options;
    }

    @Override
    protected Dialog createDialog() {
        Context context = options.B;
        Calendar start = options.g != null ? options.g : Calendar.getInstance();
        Calendar end = options.h != null ? options.h : Calendar.getInstance();
        Calendar shown = (Calendar) end.clone();
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.e[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            boolean year = FIELDS[i] == Calendar.YEAR;
            // Months show as 1 to 12.
            int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            picker.setMinValue(year ? start.get(Calendar.YEAR) : shown.getActualMinimum(FIELDS[i]) + offset);
            // Only the year wheel follows the start and end dates. The other wheels span their
            // whole calendar range, unlike the library, which narrows them in the first and last
            // year, so out-of-range picks are clamped when OK is pressed.
            picker.setMaxValue(year ? end.get(Calendar.YEAR) : shown.getMaximum(FIELDS[i]) + offset);
            picker.setValue(shown.get(FIELDS[i]) + offset);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
        return new AlertDialog.Builder(context)
                .setView(wheels)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(start.get(Calendar.YEAR), Calendar.JANUARY, 1);
                    for (int i = 0; i < FIELDS.length; i++) {
                        if (pickers[i] != null) {
                            int value = pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                                value = Math.min(value, picked.getActualMaximum(Calendar.DAY_OF_MONTH));
                            }
                            picked.set(FIELDS[i], value);
                        }
                    }
                    // Kept within the allowed range.
                    if (picked.before(start)) {
                        picked = (Calendar) start.clone();
                    } else if (picked.after(end)) {
                        picked = (Calendar) end.clone();
                    }
                    if (options.a != null) {
                        // The listener gets the wheels layout as its view, unlike the library,
                        // which passes the view given to show.
                        options.a.a(picked.getTime(), wheels);
                    }
                })
                .create();
    }
}
