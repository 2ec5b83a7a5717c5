/*
 * Home screen list with exactly four rows: an auto-scrolling image slider with a search entry, a
 * banner grid, a rotating notice line and a task grid. getItemViewType maps row position to view
 * type one to one, and onBindViewHolder casts by position, so the two must stay in step. The
 * slider and notice rows each own a Handler (SliderHandler, NoticeHandler) that reschedules itself
 * every 3.5 seconds while loaded is false, and binding clears pending messages before restarting
 * each loop. SliderPageListener writes a swiped-to page back into the slider holder, so the timer
 * continues from there.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.home.HomeData;
import com.zenrario.icoder.bean.home.HomeNoticeData;
import com.zenrario.icoder.common.GeneralWebViewActivity;
import com.zenrario.icoder.common.view.AutoTextView;
import com.zenrario.icoder.common.view.MyGridView;
import com.zenrario.icoder.module.task.TaskSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public MainActivity activity;
    public HomeData homeData;

    /**
     * Both handlers read this on every tick. While it is true they return without rescheduling,
     * which stops the slider and notice loops until the row is bound again.
     */
    public boolean loaded;

    public HomeAdapter(MainActivity activity, HomeData homeData) {
        this.activity = activity;
        this.homeData = homeData;
    }

    /**
     * position is the virtual page index in the looped pager and count is the real number of
     * slides. Both are shared with SliderHandler and SliderPageListener.
     */
    class SliderHolder extends RecyclerView.ViewHolder {
        @SuppressLint("HandlerLeak")
        public Handler autoScrollHandler = new SliderHandler(this);
        public ViewPager pager;
        public LinearLayout dotsLayout;
        public int position, count;

        public SliderHolder(View itemView) {
            super(itemView);
            pager = itemView.findViewById(R.id.sliderPager);
            dotsLayout = itemView.findViewById(R.id.sliderDots);

            LinearLayout searchTask = itemView.findViewById(R.id.searchTask);
            searchTask.setOnClickListener(v -> {
                Intent intent = new Intent(activity, TaskSearchActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            });

            // Called here and again on every bind, so the pager, dots and timer are rebuilt
            // whenever home data changes.
            setupSlides();

            pager.addOnPageChangeListener(new SliderPageListener(this, HomeAdapter.this));
        }

        HomeAdapter getOwner() {
            return HomeAdapter.this;
        }

        public void setupSlides() {
            count = homeData.getSliderDataList().size();
            // Starts in the middle of the count*50 virtual pages so the user can swipe either way.
            // With 4 slides the pager has 200 pages and starts at 100, and 100 % 4 = 0 matches the
            // first dot being selected below.
            position = homeData.getSliderDataList().size() * 50 / 2;

            // A new SliderAdapter is created each time because it builds its page views from the
            // list in its constructor.
            pager.setAdapter(new SliderAdapter(activity, homeData.getSliderDataList()));
            pager.setCurrentItem(position);

            // Old dots are removed first, so repeated setup does not append a second row.
            dotsLayout.removeAllViews();

            for (int i = 0; i < count; i++) {
                ImageView dot = new ImageView(activity);
                dot.setImageResource(i == 0 ? R.drawable.slider_dot_select : R.drawable.slider_dot_normal);
                // Sizes are dp converted to pixels: at density 2.0 each dot is 20 px, with 2 px
                // side and top margins and 6 px below.
                int size = (int) (activity.getResources().getDisplayMetrics().density * 10.0F);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                int margin = (int) (activity.getResources().getDisplayMetrics().density * 1.0F);
                params.setMargins(margin, margin, margin, (int) (activity.getResources().getDisplayMetrics().density * 3.0F));
                dotsLayout.addView(dot, params);
            }

            // Clearing pending messages keeps repeated setup from running two timer loops at once.
            autoScrollHandler.removeCallbacksAndMessages(null);
            autoScrollHandler.sendEmptyMessageDelayed(0, 3500L);
        }
    }

    class BannerHolder extends RecyclerView.ViewHolder {
        public MyGridView bannerGrid;
        public BannerHolder(View itemView) {
            super(itemView);

            bannerGrid = itemView.findViewById(R.id.bannerGrid);
            // The grid adapter keeps the list returned here, and later binds only call
            // notifyDataSetChanged on it.
            bannerGrid.setAdapter(new BannerAdapter(activity, homeData.getBannerDataList()));
        }
    }

    class NoticeHolder extends RecyclerView.ViewHolder {
        @SuppressLint("HandlerLeak")
        public Handler switchHandler = new NoticeHandler(this);
        public List<String> noticeTexts;
        public AutoTextView switcher;
        /**
         * counter counts the notices shown so far and keeps growing. index is the position in
         * noticeTexts currently on screen; NoticeHandler writes it and the click listener reads
         * it.
         */
        public int counter, index;

        public NoticeHolder(View itemView) {
            super(itemView);
            noticeTexts = new ArrayList<>();
            counter = index = 0;
            switcher = itemView.findViewById(R.id.id_main_switcher);
            switcher.setOnClickListener(v -> {
                // Covers the fallback case: with an empty notice list, size - 1 is -1, so any
                // index returns, and the locally added fallback texts have no link.
                if (homeData.getNoticeDataList().size() - 1 < index) return;
                if (TextUtils.isEmpty(homeData.getNoticeDataList().get(index).getNavigateUrl())) return;
                Intent intent = new Intent(activity, GeneralWebViewActivity.class);
                intent.putExtra("EXTRA_KEY_URL", homeData.getNoticeDataList().get(index).getNavigateUrl());
                intent.putExtra("EXTRA_KEY_TITLE", "通知");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            });
        }

        HomeAdapter getOwner() {
            return HomeAdapter.this;
        }
    }

    class TaskHolder extends RecyclerView.ViewHolder {
        public MyGridView taskGrid;
        public TextView moreButton;

        public TaskHolder(View itemView) {
            super(itemView);

            taskGrid = itemView.findViewById(R.id.taskGrid);
            moreButton = itemView.findViewById(R.id.moreTask);
        }

        public void onMoreClick(View view) {
            activity.selectTab("TAB_HALL");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types match getItemViewType. Any other type, which in practice is 3, falls through
        // to the task row.
        switch (viewType) {
            case 0:
                return new SliderHolder(View.inflate(activity, R.layout.recycler_index_slider, null));
            case 1:
                return new BannerHolder(View.inflate(activity, R.layout.recycler_index_banner, null));
            case 2:
                return new NoticeHolder(View.inflate(activity, R.layout.recycler_index_notice, null));
        }
        return new TaskHolder(View.inflate(activity, R.layout.recycler_index_task, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ((SliderHolder) holder).setupSlides();
            return;
        } else if (position == 1) {
            BannerHolder bannerHolder = (BannerHolder) holder;

            // An empty list hides the grid with GONE, so it takes no space.
            if (homeData.getBannerDataList().isEmpty()) bannerHolder.bannerGrid.setVisibility(View.GONE);
            else {
                bannerHolder.bannerGrid.setVisibility(View.VISIBLE);
                ((BaseAdapter) bannerHolder.bannerGrid.getAdapter()).notifyDataSetChanged();
            }
            return;
        } else if (position == 2) {
            NoticeHolder noticeHolder = (NoticeHolder) holder;

            noticeHolder.noticeTexts.clear();

            // With no notices the switcher still rotates, through three fallback lines built from
            // the app name.
            if (homeData.getNoticeDataList().isEmpty()) {
                noticeHolder.noticeTexts.add("欢迎使用" + activity.getString(R.string.app_name) + "APP");
                noticeHolder.noticeTexts.add("请检查网络链接状态");
                noticeHolder.noticeTexts.add("或者服务器正在升级中");
            } else {
                for (HomeNoticeData data: homeData.getNoticeDataList()) {
                    noticeHolder.noticeTexts.add(data.getTitle());
                }
            }

            // Removing queued messages before sending one immediately keeps a single rotation loop
            // and shows the first text at once.
            noticeHolder.switchHandler.removeCallbacksAndMessages(null);
            noticeHolder.switchHandler.sendEmptyMessage(0);
            return;
        }

        TaskHolder taskHolder = (TaskHolder) holder;

        if (homeData.getTaskDataList().isEmpty()) taskHolder.taskGrid.setVisibility(View.GONE);
        else {
            taskHolder.taskGrid.setVisibility(View.VISIBLE);
            // Unlike the banner row, this row gets a new HomeTaskAdapter on each bind.
            taskHolder.taskGrid.setAdapter(new HomeTaskAdapter(activity, homeData.getTaskDataList()));
        }

        // "More" switches MainActivity to the hall tab instead of starting a new activity.
        taskHolder.moreButton.setOnClickListener(v -> {
            taskHolder.onMoreClick(v);
        });
    }

    @Override
    public int getItemCount() { return 4; }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 0;
        if (position == 1) return 1;
        if (position == 2) return 2;
        return 3;
    }
}
