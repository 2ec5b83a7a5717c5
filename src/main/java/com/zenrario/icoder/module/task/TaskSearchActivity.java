/*
 * Task search screen where the user types a keyword or taps a stored history entry. Either way the
 * history panel is hidden, page 1 of matching tasks is requested through ApiClient, and the
 * keyword moves to the front of the history kept in the shared preference "search_history". The
 * list's refresh listener, result callback and text watcher are separate classes built with this
 * activity, and the static accessors at the end expose its search and data to callers. The cancel
 * button first switches from results back to history, and it closes the screen only when history
 * is already showing.
 */
package com.zenrario.icoder.module.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.PreferenceStore;
import app.main.base.BaseActivity;
import app.device.ToastUtil;
import app.api.ApiClient;
import app.hall.HallTaskAdapter;
import app.task.callback.TaskSearchLoadListener;
import app.task.callback.TaskSearchResultCallback;
import app.task.callback.TaskSearchTextWatcher;

import butterknife.ButterKnife;

import c.f.a.h_2;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.hall.HallTaskData;
import com.zenrario.icoder.common.FlowLayout;
import com.zenrario.icoder.common.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class TaskSearchActivity extends BaseActivity {

    public EditText mSearchEt;
    public MyListView mSearchListView;
    public ProgressBar progressBar;
    public FlowLayout mHistoryFlowLayout;
    public RelativeLayout searchHistoryRl;
    public TextView mCancelTv;
    public ImageView deleteIv;
    public String historyText;
    public String keyword;
    /**
     * Page number sent with each search, and every new keyword resets it to 1.
     */
    public int page;
    public ImageView clearIv;
    public int totalCount;
    public HallTaskAdapter adapter;
    /**
     * Item clicks index into this list with the row position minus one to find the task id.
     */
    public List<HallTaskData> taskList = new ArrayList<>();

    @Override
    public void initImmersionBar() {
        h_2 statusBar = h_2.c(this);
        statusBar.a(true, 0f);
        statusBar.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every view listed in
        // TaskSearchActivity_ViewBinding and fails if one is missing.
        setContentView(R.layout.task_search_layout);

        ButterKnife.bind(this);

        // The IME search, send, next and done actions and an Enter key press all search.
        // Returning true in every case means the editor does nothing further with the key.
        mSearchEt.setOnEditorActionListener((TextView v1, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                            && event.getAction() == KeyEvent.ACTION_DOWN)) {
                // An empty entry only shows a toast. Otherwise the search starts at page 1 before
                // the keyword is stored, so the history order follows the most recent search.
                keyword = v1.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showToast("请输入搜索词");
                } else {
                    page = 1;
                    search();
                    saveSearchHistory();
                }
            }
            return true;
        });
        mSearchEt.addTextChangedListener(new TaskSearchTextWatcher(this));

        mSearchListView.setOnRefreshListener(new TaskSearchLoadListener(this));
        adapter = new HallTaskAdapter(this, taskList);
        mSearchListView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            Intent intent = new Intent(this, TaskDetailActivity.class);
            // If a TaskDetailActivity is already in the back stack, the screens above it are
            // cleared and that instance receives the intent instead of a new one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The list has a header row, so positions start at 1
            intent.putExtra("EXTRA_JOB_ID", taskList.get(position - 1).getId());
            startActivity(intent);
        });
        mSearchListView.setAdapter(adapter);
        showSearchHistory();
        mCancelTv.setOnClickListener((View v1) -> {
            // Results count as showing when either the list or its empty view is visible. In that
            // case the history panel is restored instead of the screen finishing.
            if (mSearchListView.getVisibility() == View.VISIBLE || mSearchListView.getEmptyView().getVisibility() == View.VISIBLE) {
                mSearchListView.getEmptyView().setVisibility(View.INVISIBLE);
                mSearchListView.setVisibility(View.GONE);
                searchHistoryRl.setVisibility(View.VISIBLE);
                mHistoryFlowLayout.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        });

        // The empty-state view is added to the list's parent at full size (-1 is MATCH_PARENT) and
        // starts invisible, so it does not cover the history before any search.
        View view = View.inflate(this, R.layout.common_empty, null);
        view.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        ((ViewGroup) mSearchListView.getParent()).addView(view);
        mSearchListView.setEmptyView(view);
        view.setVisibility(View.INVISIBLE);

        deleteIv.setOnClickListener((View v2) -> {
            // Storing an empty string makes later reads treat the history as having no entries.
            PreferenceStore.getInstance().prefs.edit().putString("search_history", "").apply();
            mHistoryFlowLayout.removeAllViews();
        });
        clearIv.setOnClickListener((View v1) -> mSearchEt.setText(""));
    }

    /**
     * Puts the current keyword first in the stored history, followed by at most
     * nine earlier entries, separated by "!&!&".
     */
    public final void saveSearchHistory() {
        historyText = PreferenceStore.getInstance().prefs.getString("search_history", "");
        if (TextUtils.isEmpty(historyText)) {
            historyText = keyword;
        } else {
            String[] history = historyText.split("!&!&");
            StringBuilder contentBuilder = new StringBuilder();
            contentBuilder.append(keyword);
            int count = 0;
            for (int i = 0; i < history.length; i++) {
                // Earlier copies of the keyword are skipped so it appears only once. For example,
                // history "a!&!&b!&!&c" with keyword "b" becomes "b!&!&a!&!&c".
                if (!keyword.equals(history[i])) {
                    // The loop stops once nine older entries have been copied, which caps the
                    // history at ten.
                    if (count < 9) {
                        contentBuilder.append("!&!&");
                        contentBuilder.append(history[i]);
                        count++;
                    } else {
                        break;
                    }
                }
            }
            historyText = contentBuilder.toString();
        }
        PreferenceStore.getInstance().prefs.edit().putString("search_history", historyText).apply();
        showSearchHistory();
    }

    public final void search() {
        mSearchEt.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchEt.getWindowToken(), 0);
        searchHistoryRl.setVisibility(View.GONE);
        mHistoryFlowLayout.setVisibility(View.GONE);
        // The spinner shows only while the adapter holds no tasks. When rows are already present,
        // the request runs without it.
        if (adapter.tasks.size() <= 0) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The reply is handled by a TaskSearchResultCallback that is given this activity.
        ApiClient.InstanceHolder.instance.search(new TaskSearchResultCallback(this), keyword, page);
    }

    public final void showSearchHistory() {
        // Clearing first stops rebuilds from stacking duplicate entries, since this runs again
        // after every save.
        mHistoryFlowLayout.removeAllViews();
        historyText = PreferenceStore.getInstance().prefs.getString("search_history", "");

        if (!TextUtils.isEmpty(historyText)) {
            String[] split = historyText.split("!&!&");
            for (int i = 0; i < split.length; i++) {
                // Inflating with the flow layout as parent but without attaching gives the item
                // the parent's layout params. The addView call below attaches it.
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.task_search_history_item, mHistoryFlowLayout, false);
                tv.setText(split[i]);
                int finalI = i;
                // A history tap behaves like a typed search: it fills the box, resets to page 1,
                // searches, and then moves the entry to the front.
                tv.setOnClickListener((v1) -> {
                    mSearchEt.setText(split[finalI]);
                    keyword = split[finalI];
                    page = 1;
                    search();
                    saveSearchHistory();
                });
                mHistoryFlowLayout.addView(tv);
            }
        }
    }

    /**
     * Static pass-throughs to this activity's search, history saving, adapter and task list.
     */
    public static void callSearch(TaskSearchActivity activity) {
        activity.search();
    }

    public static void callSaveSearchHistory(TaskSearchActivity activity) {
        activity.saveSearchHistory();
    }

    public static HallTaskAdapter getAdapter(TaskSearchActivity activity) {
        return activity.adapter;
    }

    public static List getTaskList(TaskSearchActivity activity) {
        return activity.taskList;
    }
}
