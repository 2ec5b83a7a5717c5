/*
 * Lays out the hall tabs in a RecyclerView as radio buttons of equal width. Each bind installs a
 * click handler that passes the tap to itemClickListener and records the tab as selectedPosition.
 * The button is checked only when its position matches selectedPosition. Holders that are already
 * bound keep their checked state until they are rebound.
 */
package app.hall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.main.base.OnItemClickListener;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.hall.HallTabData;

import java.util.List;

// Adapter for tab layout in hall fragment
public class HallTabAdapter extends RecyclerView.Adapter {
    public List<HallTabData> tabs;
    public int selectedPosition = 0;
    /**
     * Optional; while it is null, taps neither notify anyone nor change the selection.
     */
    public OnItemClickListener itemClickListener;

    // Constructor to initialize tab data
    public HallTabAdapter(List<HallTabData> tabs) {
        this.tabs = tabs;
    }

    // Return number of tabs
    @Override
    public int getItemCount() {
        return tabs.size();
    }

    // Inflate tab item layout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hall_tab, parent, false);
        // Splits the parent's width evenly among the tabs. Example: 1080 px with 4 tabs gives 270
        // px each, and a height of -1 matches the parent.
        view.setLayoutParams(new FrameLayout.LayoutParams(parent.getWidth() / tabs.size(), -1));
        return new HallTabViewHolder(view);
    }

    // Bind tab data to view holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HallTabViewHolder tabHolder = (HallTabViewHolder) holder;
        // The handler captures this bind's position, so it is replaced on every bind to keep a
        // recycled holder tied to its current tab.
        tabHolder.itemView.setOnClickListener(view -> {
            if (position != -1 && itemClickListener != null) {
                itemClickListener.onItemClick(tabHolder.itemView, position);
                selectedPosition = position; // Update selected position
            }
        });
        tabHolder.tabName.setText(tabs.get(position).getName());
        // Setting the checked state on every bind clears a stale check left on a recycled holder.
        tabHolder.tabName.setChecked(selectedPosition == position); // Highlight selected tab
    }

    // ViewHolder class for tab items
    class HallTabViewHolder extends RecyclerView.ViewHolder {
        public RadioButton tabName;

        public HallTabViewHolder(View view) {
            super(view);
            tabName = (RadioButton) view.findViewById(R.id.tabName);
        }
    }
}
