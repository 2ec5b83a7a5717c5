/*
 * Lets the publisher review one submission at a time. onCreate reads jobId, builds the list with
 * ReviewAdapter and wires paging, pass, complaint and chat; onStart loads the current page through
 * getOneReviewJob. PublishTaskReviewSubscriber is given the activity and can set pageCount, stepId
 * and targetUserId through the static setters and fill jobSteps, which the buttons then use.
 * Paging changes page first and then reloads, so each request carries the new page.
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
import app.task.callback.PublishTaskReviewSubscriber;
import app.task.callback.ReviewAdapter;
import app.task.callback.ReviewResultSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Reviews the submissions of job EXTRA_JOB_ID one per page: pass, reject (TaskRejectActivity,
 * wired by PublishTaskReviewSubscriber), complain, chat, and page back and forth.
 */
public class PublishTaskReviewActivity extends BaseActivity {

    public TextView verifiedTaskCount;
    public TextView verifyingTaskCount;
    public ImageView userAvatar;
    public TextView taskName;
    public TextView joinTime;
    public TextView submitTime;
    public View middleBg;
    public TextView lastPage;
    public TextView rejectTask;
    public TextView passTask;
    public TextView nextPage;
    public ImageView toolbarBack;
    public TextView toolbarTitle;
    public TextView complaintTextView;
    public TextView chatTextView;
    public RecyclerView recyclerView;

    /**
     * There is no setter, so this one list lasts as long as the activity and getJobSteps hands out
     * that same object.
     */
    public List<JobStep> jobSteps = new ArrayList<>();

    public int jobId;
    /**
     * The page shown, from 1 to pageCount; each page holds one submission.
     */
    public int page = 1;
    /**
     * Starts at 1, so the next-page button does nothing before the first load.
     */
    public int pageCount = 1;
    /**
     * Id of the shown submission (jobDo), sent by pass and reject.
     */
    public int stepId;
    /**
     * The other party for both the chat and the complaint.
     */
    public int targetUserId;

    public static void setPageCount(PublishTaskReviewActivity activity, int pageCount) {
        activity.pageCount = pageCount;
    }

    public static int getPageCount(PublishTaskReviewActivity activity) {
        return activity.pageCount;
    }

    public static List<JobStep> getJobSteps(PublishTaskReviewActivity activity) {
        return activity.jobSteps;
    }

    public static void setStepId(PublishTaskReviewActivity activity, int stepId) {
        activity.stepId = stepId;
    }

    public static int getStepId(PublishTaskReviewActivity activity) {
        return activity.stepId;
    }

    public static void setTargetUserId(PublishTaskReviewActivity activity, int targetUserId) {
        activity.targetUserId = targetUserId;
    }

    public static int getTargetUserId(PublishTaskReviewActivity activity) {
        return activity.targetUserId;
    }

    public static void reloadData(PublishTaskReviewActivity activity) {
        activity.loadData();
    }

    public final void loadData() {
        // Sends the current page number; callers change page before calling.
        ApiClient.InstanceHolder.instance.getOneReviewJob(new PublishTaskReviewSubscriber(this), page, jobId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_task_review);
        ButterKnife.bind(this);
        toolbarBack.setOnClickListener(v -> finish());
        toolbarTitle.setText("审核");

        if (getIntent() != null) {
            jobId = getIntent().getIntExtra("EXTRA_JOB_ID", 0);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new ReviewAdapter(this));

        lastPage.setOnClickListener(v -> {
            // Keeps page within 1 to pageCount: on page 3 of 3 the next button does nothing, and
            // the previous button moves to 2 and loads it.
            if (page > 1) {
                page--;
                loadData();
            }
        });
        nextPage.setOnClickListener(v -> {
            if (page < pageCount) {
                page++;
                loadData();
            }
        });
        // Sends only stepId from the last load; ReviewResultSubscriber handles the answer.
        passTask.setOnClickListener(v -> ApiClient.InstanceHolder.instance.passJob(new ReviewResultSubscriber(this), stepId));

        //我要投诉
        complaintTextView.setOnClickListener(v -> openChat(3));
        // Plain chat uses message type 1 and the complaint above uses 3; both go to targetUserId
        // about this job.
        chatTextView.setOnClickListener(v -> openChat(1));
    }

    @Override
    public void onStart() {
        // Loads again on return from TaskRejectActivity, so a rejected submission leaves the page.
        super.onStart();
        // This also makes the first load after onCreate; page is kept, so the same page number is
        // asked for again.
        loadData();
    }

    public void openChat(int messageType) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("EXTRA_TARGET_USER_ID", targetUserId);
        intent.putExtra("EXTRA_MESSAGE_TYPE", messageType);
        intent.putExtra("EXTRA_JOB_ID", jobId);
        // An open chat screen in the task is reused, and the screens above it close, instead of a
        // new one starting.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        // Asks ImmersionBar for dark status-bar text and icons.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.0F).init();
    }
}
