/*
 * Drives the home tab of MainActivity under Robolectric and checks what the feed shows, how its
 * tickers move and where each row leads. start builds the activity and takes the first fragment as
 * the home fragment. It waits until the splash overlay is gone and the first task title is listed,
 * so every test begins from a loaded feed. texts and shown flatten the visible text of the
 * recycler view. find, up and currentSlide locate the view to click, and clickAndNext returns the
 * intent that click started. The slider and the notice ticker are stepped with advance in 3500 ms
 * slices.
 */
package com.zenrario.icoder.module.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.common.GeneralWebViewActivity;
import com.zenrario.icoder.module.browse.BrowseEarnActivity;
import com.zenrario.icoder.module.jalredor.JalreDorActivity;
import com.zenrario.icoder.module.my.MemberCenterActivity;
import com.zenrario.icoder.module.task.TaskDetailActivity;
import com.zenrario.icoder.module.task.TaskSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiException;
import app.home.HomeDataCallback;
import app.session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home feed and home navigation (a tall screen, so all four home rows are laid out). */
@Config(qualifiers = "h1600dp")
public class HomeTest extends AppTestBase {
    MainActivity activity;
    HomeFragment home;

    /**
     * Depth-first walk that collects the text of visible TextViews; visibility is checked only on
     * the TextView itself, so a visible TextView inside a hidden ViewGroup is still collected.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    List<String> shown() {
        List<String> out = new ArrayList<>();
        texts(home.recyclerView, out);
        return out;
    }

    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) activity.fragments.get(0);
        // Both conditions are needed: the splash hides before the feed data has arrived, so the
        // task title is what proves the list is filled.
        waitUntil(() -> activity.fakeSplash.getVisibility() == View.GONE && shown().contains("下载APP注册并截图"));
        advance(0);
    }

    View find(String text) {
        List<View> found = new ArrayList<>();
        // findViewsWithText takes an ArrayList<View>, hence the raw cast; the match is a
        // case-insensitive substring test, and get(0) throws IndexOutOfBoundsException when no
        // view matches.
        home.recyclerView.findViewsWithText((ArrayList<View>) (List) found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The line the ticker last set: Robolectric's ShadowViewAnimator keeps its own displayed index, so the switcher writes every line into one child and the other stays empty. */
    String notice() {
        ViewGroup switcher = activity.findViewById(R.id.id_main_switcher);
        // Concatenating with "" turns the CharSequences into one String; since one child always
        // stays empty, the sum is exactly the current line.
        return ((TextView) switcher.getChildAt(0)).getText() + "" + ((TextView) switcher.getChildAt(1)).getText();
    }

    Intent clickAndNext(View v) {
        v.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void feedShowsSliderBannersNoticesTasksAndTickersAdvance() throws Exception {
        start();
        assertTrue(shown().containsAll(List.of("新人专区", "会员中心", "浏览赚钱", "1.50元", "填写五道题的问卷")));
        // Counters such as "12个" and "5人" vary with data, so they are matched by pattern rather
        // than by value.
        assertTrue(shown().stream().anyMatch(t -> t.matches("\\d+个")) && shown().stream().anyMatch(t -> t.matches("\\d+人")));
        ViewPager slider = activity.findViewById(R.id.sliderPager);
        // Two dots means the slider holds two slides, which the navigation test below also relies
        // on.
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.sliderDots)).getChildCount());
        List<String> notices = List.of("欢迎来到悬赏平台，做任务赚赏金", "发布悬赏请遵守发布规则");
        String first = notice();
        assertTrue(notices.contains(first));
        int page = slider.getCurrentItem();
        advance(3500);
        // With two notices, 1 - index picks the other line: if the first shown is index 0, the
        // next one expected is index 1, and the reverse.
        assertEquals(notices.get(1 - notices.indexOf(first)), notice());
        advance(3500);
        // After 7000 ms in total the slider has moved exactly one page from where it started.
        assertEquals(page + 1, slider.getCurrentItem());

        // pull-to-refresh loads again, logged in now (indexListByAuth)
        login("13712349013");
        // Emptying the list first means the wait below only passes if the refresh really loaded
        // the tasks again.
        home.homeData.getTaskDataList().clear();
        // SwipeRefreshLayout has no public getter for its listener, so reflection reads the
        // private mListener and calls onRefresh directly, the same callback a pull gesture fires;
        // this breaks if the androidx field is renamed.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.swipeRefreshLayout)).onRefresh();
        waitUntil(() -> home.homeData.getTaskDataList().size() == 3);
        // The spinner must be switched off once the reload has finished.
        assertTrue(!home.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void noNoticesShowFallbackLinesAndFailedFeedToasts() {
        start();
        // Clearing the notices and rebinding the adapter makes the ticker fall back to its
        // built-in lines.
        home.homeData.getNoticeDataList().clear();
        home.homeAdapter.notifyDataSetChanged();
        advance(0);
        List<String> seen = new ArrayList<>();
        // The advance runs after each sample, so lines are read at 0, 3500 and 7000 ms;
        // containsAll ignores their order.
        for (int i = 0; i < 3; i++, advance(3500)) seen.add(notice());
        assertTrue(seen.containsAll(List.of("欢迎使用" + activity.getString(R.string.app_name) + "APP", "请检查网络链接状态", "或者服务器正在升级中")));

        // An ApiException carrying its own message must be toasted with that message, while a null
        // error gets the generic toast below.
        ApiException failure = new ApiException(new RuntimeException(), 1002);
        failure.message = activity.getString(R.string.network_error);
        new HomeDataCallback(home).onError(failure);
        waitForToast(activity.getString(R.string.network_error));
        new HomeDataCallback(home).onError(null);
        waitForToast("服务器开小差了~");
        // Neither error path brings the splash overlay back.
        assertEquals(View.GONE, activity.fakeSplash.getVisibility());
    }

    @Test
    public void rowsOpenTheScreensTheirIdsName() {
        start();
        assertEquals(TaskSearchActivity.class.getName(), clickAndNext(activity.findViewById(R.id.searchTask)).getComponent().getClassName());
        // up climbs from the label to its bannerWrap container, the view that actually carries the
        // click listener.
        assertEquals(JalreDorActivity.class.getName(), clickAndNext(up(find("新人专区"), R.id.bannerWrap)).getComponent().getClassName());
        assertEquals(MemberCenterActivity.class.getName(), clickAndNext(up(find("会员中心"), R.id.bannerWrap)).getComponent().getClassName());
        assertEquals(BrowseEarnActivity.class.getName(), clickAndNext(up(find("浏览赚钱"), R.id.bannerWrap)).getComponent().getClassName());

        ViewPager slider = activity.findViewById(R.id.sliderPager);
        // The first slide opens the main screen with the recommend tab selected, not a separate
        // screen.
        Intent recommend = clickAndNext(currentSlide(slider));
        assertEquals("TAB_RECOMMEND", recommend.getStringExtra("EXTRA_KEY_SELECT_TAB"));
        // The adapter page index can exceed the number of views, which is why currentSlide reduces
        // it modulo the view count.
        slider.setCurrentItem(slider.getCurrentItem() + 1);
        assertEquals(MemberCenterActivity.class.getName(), clickAndNext(currentSlide(slider)).getComponent().getClassName());

        Intent notice = clickAndNext(activity.findViewById(R.id.id_main_switcher));
        assertEquals(GeneralWebViewActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("通知", notice.getStringExtra("EXTRA_KEY_TITLE"));
        // The URL depends on which line the ticker shows now: a line starting with "欢迎" maps to
        // notice-1, any other to notice-2.
        assertTrue(notice.getStringExtra("EXTRA_KEY_URL").endsWith(notice().startsWith("欢迎") ? "/page/notice-1" : "/page/notice-2"));

        Intent detail = clickAndNext(up(find("下载APP注册并截图"), R.id.itemLayout));
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the id of the first task in the feed; 0 is only the missing-extra
        // default.
        assertEquals(home.homeData.getTaskDataList().get(0).getId(), detail.getIntExtra("EXTRA_JOB_ID", 0));

        find("更多悬赏").performClick();
        // "更多悬赏" starts no activity; it switches the main ViewPager to tab 1.
        assertEquals(1, activity.viewPager.getCurrentItem());
    }

    /**
     * Walks up through parents until the id matches; if no ancestor has that id, the walk ends in
     * an exception at the root.
     */
    static View up(View v, int id) {
        while (v.getId() != id) v = (View) v.getParent();
        return v;
    }

    View currentSlide(ViewPager slider) {
        app.home.SliderAdapter adapter = (app.home.SliderAdapter) slider.getAdapter();
        // Example: with two slide views and a current item of 5, the view at index 5 % 2 = 1 is
        // returned.
        return adapter.views.get(slider.getCurrentItem() % adapter.views.size());
    }
}
