/*
 * Reacts to a date chosen in the bill picker. The activity formats the date, the year and month
 * are parsed from it and shown, and the bill list is reloaded starting from 0.
 */
package app.my.callback;

import android.view.View;

import c.b.a.c.d_2;

import com.zenrario.icoder.module.my.BillActivity;

import java.util.Date;

public class BillDateListener implements d_2 {
    public final BillActivity activity;

    public BillDateListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Date date, View v) {
        String dateStr = activity.formatDate(date);
        // The year must come first and the month second in the formatted text; a non-numeric part
        // makes Integer.valueOf throw NumberFormatException.
        String[] arr = dateStr.split("-");
        activity.year = Integer.valueOf(arr[0]);
        activity.month = Integer.valueOf(arr[1]);
        activity.billDateTv.setText(dateStr);

        activity.loadBills(0);
    }
}
