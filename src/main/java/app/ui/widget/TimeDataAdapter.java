/*
 * Adapter that reads the item list from its owning dialog on every call and shows each entry's
 * name in a recycled row.
 */
package app.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.TimeData;

public class TimeDataAdapter extends BaseAdapter {
    public final TimeBottomSheetDialog dialog;

    public TimeDataAdapter(TimeBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return TimeBottomSheetDialog.getItems(dialog) == null ? 0 : TimeBottomSheetDialog.getItems(dialog).size();
    }

    @Override
    public Object getItem(int position) {
        // getView indexes the dialog's list directly, so these lookups are not used for display.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is given, and the holder in its tag avoids
        // repeated findViewById.
        if (view == null) {
            view = LayoutInflater.from(dialog.getContext()).inflate(R.layout.item_bottom_sheet, viewGroup, false);
            holder = new ViewHolder();
            holder.nameText = view.findViewById(R.id.desc);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // position runs from 0 to getCount() - 1, so the list is non-null here.
        holder.nameText.setText(TimeBottomSheetDialog.getItems(dialog).get(position).name);
        return view;
    }

    class ViewHolder {
        public TextView nameText;
    }
}
