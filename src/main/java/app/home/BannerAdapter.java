/*
 * Grid adapter for the home banner tiles. getView inflates or reuses a tile through
 * BannerViewHolder, loads its icon with Glide and sets its title from the banner at the same
 * position. Each tile's click listener picks a destination from that banner: a non-empty navigate
 * URL opens GeneralWebViewActivity, and otherwise the numeric id selects a fixed screen. The
 * adapter keeps the list reference it is given, so a later notifyDataSetChanged from HomeAdapter
 * redraws whatever that list holds at that moment.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.home.HomeBannerData;
import com.zenrario.icoder.common.GeneralWebViewActivity;
import com.zenrario.icoder.module.browse.BrowseEarnActivity;
import com.zenrario.icoder.module.my.MemberCenterActivity;
import com.zenrario.icoder.module.jalredor.JalreDorActivity;

import java.util.List;

public class BannerAdapter extends BaseAdapter {

    public Context context;
    /**
     * Held by reference as passed in; getCount and getView read its current contents on each call.
     */
    public List<HomeBannerData> banners;

    public BannerAdapter(Context context, List<HomeBannerData> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Caches the three child views of one tile, so a recycled convertView skips the findViewById
     * lookups.
     */
    private class BannerViewHolder {
        public RelativeLayout wrap;
        public ImageView image;
        public TextView title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        BannerViewHolder bannerViewHolder;

        // A null convertView means the grid has no tile to recycle. The holder is built once and
        // stored in the view's tag, and the else branch reads it back.
        if (convertView == null) {
            bannerViewHolder = new BannerViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_index_banner, null);
            bannerViewHolder.wrap = convertView.findViewById(R.id.bannerWrap);
            bannerViewHolder.image = convertView.findViewById(R.id.bannerImage);
            bannerViewHolder.title = convertView.findViewById(R.id.bannerTitle);
            convertView.setTag(bannerViewHolder);
        } else {
            bannerViewHolder = (BannerViewHolder) convertView.getTag();
        }

        // DiskCacheStrategy.ALL lets Glide keep the fetched image on disk. The avatar placeholder
        // shows until the load finishes.
        Glide.with(context).load(banners.get(position).getIconUrl()).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(bannerViewHolder.image);

        bannerViewHolder.title.setText(banners.get(position).getTitle());

        // The listener is set again on every getView call, so a recycled tile always acts for its
        // current position.
        bannerViewHolder.wrap.setOnClickListener(v -> {
            String navigateUrl = banners.get(position).getNavigateUrl();
            // A URL takes priority over the id: a banner with a non-empty URL opens the web view
            // whatever its id is.
            if (!navigateUrl.isEmpty()) {
                Intent intent = new Intent(context, GeneralWebViewActivity.class);
                intent.putExtra("EXTRA_KEY_URL", banners.get(position).getNavigateUrl());
                intent.putExtra("EXTRA_KEY_TITLE", banners.get(position).getTitle());
                // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target to the front
                // instead of stacking a duplicate.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            } else {
                Intent intent = null;
                // Ids 1 to 4 map to fixed screens, and id 2 reopens MainActivity with the
                // recommend tab selected. Any other id leaves intent null, so the click does
                // nothing.
                switch (banners.get(position).getId()) {
                    case 1:
                        intent = new Intent(context, JalreDorActivity.class);
                        break;
                    case 2:
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("EXTRA_KEY_SELECT_TAB", "TAB_RECOMMEND");
                        break;
                    case 3:
                        intent = new Intent(context, MemberCenterActivity.class);
                        break;
                    case 4:
                        intent = new Intent(context, BrowseEarnActivity.class);
                        break;
                    default:
                        break;
                }
                if (null != intent) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                }
            }
        });

        return convertView;
    }
}
