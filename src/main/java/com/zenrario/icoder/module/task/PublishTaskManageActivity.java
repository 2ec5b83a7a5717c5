/*
 * Lets the publisher manage one job. onCreate looks up the views, reads jobId and wires every
 * click handler; onStart calls loadData, whose ManageInfoSubscriber fills the views and, through
 * the static setters, the fields. The handlers decide from those fields (status, verifyingCount,
 * publishTime, editIntervalSeconds, rewardText), so their choices reflect the last load. The price
 * and count bottom sheets send their own requests with their own subscribers.
 */
package com.zenrario.icoder.module.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.SimpleAlert;
import app.api.ApiClient;
import app.device.ToastUtil;
import app.main.base.BaseActivity;
import app.task.callback.AddCountSubscriber;
import app.task.callback.AddCountWatcher;
import app.task.callback.AddPriceSubscriber;
import app.task.callback.AddPriceWatcher;
import app.task.callback.ManageEditSubscriber;
import app.task.callback.ManageInfoSubscriber;
import app.task.callback.ManageRefreshSubscriber;
import app.ui.widget.BaseBottomSheetDialog;
import app.ui.widget.DecimalInputWatcher;

import java.math.BigDecimal;

/**
 * Manages one published job (EXTRA_JOB_ID): its counts, pause/relist, raising the price, adding
 * slots and the paid edit. ManageInfoSubscriber fills the views and the values below.
 */
public class PublishTaskManageActivity extends BaseActivity {

    public ImageView toolbarBack;
    public TextView toolbarTitle;
    public TextView taskTitle;
    public TextView taskName;
    public TextView browseCount;
    public TextView reward;
    public TextView reward2;
    public ImageView userAvatar;
    public TextView remainderCount;
    public TextView waitReviewText;
    public TextView doingText;
    public TextView alreadyDoneText;
    public TextView complaintText;
    public TextView appealText;
    public TextView turnDownText;
    public ImageView stopImage;
    public TextView stopText;

    /**
     * Read from EXTRA_JOB_ID, 0 when the extra is missing, and sent with every request from this
     * screen.
     */
    public int jobId;
    public int remainingNum;
    /**
     * Holds doingNum, the slots taken and still in progress.
     */
    public int browseNum;
    /**
     * The current unit price as sent by the server, e.g. "1.50".
     */
    public String priceText = "0";
    /**
     * Submissions still awaiting review; any value above 0 blocks the edit button.
     */
    public int verifyingCount;
    /**
     * 1 + service rate; every amount to pay is multiplied by it.
     */
    public BigDecimal rewardAmount = BigDecimal.ONE;
    /**
     * Fee for editing within editIntervalSeconds of publishTime.
     */
    public String rewardText;
    /**
     * Length of the paid-edit window after publishTime, in seconds; divided by 3600 to show whole
     * hours in the fee prompt.
     */
    public int editIntervalSeconds;
    /**
     * Unix time in seconds, compared below with currentTimeMillis() / 1000.
     */
    public int publishTime;
    /**
     * 0 means live and 2 paused for the buttons below; any other value disables pause and relist.
     */
    public int status;

    /**
     * The static helpers below take the activity as their first argument and read or write one
     * field directly, with no checks.
     */
    public static void reloadData(PublishTaskManageActivity activity) {
        activity.loadData();
    }

    public static int getJobId(PublishTaskManageActivity activity) {
        return activity.jobId;
    }

    public static void setRemainingNum(PublishTaskManageActivity activity, int remainingNum) {
        activity.remainingNum = remainingNum;
    }

    public static int getRemainingNum(PublishTaskManageActivity activity) {
        return activity.remainingNum;
    }

    public static void setBrowseNum(PublishTaskManageActivity activity, int browseNum) {
        activity.browseNum = browseNum;
    }

    public static int getBrowseNum(PublishTaskManageActivity activity) {
        return activity.browseNum;
    }

    public static void setPriceText(PublishTaskManageActivity activity, String priceText) {
        activity.priceText = priceText;
    }

    public static String getPriceText(PublishTaskManageActivity activity) {
        return activity.priceText;
    }

    public static void setVerifyingCount(PublishTaskManageActivity activity, int verifyingCount) {
        activity.verifyingCount = verifyingCount;
    }

    public static int getVerifyingCount(PublishTaskManageActivity activity) {
        return activity.verifyingCount;
    }

    public static void setRewardAmount(PublishTaskManageActivity activity, BigDecimal rewardAmount) {
        activity.rewardAmount = rewardAmount;
    }

    public static BigDecimal getRewardAmount(PublishTaskManageActivity activity) {
        return activity.rewardAmount;
    }

    public static void setRewardText(PublishTaskManageActivity activity, String rewardText) {
        activity.rewardText = rewardText;
    }

    public static void setEditIntervalSeconds(PublishTaskManageActivity activity, int editIntervalSeconds) {
        activity.editIntervalSeconds = editIntervalSeconds;
    }

    public static void setPublishTime(PublishTaskManageActivity activity, int publishTime) {
        activity.publishTime = publishTime;
    }

    public static void setStatus(PublishTaskManageActivity activity, int status) {
        activity.status = status;
    }

    public static int getStatus(PublishTaskManageActivity activity) {
        return activity.status;
    }

    /**
     * Each call sends a new request for jobId; the answer arrives later on ManageInfoSubscriber,
     * and earlier requests are not cancelled.
     */
    public final void loadData() {
        ApiClient.InstanceHolder.instance.getShowJobToCreateUser(new ManageInfoSubscriber(this), jobId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_task_manage);
        // Views are looked up by id here instead of through ButterKnife; they must all be found
        // before onStart starts the first load.
        toolbarBack = findViewById(R.id.toolbarBack);
        toolbarTitle = findViewById(R.id.toolbarTitle);
        taskTitle = findViewById(R.id.taskTitle);
        taskName = findViewById(R.id.taskName);
        browseCount = findViewById(R.id.browseCount);
        reward = findViewById(R.id.reward);
        reward2 = findViewById(R.id.reward2);
        userAvatar = findViewById(R.id.userAvatar);
        remainderCount = findViewById(R.id.remainderCount);
        waitReviewText = findViewById(R.id.waitReviewText);
        doingText = findViewById(R.id.doingText);
        alreadyDoneText = findViewById(R.id.alreadyDoneText);
        complaintText = findViewById(R.id.complaintText);
        appealText = findViewById(R.id.appealText);
        turnDownText = findViewById(R.id.turnDownText);
        stopImage = findViewById(R.id.stopImage);
        stopText = findViewById(R.id.stopText);

        toolbarBack.setOnClickListener(v -> finish());
        toolbarTitle.setText("悬赏管理");
        // Without an intent or the extra, jobId stays 0.
        if (getIntent() != null) {
            jobId = getIntent().getIntExtra("EXTRA_JOB_ID", 0);
        }

        // Each count opens the list of takers in that state (1 进行中, 2 待审核, 3 已完成, 5 已驳回).
        findViewById(R.id.doing).setOnClickListener(v -> openStatusList(1));
        findViewById(R.id.waitReview).setOnClickListener(v -> openStatusList(2));
        findViewById(R.id.alreadyDone).setOnClickListener(v -> openStatusList(3));
        findViewById(R.id.turnDown).setOnClickListener(v -> openStatusList(5));

        // Live (0) pauses to 2, paused (2) goes live again; other statuses have no action.
        findViewById(R.id.public_stop).setOnClickListener(v -> {
            if (status == 0) {
                // The request runs only after the user confirms. status itself is not changed
                // here; it changes only through setStatus, for example on a later load.
                new SimpleAlert(this, "您确定要暂停该悬赏吗？", alert -> ApiClient.InstanceHolder.instance.updateJobStatusSimple(new ManageRefreshSubscriber(this), 2, jobId)).show();
            } else if (status == 2) {
                new SimpleAlert(this, "您确定要上架该悬赏吗？", alert -> ApiClient.InstanceHolder.instance.updateJobStatusSimple(new ManageRefreshSubscriber(this), 0, jobId)).show();
            }
        });

        findViewById(R.id.public_edit).setOnClickListener(v -> {
            // The same checks as the list's modify button, in the same order.
            if (status == 0) {
                // Checks stop at the first failure: live jobs first, then pending reviews, then
                // the fee window.
                ToastUtil.showToast("任务需要先暂停才能修改。");
                return;
            }
            if (verifyingCount > 0) {
                ToastUtil.showToast("还存在待审核，审核完再执行修改。");
                return;
            }
            // Example: publishTime 1000000, editIntervalSeconds 7200, now 1003600 gives 3600 <
            // 7200, so the fee prompt reads 2 hours; at 1007200 the difference equals 7200, not
            // less, and the editor opens with no fee.
            long currentTime = System.currentTimeMillis() / 1000;
            if (currentTime - publishTime < editIntervalSeconds) {
                // The request to pay for the edit is sent only after the user confirms;
                // ManageEditSubscriber handles the answer.
                new SimpleAlert(this, (editIntervalSeconds / 3600) + "小时内修改任务需要支付" + rewardText + "元", alert -> ApiClient.InstanceHolder.instance.editJobPrice(new ManageEditSubscriber(this), jobId)).show();
            } else {
                Intent intent = new Intent(this, AddPublishTaskActivity.class);
                // If the editor is already in the task, the screens above it close and that
                // instance gets the new intent instead of a second one starting.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("EXTRA_JOB_ID", jobId);
                startActivityForResult(intent, 1000);
            }
        });

        // Each tap builds a new dialog, so the input always starts empty.
        findViewById(R.id.up).setOnClickListener(v -> new AddPriceAlert(this).show());
        findViewById(R.id.add).setOnClickListener(v -> new AddCountAlert(this).show());
    }

    @Override
    public void onStart() {
        // Loads again on return from the editor (request 1000), the status lists and the review
        // screen, so the counts shown are current.
        super.onStart();
        // This also runs right after onCreate, which is why onCreate makes no request of its own.
        loadData();
    }

    /**
     * The number given becomes EXTRA_PUBLISH_TASK_STATUS, together with this job's id.
     */
    public void openStatusList(int publishTaskStatus) {
        Intent intent = new Intent(this, PublishTaskStatusListActivity.class);
        intent.putExtra("EXTRA_PUBLISH_TASK_STATUS", publishTaskStatus);
        intent.putExtra("EXTRA_JOB_ID", jobId);
        startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.0F).init();
    }

    /**
     * Raises the unit price; AddPriceWatcher shows what it costs.
     */
    public class AddPriceAlert extends BaseBottomSheetDialog {
        /**
         * The outer activity, kept as a field on the dialog.
         */
        public final PublishTaskManageActivity activity;
        public EditText editText;
        public TextView servicePrice;

        public AddPriceAlert(Context context) {
            super(context);
            this.activity = PublishTaskManageActivity.this;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The base class makes the window a full-width sheet at the bottom, so this comes
            // before setContentView.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.alert_add_reward);
            editText = findViewById(R.id.editText);
            servicePrice = findViewById(R.id.servicePrice);
            ((TextView) findViewById(R.id.title)).setText("加价");
            editText.setHint("请输入新的悬赏单价");
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Watchers run in the order added, so DecimalInputWatcher sees each change before
            // AddPriceWatcher.
            editText.addTextChangedListener(new DecimalInputWatcher(-1, 2));
            editText.addTextChangedListener(new AddPriceWatcher(this));
            // Shows 0 until AddPriceWatcher updates the text, so an untouched sheet reads 0元.
            servicePrice.setText(String.format("本次调整所需金额（包含服务费）：%s元", 0));
            findViewById(R.id.negativeButton).setOnClickListener(v -> dismiss());
            findViewById(R.id.positiveButton).setOnClickListener(v -> {
                String price = editText.getText().toString();
                // Only emptiness is checked here; any other text is sent as typed, as a string.
                if (TextUtils.isEmpty(price)) {
                    ToastUtil.showToast("请输入新的悬赏单价");
                    return;
                }
                ApiClient.InstanceHolder.instance.addRewardPrice(new AddPriceSubscriber(this), price, jobId);
                // The sheet closes as soon as the request is sent; AddPriceSubscriber handles the
                // answer after that.
                dismiss();
            });
        }
    }

    /**
     * Adds slots to the job; AddCountWatcher shows what they cost.
     */
    public class AddCountAlert extends BaseBottomSheetDialog {
        /**
         * The outer activity, kept as a field on the dialog.
         */
        public final PublishTaskManageActivity activity;
        public EditText editText;
        public TextView servicePrice;

        public AddCountAlert(Context context) {
            super(context);
            this.activity = PublishTaskManageActivity.this;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.alert_add_reward);
            editText = findViewById(R.id.editText);
            servicePrice = findViewById(R.id.servicePrice);
            ((TextView) findViewById(R.id.title)).setText("加量");
            editText.setHint("请输入增加的数量");
            // Number input with no decimal or sign flag, matching the Integer.parseInt on submit.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.addTextChangedListener(new AddCountWatcher(this));
            // Shows 0 until AddCountWatcher updates the text.
            servicePrice.setText(String.format("本次调整所需金额（包含服务费）：%s元", 0));
            findViewById(R.id.negativeButton).setOnClickListener(v -> dismiss());
            findViewById(R.id.positiveButton).setOnClickListener(v -> {
                String count = editText.getText().toString();
                if (TextUtils.isEmpty(count)) {
                    ToastUtil.showToast("请输入增加的数量");
                    return;
                }
                // Unlike the price, the count is sent as an int; the sheet closes before the
                // answer arrives.
                ApiClient.InstanceHolder.instance.addRewardCount(new AddCountSubscriber(this), Integer.parseInt(count), jobId);
                dismiss();
            });
        }
    }
}
