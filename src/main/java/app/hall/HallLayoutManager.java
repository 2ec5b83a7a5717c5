package app.hall;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrario.icoder.module.hall.HallFragment;

// Custom LinearLayoutManager for HallFragment RecyclerView
public class HallLayoutManager extends LinearLayoutManager {

    public HallLayoutManager(HallFragment fragment, Context context, int orientation, boolean reverseLayout) {
        // context, orientation and reverseLayout are passed unchanged to LinearLayoutManager.
        super(context, orientation, reverseLayout);
    }

    // Scrolling is turned off
    @Override
    public boolean canScrollHorizontally() {
        // Always false, whatever the layout state or item count.
        return false;
    }

    // Scrolling is turned off
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
