/*
 * Logs in and opens the browse-to-earn list, then waits for the seed task's row and checks its
 * texts and the toolbar title. texts walks the list's view tree depth first and collects the text
 * of each visible TextView. The test then refreshes with the data list emptied, checks that
 * load-more past the last page keeps pageNumber at 1, and clicks the seed task's row. The click
 * must open TaskDetailActivity with that task's id.
 */
package com.zenrario.icoder.module.browse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse-to-earn list (home banner 4): rows, refresh, load-more at the last page, a row opens its detail. */
@Config(qualifiers = "h1600dp")
public class BrowseEarnTest extends AppTestBase {

    /**
     * Only visible TextViews are collected, so hidden labels do not count. The same list is passed
     * down the recursion and returned.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    @Test
    public void listsBrowseTasksAndOpensDetail() throws Exception {
        login("13712349029");
        BrowseEarnActivity activity = Robolectric.buildActivity(BrowseEarnActivity.class).setup().get();
        waitUntil(() -> texts(activity.listView, new ArrayList<>()).contains("下载APP注册并截图"));
        List<String> shown = texts(activity.listView, new ArrayList<>());
        // the seed task offers 20 views; other tests may have used some
        assertTrue(shown.toString(), shown.contains("小鹿商家") && shown.stream().anyMatch(t -> t.matches("(20|1\\d) 条")));
        assertEquals("浏览赚钱", activity.toolbarTitle.getText().toString());

        // pull-to-refresh loads page 1 again; load-more at the last page asks for nothing
        activity.dataList.clear();
        activity.listView.refreshListener.onRefresh();
        waitUntil(() -> !activity.dataList.isEmpty());
        activity.listView.refreshListener.onLoadMore();
        // pageNumber stays at 1 because the seed data fits on one page, so load-more asks for
        // nothing.
        assertEquals(1, activity.pageNumber);

        int row = 0;
        while (!activity.dataList.get(row).jobTitle.equals("下载APP注册并截图")) row++;
        // List positions are one ahead of data indexes. Subtracting the first visible position
        // turns a list position into a child index.
        View rowView = activity.listView.getChildAt(row + 1 - activity.listView.getFirstVisiblePosition());
        activity.listView.performItemClick(rowView, row + 1, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(activity.dataList.get(row).id, detail.getIntExtra("EXTRA_JOB_ID", 0));
    }
}
