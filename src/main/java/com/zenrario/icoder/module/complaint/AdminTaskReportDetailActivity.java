/*
 * Shows one task report handed over as a Parcelable intent extra and lets an admin record a
 * decision on it. onCreate binds the views, fills in the task and report fields, and makes the
 * title area open the task's detail screen. The three decision buttons get listeners only while
 * the report's status is 0. Each listener calls submitDecision, which sends the report id and a
 * choice code to ApiClient; a JobReportDoneCallback holding this activity receives the result.
 */
package com.zenrario.icoder.module.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import c.f.a.h_2;
import app.api.ApiClient;
import app.complaint.JobReportDoneCallback;
import app.complaint.TaskReportData;
import app.main.base.BaseActivity;

import com.zenrario.icoder.R;
import com.zenrario.icoder.module.task.TaskDetailActivity;

// Admin 查看举报详情
public class AdminTaskReportDetailActivity extends BaseActivity {

    public ImageView toolbarBack;

    public TextView toolbarTitle;

    public View titleLayout;

    public ImageView taskIcon;

    public TextView taskName;

    public TextView taskMoney;

    public TextView reportTitle;

    public TextView reportContent;

    public ImageView uploadImage;

    public Button goodButton;

    public Button badButton;

    public Button noActionButton;

    /**
     * Set once in onCreate from the intent. The decision buttons only get listeners when it is
     * non-null, so submitDecision never runs with it null.
     */
    public TaskReportData reportData;

    @Override
    public void initImmersionBar() {
        h_2 statusBar = h_2.c(this);
        statusBar.a(true, 0.0F);
        statusBar.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_task_report_detail);
        ButterKnife.bind(this);

        toolbarBack.setOnClickListener(v -> finish());
        toolbarTitle.setText("举报悬赏");

        // The key must match the sender's extra. If it is missing, onCreate returns here, leaving
        // only the toolbar working and no decision listeners attached.
        reportData = getIntent().getParcelableExtra("EXTRA_REPORT_DATA");
        if(reportData==null) return;

        Glide.with(this).load(reportData.avatar).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(taskIcon);

        taskName.setText(reportData.jobTitle);
        // Wraps the price in fixed text; for example, a rewardPrice of 5 shows as "赏5元".
        taskMoney.setText("赏" + reportData.rewardPrice + "元");

        reportTitle.setText(reportData.reportReason);
        reportContent.setText(reportData.reason);

        Glide.with(this).load(reportData.imgUrl).placeholder(R.drawable.empty_background).into(uploadImage);

        titleLayout.setOnClickListener(v->{
            Intent intent = new Intent(this, TaskDetailActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings back a TaskDetailActivity already in the task,
            // delivering this intent to it, rather than stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_JOB_ID",reportData.jobId);
            startActivity(intent);
        });

        // Codes 1, 2 and 3 go to the good, bad and no-action buttons. For any other status, the
        // buttons get no listener and are made non-clickable.
        if(reportData.status==0){
            goodButton.setOnClickListener(v->{
                submitDecision(1);
            });
            badButton.setOnClickListener(v->{
                submitDecision(2);
            });
            noActionButton.setOnClickListener(v->{
                submitDecision(3);
            });
        }else{
            goodButton.setClickable(false);
            badButton.setClickable(false);
            noActionButton.setClickable(false);
        }



    }

    /**
     * choose is sent as given; only 1, 2 or 3 are passed from this class.
     */
    public final void submitDecision(int choose) {
        ApiClient.InstanceHolder.instance.markJobReportDone(new JobReportDoneCallback(this),reportData.reportId,choose);
    }
}
