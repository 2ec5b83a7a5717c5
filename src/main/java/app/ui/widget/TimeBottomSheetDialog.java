/*
 * Bottom sheet dialog that lists TimeData names under a title. The constructor only stores the
 * title and items. onCreate inflates the layout, widens the window to the screen width and hands
 * the dialog to a TimeDataAdapter. Tapping a row reports the view and position to the listener,
 * then dismisses.
 */
package app.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import app.main.base.OnItemClickListener;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.TimeData;

import java.util.List;

/**
 * 底部弹窗，利用Dialog，实现底部弹出对话框
 */
public class TimeBottomSheetDialog extends BaseBottomSheetDialog {


    public String title;
    public TextView titleView;
    public ListView listView;
    /**
     * Must be set before a row is tapped, since the click handler calls it with no null check.
     */
    public OnItemClickListener listener;
    public List<TimeData> items;


    public TimeBottomSheetDialog(Context context, String title, List<TimeData> items) {
        super(context);
        this.title = title;
        this.items = items;
    }

    /**
     * Static accessor the adapter uses; it returns the stored list itself, not a copy.
     */
    public static List<TimeData> getItems(TimeBottomSheetDialog dialog) {
        return dialog.items;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A tap outside the sheet cancels it.
        setCanceledOnTouchOutside(true);
        if (getWindow() != null) {
            //使弹出框宽度铺满屏幕
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Full display width in pixels, e.g. 1080 on a 1080-pixel-wide screen.
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.alert_bottom_sheet);
        titleView = findViewById(butterknife.R.id.title);
        titleView.setText(title);
        listView = findViewById(R.id.listView);
        TimeDataAdapter adapter = new TimeDataAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The listener runs before dismiss, so it sees the dialog still showing.
            listener.onItemClick(view, position);
            dismiss();
        });
    }

}
