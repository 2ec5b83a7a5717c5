/*
 * Drives the hall fragment inside MainActivity on a tall screen. openHall starts on the hall tab
 * and waits for the list and the three tabs. texts and withText search a view tree for visible
 * text or an exact text, and row climbs to the RecyclerView item so its click handler fires.
 * tapRow clicks a list row by title and returns the intent it started. The tests compare the hall
 * with direct hallList API calls and cover tab and category reloads, paging, a one-tab reply fed
 * straight into HallListCallback, and the publish button's login gate.
 */
package com.zenrario.icoder.module.hall;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;
import com.zenrario.icoder.module.task.AddPublishTaskActivity;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.hall.HallListCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Task hall by tab and category, publish from the hall (a tall screen, so all rows are laid out). */
@Config(qualifiers = "h1600dp")
public class HallTest extends AppTestBase {
    /**
     * Set by openHall, which each test calls first.
     */
    MainActivity activity;
    HallFragment hall;

    /**
     * Collects the texts of visible TextViews depth-first, descending into every group whatever
     * its own visibility.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Returns the first view in depth-first order whose text equals the given one, visible or not,
     * or null.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The list row holding this view: a tap on its text lands on the row. */
    static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        // The result is the RecyclerView's direct child, the item view that a click on the row
        // goes to.
        return v;
    }

    void openHall() {
        // EXTRA_KEY_SELECT_TAB picks the hall tab at start; fragment index 1 is the hall.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("EXTRA_KEY_SELECT_TAB", "TAB_HALL");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        hall = (HallFragment) activity.fragments.get(1);
        // Waits for a seed task row and all three tabs to be laid out.
        waitUntil(() -> texts(hall.taskList, new ArrayList<>()).contains("下载APP注册并截图") && hall.tabRecyclerView.getChildCount() == 3);
    }

    /** Taps a row of the hall list whose title is given, as the list's item click does. */
    Intent tapRow(String title) {
        for (int i = 0; i < hall.taskList.getChildCount(); i++) {
            View row = hall.taskList.getChildAt(i);
            if (withText(row, title) != null) {
                // getChildAt counts only laid-out children, so the adapter position adds the first
                // visible position; with first visible 2 and child 1 the position is 3.
                int position = hall.taskList.getFirstVisiblePosition() + i;
                hall.taskList.performItemClick(row, position, 0);
                // Returns the intent the click started, or null if it started none.
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void tabsAndCategoriesReloadAndRowsOpenDetail() throws Exception {
        openHall();
        List<String> shown = texts(hall.taskList, new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("赏1.50元", "关注公众号并回复1")) && shown.stream().anyMatch(t -> t.matches("\\d+人已赚，剩余\\d+个")));
        assertTrue(texts(hall.tabRecyclerView, new ArrayList<>()).containsAll(List.of("综合", "最新", "高价")));

        // tab "高价" sorts by reward
        String top = call(null, "/api/job/hallList?page=1&categoryId=-1&tabId=3").getJSONObject("data").getJSONArray("task").getJSONObject(0).getString("jobTitle");
        row(withText(hall.tabRecyclerView, "高价")).performClick();
        // 高价 is the third tab, at position 2.
        waitUntil(() -> hall.tabAdapter.selectedPosition == 2 && hall.tasks.get(0).getJobTitle().equals(top));

        // the title opens the category popup; a category sets the title and reloads
        hall.titleName.performClick();
        waitUntil(() -> hall.categoryPopup.isShowing() && withText(hall.categoryPopup.getContentView(), "问卷调查") != null);
        // Picking a category closes the popup and sets the title at once; the reload is awaited
        // after that.
        row(withText(hall.categoryPopup.getContentView(), "问卷调查")).performClick();
        assertFalse(hall.categoryPopup.isShowing());
        assertEquals("问卷调查", hall.titleName.getText().toString());
        waitUntil(() -> hall.tasks.stream().allMatch(t -> t.getCategoryName().equals("问卷调查")) && !texts(hall.taskList, new ArrayList<>()).contains("关注公众号并回复1"));
        assertTrue(texts(hall.taskList, new ArrayList<>()).contains("填写五道题的问卷"));

        // pull-to-refresh keeps tab and category; load-more at the last page asks for nothing
        hall.tasks.clear();
        hall.taskList.refreshListener.onRefresh();
        waitUntil(() -> !hall.tasks.isEmpty());
        assertTrue(hall.tasks.stream().allMatch(t -> t.getCategoryName().equals("问卷调查")));
        // At the last page, load-more leaves page at 1.
        hall.taskList.refreshListener.onLoadMore();
        assertEquals(1, hall.page);

        Intent detail = tapRow("填写五道题的问卷");
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The job id extra names the tapped task, which is matched back against the loaded tasks.
        assertEquals("填写五道题的问卷", hall.tasks.stream().filter(t -> t.getId() == detail.getIntExtra(HallFragment.EXTRA_JOB_ID, 0)).findFirst().get().getJobTitle());
    }

    @Test
    public void aReplyWithFewerTabsLeavesRefreshOnTheFirstTab() throws Exception {
        openHall();
        row(withText(hall.tabRecyclerView, "高价")).performClick();
        waitUntil(() -> hall.tabAdapter.selectedPosition == 2);
        ResultData reply = new ResultData();
        // A reply listing a single tab is handed straight to the callback; the refresh after it
        // must ask for tab 1, and the real reply brings back all three tabs.
        reply.data = Map.of("task", List.of(), "categoryList", List.of(), "tabList", List.of(Map.of("id", 1, "name", "综合")));
        new HallListCallback(hall, 2).onNext(reply);
        hall.taskList.refreshListener.onRefresh();
        String top = call(null, "/api/job/hallList?page=1&categoryId=-1&tabId=1").getJSONObject("data").getJSONArray("task").getJSONObject(0).getString("jobTitle");
        waitUntil(() -> hall.tabs.size() == 3 && !hall.tasks.isEmpty());
        assertEquals(top, hall.tasks.get(0).getJobTitle());
    }

    @Test
    public void publishOpensLoginLoggedOutElseTheEditor() throws Exception {
        openHall();
        hall.titleAddJob.performClick();
        // When logged out, the publish button opens the phone login.
        assertEquals(PhoneNumLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        login("13712349017");
        // The hall is reopened after login so the fragment starts with the new session.
        openHall();
        hall.titleAddJob.performClick();
        assertEquals(AddPublishTaskActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
