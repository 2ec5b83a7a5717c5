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
        String dateStr = BillActivity.formatDate(activity, date);
        // Part 0 becomes the year and part 1 the month, so formatDate must put those numbers
        // first.
        String[] arr = dateStr.split("-");
        BillActivity.setYear(activity, Integer.valueOf(arr[0]));
        BillActivity.setMonth(activity, Integer.valueOf(arr[1]));
        activity.billDateTv.setText(dateStr);

        BillActivity.triggerLoad(activity, 0);
    }
}
