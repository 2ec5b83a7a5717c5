/*
 * Screen that offers six fixed report reasons for a task and forwards the one chosen to
 * TaskReportDetailActivity. onCreate reads the task's header data from the intent, shows its
 * avatar, title and reward, and gives each of the six reason rows its own click listener. Each
 * listener starts the detail screen with the same header data plus a fixed title and description
 * string for that reason, so the report form needs no lookup of its own.
 */
package com.zenrario.icoder.module.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.main.base.BaseActivity;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.task.TaskDetailHeaderData;

public class TaskReportReasonChooseActivity extends BaseActivity {

    public FrameLayout toolbar;

    public ImageView toolbarBack;

    public TextView toolbarTitle;

    public ImageView taskIcon;

    public TextView taskName;

    public TextView taskMoney;

    public RelativeLayout reportLayout1;

    public RelativeLayout reportLayout2;

    public RelativeLayout reportLayout3;

    public RelativeLayout reportLayout4;

    public RelativeLayout reportLayout5;

    public RelativeLayout reportLayout6;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_report_reason_choose);
        ButterKnife.bind(this);

        toolbarBack.setOnClickListener(v -> finish());
        toolbarTitle.setText("举报悬赏");

        // The header data must be in the intent under this key: it is used with no null check, and
        // the same object is sent on to the detail screen.
        TaskDetailHeaderData headerData = (TaskDetailHeaderData) getIntent().getSerializableExtra("EXTRA_USER_ICON");
        Glide.with(this).load(headerData.userAvatar).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(taskIcon);
        taskName.setText(headerData.jobTitle);
        // For example, a rewardPrice of 20 is shown as "赏20元", the same format the report form
        // uses.
        taskMoney.setText("赏" + headerData.rewardPrice + "元");
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        //进入哪一个Reason，选定好标题和描述

        reportLayout1.setOnClickListener(v -> {
            // All six listeners build the same intent except for the two strings. Changing the
            // target screen or the extra keys means editing all six.
            Intent intent = new Intent(TaskReportReasonChooseActivity.this, TaskReportDetailActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, a report form already in the task is reused and given
            // this intent, rather than a second form being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The key name must match what TaskReportDetailActivity reads, since it pulls the
            // header data back out with getSerializableExtra under this exact key.
            intent.putExtra("EXTRA_USER_ICON",headerData);
            // The title text is sent to the server as-is when the report is submitted, so changing
            // it changes the data that gets stored.
            intent.putExtra("EXTRA_COMPLAINT_TITLE","无法顺利完成悬赏");
            intent.putExtra("EXTRA_COMPLAINT_DESC","要求很难达到或无法达到、无法正常完成等。");
            startActivity(intent);
        });

        reportLayout2.setOnClickListener(v -> {
            Intent intent = new Intent(TaskReportReasonChooseActivity.this, TaskReportDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_USER_ICON",headerData);

            intent.putExtra("EXTRA_COMPLAINT_TITLE","悬赏存在不合规情节");
            intent.putExtra("EXTRA_COMPLAINT_DESC","实际操作与描述不符、分类错误、关键词错误等。");
            startActivity(intent);
        });

        reportLayout3.setOnClickListener(v -> {
            Intent intent = new Intent(TaskReportReasonChooseActivity.this, TaskReportDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_USER_ICON",headerData);

            intent.putExtra("EXTRA_COMPLAINT_TITLE","悬赏主存在不合规情节");

            intent.putExtra("EXTRA_COMPLAINT_DESC","私信不回复、广告骚扰、悬赏提交不审核、审核失败等。");
            startActivity(intent);
        });

        reportLayout4.setOnClickListener(v -> {
            Intent intent = new Intent(TaskReportReasonChooseActivity.this, TaskReportDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_USER_ICON",headerData);

            intent.putExtra("EXTRA_COMPLAINT_TITLE","涉嫌诱导欺诈骗钱");
            intent.putExtra("EXTRA_COMPLAINT_DESC","存在诱导私下交易、诱导兼职、刷单。");
            startActivity(intent);
        });

        reportLayout5.setOnClickListener(v -> {
            Intent intent = new Intent(TaskReportReasonChooseActivity.this, TaskReportDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_USER_ICON",headerData);

            intent.putExtra("EXTRA_COMPLAINT_TITLE","涉嫌存在违规内容");
            intent.putExtra("EXTRA_COMPLAINT_DESC","所推广产品内涉嫌低俗、涉黄、涉赌等内容。");
            startActivity(intent);
        });

        // The last row is the catch-all reason for cases the other five do not cover.
        reportLayout6.setOnClickListener(v -> {
            Intent intent = new Intent(TaskReportReasonChooseActivity.this, TaskReportDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_USER_ICON",headerData);
            intent.putExtra("EXTRA_COMPLAINT_TITLE","其他");
            intent.putExtra("EXTRA_COMPLAINT_DESC","违规情节不在以上范围内。");
            startActivity(intent);
        });
    }
}
