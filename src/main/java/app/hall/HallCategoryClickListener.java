/*
 * Relays a tap on one category row to the adapter's itemClickListener and then records that row as
 * the adapter's selected position.
 */
package app.hall;

import android.view.View;

// Click listener for HallCategoryAdapter items
public class HallCategoryClickListener implements View.OnClickListener {
    public final HallCategoryAdapter adapter;
    public final int position;
    public final HallCategoryAdapter.HallCategoryViewHolder holder;

    // Constructor
    public HallCategoryClickListener(HallCategoryAdapter adapter, int position, HallCategoryAdapter.HallCategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    // Handle item click and update selected position
    @Override
    public void onClick(View view) {
        // Without a listener nothing happens, not even a selection change; -1 is RecyclerView's
        // no-position value, so a row without a valid index is ignored.
        if (position != -1 && adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(holder.itemView, position);
            adapter.selectedPosition = position;
        }
    }
}
