/*
 * Shows a task hall made of a horizontal row of tabs, a category popup opened from the title, and
 * a task list with an empty view and load-more. The first view creation, each tab click and each
 * category pick set page to 1 and then call loadHallData. loadHallData sends the anonymous or the
 * token-authenticated list request, chosen by UserSession.token, and hands the reply to a
 * HallListCallback built with this fragment and a load type. The tab, category and task adapters
 * are built over the fragment's own tabs, categories and tasks lists, so they share one list
 * object each. onAttach must run before onViewCreated, because listeners, intents and adapters all
 * use the activity field.
 */
package com.zenrario.icoder.module.hall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.main.base.BaseFragment;
import app.hall.HallCategoryAdapter;
import app.hall.HallLoadMoreListener;
import app.hall.HallLayoutManager;
import app.hall.HallListCallback;
import app.hall.HallTabAdapter;
import app.hall.HallTaskAdapter;
import app.api.ApiClient;

import com.zenrario.icoder.EarnUnionApplication;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.hall.HallCategoryData;
import com.zenrario.icoder.bean.hall.HallTabData;
import com.zenrario.icoder.bean.hall.HallTaskData;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.task.AddPublishTaskActivity;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import app.session.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务大厅
 */
public class HallFragment extends BaseFragment {
    /**
     * Tab id used on the first load and as the fallback when the selected tab index is out of
     * range.
     */
    public static final int TAB_SERVICE_ID = 1;

    public MainActivity activity;

    public RecyclerView tabRecyclerView;
    public MyListView taskList; // 任务列表
    public TextView titleName; // 任务大厅标题名称
    public TextView titleAddJob; // 发布任务

    // 选择分类弹窗
    public PopupWindow categoryPopup;

    public HallCategoryAdapter categoryAdapter; // 任务分类适配器
    public List<HallCategoryData> categories = new ArrayList<>(); // 任务分类数据

    public HallTaskAdapter taskAdapter; // 任务列表适配器
    public List<HallTaskData> tasks = new ArrayList<>(); // 任务数据

    public HallTabAdapter tabAdapter; // Tab适配器
    public List<HallTabData> tabs = new ArrayList<>(); // Tab数据

    // 上次加载的页码
    public int lastPage = 1;

    /**
     * The picked category's id, or -1 (as on the first load) before a pick or when the picked index
     * is past the categories of the last reply.
     */
    public int selectedCategoryId() {
        // categoryAdapter is only created the first time the popup opens, so before that this
        // returns -1. Example: selectedPosition 3 with 2 categories also gives -1.
        return categoryAdapter == null || categoryAdapter.selectedPosition >= categories.size() ? -1 : categories.get(categoryAdapter.selectedPosition).getId();
    }

    /**
     * The selected tab's id, or the first load's tab when the index is past the tabs of the last
     * reply (fewer tabs, or none after a failed load).
     */
    public int selectedTabId() {
        // tabAdapter is created in onViewCreated, so this must not run earlier. Example:
        // selectedPosition 2 with tabs empty returns TAB_SERVICE_ID.
        return tabAdapter.selectedPosition >= tabs.size() ? TAB_SERVICE_ID : tabs.get(tabAdapter.selectedPosition).getId();
    }

    /**
     * Intent extra key under which the tapped task's id is passed to TaskDetailActivity.
     */
    public static final String EXTRA_JOB_ID = "EXTRA_JOB_ID";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_hall, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity.
        activity = (MainActivity) context;
    }

    /**
     * Page number sent with every list request; it is reset to 1 before each fresh load.
     */
    public int page = 1;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Fills tabRecyclerView, taskList, titleName and titleAddJob through
        // HallFragment_ViewBinding, so it must come before any listener is attached to them.
        ButterKnife.bind(this, view);
        titleName.setOnClickListener(this::showCategoryPopup);

        // 加载更多
        taskList.setOnRefreshListener(new HallLoadMoreListener(this));
        // Publishing needs a session: a logged-out user is sent to login and the publish screen is
        // not opened.
        titleAddJob.setOnClickListener(v -> {
            // 登录状态判断
            if (!UserSession.isLoggedIn()) {
                // 未登录打开登录窗口
                EarnUnionApplication.startLogin(activity);
                return;
            }
            Intent intent = new Intent(activity, AddPublishTaskActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });

        // 顶部Tab切换
        tabRecyclerView.setLayoutManager(new HallLayoutManager(this, activity, RecyclerView.HORIZONTAL, false));
        tabRecyclerView.setAdapter(tabAdapter = new HallTabAdapter(tabs));
        // Reads the id from the tapped position rather than from selectedTabId, keeps the current
        // category and loads with type 1.
        tabAdapter.itemClickListener = (view1, position) -> {
            page = 1;
            loadHallData(selectedCategoryId(), tabs.get(position).getId(), 1);
        };


        // Width and height of -1 are MATCH_PARENT. The view is added to the list's parent so it
        // sits in the hierarchy and can be shown when the list has no rows.
        View empty = View.inflate(activity, R.layout.common_empty, null);
        empty.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        //当数据为空时，在父控件里添加显示空控件
        ((ViewGroup) taskList.getParent()).addView(empty);
        taskList.setEmptyView(empty);

        taskAdapter = new HallTaskAdapter(activity, tasks);
        taskList.setOnItemClickListener((parent, view1, position, id) -> {
            // 任务详情
            Intent intent = new Intent(activity, TaskDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Example: tapping the first task row reports position 1, which reads tasks.get(0).
            intent.putExtra(HallFragment.EXTRA_JOB_ID, tasks.get(position - 1).getId()); // 列表点击会多出一个 headerView
            startActivity(intent);
        });
        taskList.setAdapter(taskAdapter);

        page = 1;
        // The first load has no category (-1), uses the service tab and type 1.
        loadHallData(-1, TAB_SERVICE_ID, 1);
    }

    /**
     * 加载任务大厅数据
     *
     * @param categoryId 分类ID
     * @param tabId      Tab ID
     * @param type       加载类型
     */
    public final void loadHallData(int categoryId, int tabId, int type) {
        // The type only travels to the callback: category picks pass 0, while tab clicks and the
        // first load pass 1.
        HallListCallback loadHallDataCallback = new HallListCallback(this, type);

        String requestInfo = "getHallData page:" + page + ", categoryId:" + categoryId + ", tabId:" + tabId + ", state:" + (UserSession.token == null ? "nonLogin" : "login");

        // Without a token the anonymous endpoint is used; with one, the authenticated endpoint is
        // used. Both take the same page, category and tab arguments.
        if(UserSession.token==null) {
            ApiClient.InstanceHolder.instance.getHallList(loadHallDataCallback, page, categoryId, tabId);
        }else{
            ApiClient.InstanceHolder.instance.getHallListByAuth(loadHallDataCallback, page, categoryId, tabId);
        }
    }


    /**
     * 展示分类PopupWindow
     */
    public final void showCategoryPopup(View anchor) {
        // The popup and categoryAdapter are built on the first open only, which is why
        // selectedCategoryId tolerates a null adapter.
        if (categoryPopup == null) {
            // 弹窗仅需要加载一次
            RecyclerView categoryView = (RecyclerView) View.inflate(activity, R.layout.popup_category_selector, null);
            categoryView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            categoryView.setAdapter(categoryAdapter = new HallCategoryAdapter(categories));
            categoryAdapter.itemClickListener = (view, position) -> {
                categoryPopup.dismiss();
                // 修改任务大厅标题名称
                titleName.setText(categories.get(position).getName());
                page = 1;
                // Keeps the current tab via selectedTabId and loads with type 0.
                loadHallData(categories.get(position).getId(), selectedTabId(), 0);
            };

            // Full width (-1), wrap-content height (-2), and focusable.
            categoryPopup = new PopupWindow(categoryView, -1, -2, true);
        }

        // A second tap on the title while the popup is open closes it instead of reopening it.
        if (categoryPopup.isShowing()) {
            categoryPopup.dismiss();
            return;
        }

        categoryPopup.showAsDropDown(anchor, 0, 0);
    }
}
