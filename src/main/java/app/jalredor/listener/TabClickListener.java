/*
 * Handles a click on one tab. It stores the clicked position as the activity's selected index,
 * then makes both the tab list and the job list rebind so they reflect the new selection.
 */
package app.jalredor.listener;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;

import com.zenrario.icoder.module.jalredor.JalreDorActivity;

public final class TabClickListener implements View.OnClickListener {
    public final JalreDorActivity.TabAdapter owner;
    public final int position;

    public TabClickListener(JalreDorActivity.TabAdapter tabAdapter, int i) {
        owner = tabAdapter;
        position = i;
    }

    @Override
    public final void onClick(View v) {
        // The index is set before the adapters are notified, so any rebinding that reads it sees
        // the new value.
        JalreDorActivity.setSelectedIndex(owner.activity, position);
        // refresh UI
        RecyclerView tabRecyclerView = (RecyclerView) owner.activity.findCachedViewById(ViewIds.tabRecyclerView);
        Intrinsics.checkNotNullExpressionValue(tabRecyclerView, "tabRecyclerView");
        RecyclerView.Adapter adapter = tabRecyclerView.getAdapter();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        RecyclerView jobRecyclerView = (RecyclerView) owner.activity.findCachedViewById(ViewIds.jobRecyclerView);
        Intrinsics.checkNotNullExpressionValue(jobRecyclerView, "jobRecyclerView");
        RecyclerView.Adapter adapter1 = jobRecyclerView.getAdapter();
        if (adapter1 != null)
            adapter1.notifyDataSetChanged();
    }
}
