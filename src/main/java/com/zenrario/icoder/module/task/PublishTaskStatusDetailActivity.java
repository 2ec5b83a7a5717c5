/*
 * Shows review information for one task entry and offers chat and complaint buttons. onCreate
 * binds views, reads the status and task id from the intent, and installs a VerifyStepAdapter. It
 * then sends getJobReviewInfo, whose result goes to a PublishTaskStatusDetailSubscriber holding
 * this activity. Both buttons open ChatActivity with targetUserId and jobId. This class never
 * assigns those public fields, so they carry whatever other code stored there, 0 by default.
 */
package com.zenrario.icoder.module.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.JobStep;
import com.zenrario.icoder.module.chat.ChatActivity;
import app.api.ApiClient;
import app.main.base.BaseActivity;
import app.task.callback.PublishTaskStatusDetailSubscriber;
import app.task.callback.VerifyStepAdapter;

import java.util.ArrayList;
import java.util.List;

public class PublishTaskStatusDetailActivity extends BaseActivity {

    public ImageView toolbarBack;

    public TextView toolbarTitle;

    public ImageView userAvatar;

    public TextView taskName;

    public TextView joinTime;

    public TextView submitTime;

    public TextView rejectReason;

    public View middleBg;

    public TextView complaintTextView;

    public TextView chatTextView;

    public RecyclerView recyclerView;

    public List<JobStep> jobSteps = new ArrayList<>();

    public int taskId;
    public int targetUserId;
    public int jobId;
    public int publishTaskStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_publish_task_status_detail);
        // The view fields stay null until this runs through
        // PublishTaskStatusDetailActivity_ViewBinding, so it must come before the listener and
        // title calls below.
        ButterKnife.bind(this);
        toolbarBack.setOnClickListener(v->finish());
        toolbarTitle.setText("我的悬赏");

        // If the extras are missing, both values fall back to 0 and are sent unchanged in the
        // request below.
        if (getIntent() != null) {
            publishTaskStatus = getIntent().getIntExtra("EXTRA_PUBLISH_TASK_STATUS", 0);
            taskId = getIntent().getIntExtra("EXTRA_TASK_ID", 0);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new VerifyStepAdapter(this));

        // This asynchronous request needs taskId and publishTaskStatus already read from the
        // intent, and the adapter already in place.
        ApiClient.InstanceHolder.instance.getJobReviewInfo(new PublishTaskStatusDetailSubscriber(this), taskId, publishTaskStatus);

        //我要投诉
        complaintTextView.setOnClickListener(v -> {
            Intent intent = new Intent(PublishTaskStatusDetailActivity.this, ChatActivity.class);
            intent.putExtra("EXTRA_TARGET_USER_ID", targetUserId);
            intent.putExtra("EXTRA_MESSAGE_TYPE", 3);
            intent.putExtra("EXTRA_JOB_ID", jobId);
            // CLEAR_TOP with SINGLE_TOP reuses a ChatActivity already in the task: activities
            // above it finish, and it gets this intent through onNewIntent instead of a new
            // instance being made.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });

        chatTextView.setOnClickListener(v -> {
            Intent intent = new Intent(PublishTaskStatusDetailActivity.this, ChatActivity.class);
            intent.putExtra("EXTRA_TARGET_USER_ID", targetUserId);
            // These are the same extras as the complaint button except EXTRA_MESSAGE_TYPE, which
            // is 1 here and 3 there.
            intent.putExtra("EXTRA_MESSAGE_TYPE", 1);
            intent.putExtra("EXTRA_JOB_ID", jobId);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Requests dark status-bar text and icons; init applies the collected settings, so it
        // comes last.
        immersionBar.statusBarDarkFont(true, 0.0F);
        immersionBar.init();
    }

}
