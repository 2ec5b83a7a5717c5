/*
 * Pager adapter that makes the slider appear endless: it reports 50 pages per real slide and maps
 * each virtual position back to one of the views built once in the constructor. A real slide's
 * single view can be asked for under several virtual positions. So instantiateItem detaches it
 * before adding it and tags it with the position it now serves, and destroyItem removes it only
 * for that position.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.home.HomeSliderData;
import com.zenrario.icoder.module.my.MemberCenterActivity;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends PagerAdapter {

    public List<HomeSliderData> sliders;
    public List<View> views = new ArrayList<>();

    public SliderAdapter(Context context, List<HomeSliderData> sliders) {
        this.sliders = sliders;
        // One view per slide is inflated up front with its click target and image load, and
        // instantiateItem never inflates.
        for (HomeSliderData sliderData: sliders) {
            View itemView = View.inflate(context, R.layout.item_index_slider, null);
            itemView.setOnClickListener(v -> {
                Intent intent;
                // Ids 1 and 3 open MainActivity on the recommend tab, and ids 2 and 4 open the
                // member center. Other ids ignore the click.
                switch (sliderData.getId()) {
                    case 1:
                    case 3:
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("EXTRA_KEY_SELECT_TAB", "TAB_RECOMMEND");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                        break;
                    case 2:
                    case 4:
                        intent = new Intent(context, MemberCenterActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                        break;
                }
            });

            ImageView image = itemView.findViewById(R.id.sliderImage);
            Glide.with(context).load(sliderData.getImgUrl()).placeholder(R.drawable.empty_background).diskCacheStrategy(DiskCacheStrategy.ALL).into(image);

            views.add(itemView);
        }
    }

    @Override
    public int getCount() { return sliders.isEmpty() ? 0 : sliders.size() * 50; }

    @Override
    public boolean isViewFromObject(View view, Object o) { return view == o; }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 2 slides, virtual positions 100 and 102 both map to view 0.
        final int realPosition = position % sliders.size();
        View layout = views.get(realPosition);
        // The same view may still sit in the container for a neighbouring virtual position, and
        // adding a view that already has a parent would throw.
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        layout.setTag(position);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        final int realPosition = position % sliders.size();
        View layout = views.get(realPosition);
        // If the tag differs, the view has since been reused for another position and must stay.
        if (Integer.valueOf(position).equals(layout.getTag())) {
            container.removeView(layout);
        }
    }

}
