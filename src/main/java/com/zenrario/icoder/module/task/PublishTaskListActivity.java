/*
 * Shows a paged list of the user's posted reward tasks, or of tasks awaiting review when the
 * activity is started with EXTRA_IS_ADMIN set to true, filtered by one of three status tabs. Each
 * tab click restyles the tabs, sets jobStatus and resets pageNo to 1 before calling loadPage.
 * loadPage builds a PublishTaskListCallback, and requestTasks sends it with jobStatus and pageNo
 * to the admin or user list request. The callback and the list's refresh listener both receive the
 * activity itself, which exposes its lists and amounts through public fields and getters. onStart
 * reloads page 1 each time the screen becomes visible.
 */
package com.zenrario.icoder.module.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import c.f.a.h_2;
import app.session.UserSession;
import app.main.base.BaseActivity;
import app.task.callback.PublishTaskListLoadListener;
import app.ui.dialog.WeixinOfficialDialog;
import app.task.callback.PublishTaskListCallback;
import app.ids.PreferenceStore;
import app.api.ApiClient;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.PayData;
import com.zenrario.icoder.bean.PublishTaskData;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.common.view.MyListView;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class PublishTaskListActivity extends BaseActivity {

    public TextView publishTv;
    public MyListView myListView;
    public LinearLayout back;
    public TextView titleTv;
    public TextView jobWaitTv;
    public TextView jobOnTv;
    public TextView jobStopTv;
    public ConstraintLayout emptyLl;

    /*雇主状态：待审核=1 进行中=0 已终止=2*/
    public int jobStatus = 0;
    public List<PublishTaskData> publishTasks = new ArrayList<>();
    public List<PayData> payDataList = new ArrayList<>();
    public List<String> showViewCounts = new ArrayList<>();
    public PublishTaskListAdapter taskAdapter;

    public boolean isAdmin = false;
    public float showCash;
    public float recommendCash;
    /**
     * This class only ever resets pageNo to 1; loadPage sends whatever value it holds.
     */
    public int pageNo = 1;//分页页码
    public int pageSize = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_task_list);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            isAdmin = getIntent().getBooleanExtra("EXTRA_IS_ADMIN", false);
        }
        // Admins open on the pending-review tab, highlighted, with the publish button hidden and
        // an admin title.
        if (isAdmin) {//是管理员
            jobStatus = 1;
            jobWaitTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bg_text));
            jobWaitTv.setTextColor(getResources().getColor(R.color.text_red));
            jobOnTv.setBackgroundDrawable(null);
            jobOnTv.setTextColor(getResources().getColor(R.color.picture_color_grey));
            jobStopTv.setBackgroundDrawable(null);
            jobStopTv.setTextColor(getResources().getColor(R.color.picture_color_grey));
            publishTv.setVisibility(View.GONE);
            titleTv.setText("管理员审核");
        } else {
            titleTv.setText("我的悬赏");
        }
        back.setOnClickListener(v -> finish());
        taskAdapter = new PublishTaskListAdapter(this, isAdmin);
        myListView.setAdapter(taskAdapter);
        myListView.setOnRefreshListener(new PublishTaskListLoadListener(this));
        // Each tab click highlights its own tab with the ic_bg_text background and red text and
        // greys the other two. It then reloads from page 1 with its status: 0 for this tab, 2 for
        // the stop tab and 1 for the wait tab.
        jobOnTv.setOnClickListener(v -> {
            jobOnTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bg_text));
            jobOnTv.setTextColor(getResources().getColor(R.color.text_red));
            jobStopTv.setBackgroundDrawable(null);
            jobStopTv.setTextColor(getResources().getColor(R.color.picture_color_grey));
            jobWaitTv.setBackgroundDrawable(null);
            jobWaitTv.setTextColor(getResources().getColor(R.color.picture_color_grey));
            this.jobStatus = 0;
            this.pageNo = 1;
            loadPage(0);
        });
        jobStopTv.setOnClickListener(v -> {
            jobStopTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bg_text));
            jobStopTv.setTextColor(getResources().getColor(R.color.text_red));
            jobOnTv.setBackgroundDrawable(null);
            jobOnTv.setTextColor(getResources().getColor(R.color.picture_color_grey));
            jobWaitTv.setBackgroundDrawable(null);
            jobWaitTv.setTextColor(getResources().getColor(R.color.picture_color_grey));
            this.jobStatus = 2;
            this.pageNo = 1;
            loadPage(0);
        });
        jobWaitTv.setOnClickListener(v -> {
            jobWaitTv.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_bg_text));
            jobWaitTv.setTextColor(getResources().getColor(R.color.text_red));
            jobOnTv.setBackgroundDrawable(null);
            jobOnTv.setTextColor(getResources().getColor(R.color.picture_color_grey));
            jobStopTv.setBackgroundDrawable(null);
            jobStopTv.setTextColor(getResources().getColor(R.color.picture_color_grey));
            this.jobStatus = 1;
            this.pageNo = 1;
            loadPage(0);
        });
        publishTv.setOnClickListener(v -> startActivity(new Intent(this, AddPublishTaskActivity.class)));

        // The official-account dialog appears only when the profile has an image URL and more than
        // a day has passed since it was last shown.
        String weixinOfficialImgUrl = UserSession.profile.getWeixinOfficialImgUrl();
        if (!TextUtils.isEmpty(weixinOfficialImgUrl)) {
            long lastShowAlertTime = PreferenceStore.getInstance().prefs.getLong(
                    "PREF_LAST_SHOW_WEIXIN_OFFICIAL_ALERT_TIME", 0L);
            // 24 * 3600 * 1000 is 86,400,000 ms, which fits in an int. A missing preference reads
            // as 0, so the first visit passes the check, and the time is saved before show, so any
            // later visit within a day skips the dialog.
            if (System.currentTimeMillis() - lastShowAlertTime > 24 * 3600 * 1000) {
                PreferenceStore.getInstance().prefs.edit().putLong("PREF_LAST_SHOW_WEIXIN_OFFICIAL_ALERT_TIME",
                        System.currentTimeMillis()).apply();
                WeixinOfficialDialog weixinOfficialDialog = new WeixinOfficialDialog(this,
                        "1. 任务单待审核通知\n2. 申诉、投诉结果通知\n3. 其他服务通知");
                weixinOfficialDialog.setOwnerActivity(this);
                weixinOfficialDialog.show();
            }
        }
    }


    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        h_2 immersionBar = h_2.c(this);
        immersionBar.a(true, 0.0F);
        immersionBar.a();
    }

    /**
     * These getters return the activity's own list objects, so callers that change them change
     * what the activity holds.
     */
    public List<String> getShowViewCounts() {
        return this.showViewCounts;
    }

    public List<PayData> getPayDataList() {
        return this.payDataList;
    }

    public float getRecommendCash() {
        return recommendCash;
    }

    public float getShowCash() {
        return showCash;
    }

    /**
     * Unlike tab clicks and onStart, this also empties publishTasks before fetching page 1.
     */
    public void resetAndLoad() {
        this.pageNo = 1;
        this.publishTasks.clear();
        loadPage(0);
    }

    /**
     * requestType only reaches the callback; every call in this class passes 0.
     */
    public final void loadPage(int requestType) {
        Subscriber<ResultData> publishTaskListCallback = new PublishTaskListCallback(this, requestType);
        requestTasks(publishTaskListCallback, jobStatus, pageNo);
    }

    public void requestTasks(Subscriber<ResultData> callback, int jobStatus, int page) {
        // Admins fetch through getAdminJobList and other users through getJobList, with the same
        // status and page.
        if (isAdmin) {
            ApiClient.InstanceHolder.instance.getAdminJobList(callback, jobStatus, page);
        } else {
            ApiClient.InstanceHolder.instance.getJobList(callback, jobStatus, page);
        }
    }

    @Override
    public void onStart() {
        // Runs on every onStart, so the list is fetched again from page 1 after returning from
        // AddPublishTaskActivity.
        super.onStart();
        this.pageNo = 1;
        loadPage(0);
    }
}
