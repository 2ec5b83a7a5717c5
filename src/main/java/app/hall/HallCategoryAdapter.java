/*
 * Shows hall categories in a RecyclerView, each row an icon loaded by Glide and a name. Every bind
 * attaches a fresh HallCategoryClickListener holding the row's position and holder. That listener
 * forwards taps to itemClickListener and writes selectedPosition back into this adapter. The
 * adapter keeps the list reference it was given, so changes made to that list show after a notify
 * call.
 */
package app.hall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.base.OnItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.zenrario.icoder.EarnUnionApplication;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.hall.HallCategoryData;

import java.util.List;

// Adapter for displaying categories
public class HallCategoryAdapter extends RecyclerView.Adapter {
    public List<HallCategoryData> categories;
    /**
     * Index of the last tapped category, written by HallCategoryClickListener; starts at the first
     * item.
     */
    public int selectedPosition = 0;
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    public OnItemClickListener itemClickListener;

    // Constructor to initialize categories
    public HallCategoryAdapter(List<HallCategoryData> categories) {
        this.categories = categories;
    }

    // Return number of categories
    @Override
    public int getItemCount() {
        return categories.size();
    }

    // Inflate view for item
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hall_category, parent, false);
        return new HallCategoryViewHolder(view);
    }

    // Bind data to view holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HallCategoryViewHolder categoryHolder = (HallCategoryViewHolder) holder;
        // A new listener on every bind, so a recycled holder carries the position of the item it
        // now shows, not its old one.
        categoryHolder.itemView.setOnClickListener(new HallCategoryClickListener(this, position, categoryHolder));
        categoryHolder.title.setText(categories.get(position).getName());
        // Loads through the application context, so the request is not tied to an activity; the
        // placeholder shows until the icon arrives, and DiskCacheStrategy.ALL caches both the
        // source and the resized image.
        Glide.with(EarnUnionApplication.appContext)
                .load(categories.get(position).getIconUrl())
                .placeholder(R.drawable.empty_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(categoryHolder.icon);
    }

    // ViewHolder class to hold category item views
    class HallCategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public HallCategoryViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(butterknife.R.id.icon);
            title = (TextView) view.findViewById(butterknife.R.id.title);
        }
    }
}
