/*
 * Exercises TaskSearchActivity by putting text in its search field and firing the IME search
 * action, then reading back what is visible. Both the result list and the history chips in
 * mHistoryFlowLayout are read through the recursive texts helper. Results arrive through the app's
 * network layer, so checks on them poll with waitUntil, while history checks run at once. The
 * h1600dp qualifier gives the screen enough height for result rows to be laid out as ListView
 * children that can be found by position.
 */
package com.zenrario.icoder.module.task;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zenrario.icoder.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Task search: results, history (newest first, at most 10), chips, delete, cancel, empty keyword. */
@Config(qualifiers = "h1600dp")
public class TaskSearchTest extends AppTestBase {
    TaskSearchActivity activity;

    /**
     * Depth-first walk that appends the text of each TextView whose own visibility is VISIBLE,
     * parents before children; a parent's visibility is not checked, so this is only read where
     * the container itself is shown.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    List<String> history() {
        return texts(activity.mHistoryFlowLayout, new ArrayList<>());
    }

    void search(String word, String expectTitle) {
        activity.mSearchEt.setText(word);
        activity.mSearchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for both the list being shown and the expected title, because rows from the
        // previous search can still be present when the list first becomes visible.
        waitUntil(() -> activity.mSearchListView.getVisibility() == View.VISIBLE && texts(activity.mSearchListView, new ArrayList<>()).contains(expectTitle));
    }

    @Test
    public void searchShowsResultsKeepsHistoryAndOpensDetail() {
        activity = Robolectric.buildActivity(TaskSearchActivity.class).setup().get();
        // With the field empty, the search action only toasts 请输入搜索词.
        activity.mSearchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入搜索词");

        search("问卷", "填写五道题的问卷");
        assertEquals(View.GONE, activity.mHistoryFlowLayout.getVisibility());
        search("公众号", "关注公众号并回复1");
        // The second search replaces the first one's rows instead of appending to them.
        assertTrue(!texts(activity.mSearchListView, new ArrayList<>()).contains("填写五道题的问卷"));

        // load-more at the last page asks for nothing
        activity.mSearchListView.refreshListener.onLoadMore();
        // 公众号 yields a single page, so onLoadMore leaves page at 1 and requests nothing.
        assertEquals(1, activity.page);

        // cancel goes back to the history, newest first; a chip searches again and moves to the front
        activity.mCancelTv.performClick();
        assertEquals(View.VISIBLE, activity.mHistoryFlowLayout.getVisibility());
        assertEquals(List.of("公众号", "问卷"), history());
        // Child 1 is the older chip, 问卷; clicking it fills the field, searches again and moves
        // that word to the front of the history.
        activity.mHistoryFlowLayout.getChildAt(1).performClick();
        waitUntil(() -> texts(activity.mSearchListView, new ArrayList<>()).contains("填写五道题的问卷"));
        assertEquals("问卷", activity.mSearchEt.getText().toString());
        assertEquals(List.of("问卷", "公众号"), history());

        // getChildAt takes an index among visible children, so adapter position 1 is shifted by
        // getFirstVisiblePosition; position 1 corresponds to taskList entry 0, as the assertions
        // below check.
        View row = activity.mSearchListView.getChildAt(1 - activity.mSearchListView.getFirstVisiblePosition());
        activity.mSearchListView.performItemClick(row, 1, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(activity.taskList.get(0).getId(), detail.getIntExtra("EXTRA_JOB_ID", 0));
        assertEquals(((TextView) row.findViewById(com.zenrario.icoder.R.id.taskTitle)).getText().toString(), activity.taskList.get(0).getJobTitle());

        // the clear icon shows with text and empties the field
        assertEquals(View.VISIBLE, activity.clearIv.getVisibility());
        activity.clearIv.performClick();
        assertEquals("", activity.mSearchEt.getText().toString());
        assertEquals(View.GONE, activity.clearIv.getVisibility());

        // The first cancel returns from results to the history view; only the second one finishes
        // the activity.
        activity.mCancelTv.performClick();
        activity.mCancelTv.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyKeepsTenAndDeleteClearsIt() {
        activity = Robolectric.buildActivity(TaskSearchActivity.class).setup().get();
        // Eleven searches are fired without waiting for results, because only the history is
        // checked.
        for (int i = 1; i <= 11; i++) {
            activity.mSearchEt.setText("词" + i);
            activity.mSearchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        // History is capped at 10, so the oldest word 词1 drops out: 词11 comes first and 词2 last.
        assertEquals(10, history().size());
        assertEquals("词11", history().get(0));
        assertEquals("词2", history().get(9));

        activity.deleteIv.performClick();
        assertEquals(0, activity.mHistoryFlowLayout.getChildCount());
        // A freshly built activity still shows no chips, so the delete icon also clears the stored
        // history, not just the views.
        activity = Robolectric.buildActivity(TaskSearchActivity.class).setup().get();
        assertEquals(0, activity.mHistoryFlowLayout.getChildCount());
    }
}
