/*
 * Shows a user's published tasks, or tasks under management, as list rows and wires each row's
 * buttons to task actions. The hosting PublishTaskListActivity supplies tasks and sets tabType and
 * manageMode, and getView uses those two values to choose which action buttons a row shows and
 * what its status line says. Row buttons either open other screens with the task id under
 * EXTRA_JOB_ID, or confirm through an alert and then send a status change, rejection or paid edit
 * through ApiClient with a callback that receives this adapter. The two inner bottom sheets read
 * prices and payment options from the activity and call ApiClient to pay for recommending or
 * exposing one job.
 */
package com.zenrario.icoder.module.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.device.ToastUtil;
import app.ui.widget.BaseBottomSheetDialog;
import app.task.callback.EditTaskSubscriber;
import app.task.callback.ListRefreshSubscriber;
import app.task.callback.PayExposerSubscriber;
import app.task.callback.PayRecommendSubscriber;
import app.task.callback.PublishTaskModifyCallback;
import app.task.callback.PublishTaskRefreshCallback;
import app.task.callback.PublishTaskRemoveCallback;
import app.task.callback.PublishTaskUpdateCallback;
import app.task.callback.StringTypeAdapter;
import app.api.ApiClient;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.PayData;
import com.zenrario.icoder.bean.PublishTaskData;
import com.zenrario.icoder.common.view.CollectInfoAlert;
import com.zenrario.icoder.common.view.SimpleAlert;

import java.util.ArrayList;
import java.util.List;

public class PublishTaskListAdapter extends BaseAdapter {

    /**
     * Rows shown by the list; getCount treats null as empty. Click handlers fetch tasks.get(i)
     * again at click time instead of using the task seen during binding.
     */
    public List<PublishTaskData> tasks = new ArrayList<>();
    /**
     * Selects the button set in getView. Only 0, 1 and 2 have branches; any other value leaves a
     * recycled row's visibility as its last bind set it.
     */
    public int tabType;
    public PublishTaskListActivity activity;
    /**
     * When true, the list shows tasks for management. It changes most button choices in getView
     * and changes the action behind the row, down and up buttons.
     */
    public boolean manageMode;

    public PublishTaskListAdapter(PublishTaskListActivity activity, boolean manageMode) {
        this.activity = activity;
        this.manageMode = manageMode;
    }

    @Override
    public int getCount() {
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * A given convertView brings its holder back from the tag, so every visibility and listener
     * must be set again on each call. That is why each tab branch below sets every layout it
     * touches explicitly.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyPublishHolder myPublishHolder;
        if (view == null) {
            // The row is inflated without a parent, so the root layout params from the XML are not
            // resolved against the list.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_publish, null);
            myPublishHolder = new MyPublishHolder(view);
            view.setTag(myPublishHolder);
        } else {
            myPublishHolder = (MyPublishHolder) view.getTag();
        }
        // An index past the list, or a null entry, returns the row unchanged, so it keeps whatever
        // the reused view last showed.
        if (tasks == null || tasks.size() <= i) {
            return view;
        }
        final PublishTaskData task = tasks.get(i);
        if(task == null) {
            return view;
        }
        // Tab 0: manage mode shows only the down button. Otherwise review, recommend and exposure
        // are shown too, with the exposure count taken from showCount.
        if(tabType == 0) {
            if(manageMode) {
                myPublishHolder.reviewLayout.setVisibility(View.GONE);
                myPublishHolder.recommendLayout.setVisibility(View.GONE);
                myPublishHolder.exposureLayout.setVisibility(View.GONE);
            } else {
                myPublishHolder.reviewLayout.setVisibility(View.VISIBLE);
                myPublishHolder.recommendLayout.setVisibility(View.VISIBLE);
                myPublishHolder.exposureLayout.setVisibility(View.VISIBLE);
                myPublishHolder.exposureTextView.setText("曝光：" + task.showCount);
            }
            myPublishHolder.downLayout.setVisibility(View.VISIBLE);
            myPublishHolder.rejectLayout.setVisibility(View.GONE);
            myPublishHolder.cancelLayout.setVisibility(View.GONE);
            myPublishHolder.modifyLayout.setVisibility(View.GONE);
            myPublishHolder.upLayout.setVisibility(View.GONE);
        } else if(tabType == 2) {
            myPublishHolder.reviewLayout.setVisibility(View.GONE);
            myPublishHolder.recommendLayout.setVisibility(View.GONE);
            myPublishHolder.exposureLayout.setVisibility(View.GONE);
            myPublishHolder.cancelLayout.setVisibility(View.GONE);
            myPublishHolder.rejectLayout.setVisibility(View.GONE);
            if(!manageMode) {
                myPublishHolder.modifyLayout.setVisibility(View.VISIBLE);
                myPublishHolder.upLayout.setVisibility(View.VISIBLE);
                myPublishHolder.downLayout.setVisibility(View.GONE);
            } else {
                myPublishHolder.modifyLayout.setVisibility(View.GONE);
                myPublishHolder.upLayout.setVisibility(View.GONE);
                myPublishHolder.downLayout.setVisibility(View.VISIBLE);
            }
        } else if(tabType == 1) {
            myPublishHolder.reviewLayout.setVisibility(View.GONE);
            myPublishHolder.recommendLayout.setVisibility(View.GONE);
            myPublishHolder.downLayout.setVisibility(View.GONE);
            myPublishHolder.exposureLayout.setVisibility(View.GONE);
            if(manageMode) {
                myPublishHolder.upLayout.setVisibility(View.VISIBLE);
                myPublishHolder.cancelLayout.setVisibility(View.GONE);
                myPublishHolder.rejectLayout.setVisibility(View.VISIBLE);
                myPublishHolder.modifyLayout.setVisibility(View.GONE);
            } else {
                myPublishHolder.upLayout.setVisibility(View.GONE);
                myPublishHolder.cancelLayout.setVisibility(View.VISIBLE);
                myPublishHolder.rejectLayout.setVisibility(View.GONE);
                if(task.status == 5) {
                    myPublishHolder.modifyLayout.setVisibility(View.VISIBLE);
                } else {
                    myPublishHolder.modifyLayout.setVisibility(View.GONE);
                }
            }

        }
        myPublishHolder.taskTitle.setText(task.jobTitle);
        myPublishHolder.projectName.setText(task.jobName);
        myPublishHolder.moneyTextView.setText("+" + task.rewardPrice);
        // The status line is hidden in manage mode. In tab 1 it shows the reject reason only for
        // status 5 with a non-empty reason, and is hidden otherwise. Other tabs show the
        // in-progress and remaining counts; for example, doingNum 3 and restNum 7 give "进行中：3 |
        // 剩余：7". INVISIBLE keeps the line's space in the row.
        if(manageMode) {
            myPublishHolder.countTextView.setVisibility(View.INVISIBLE);
        } else {
            if(tabType == 1 && task.status == 5 && !TextUtils.isEmpty(task.reason)) {
                myPublishHolder.countTextView.setVisibility(View.VISIBLE);
                myPublishHolder.countTextView.setText("驳回原因：" + task.reason);
            } else if(tabType == 1) {
                myPublishHolder.countTextView.setVisibility(View.INVISIBLE);
            } else {
                myPublishHolder.countTextView.setVisibility(View.VISIBLE);
                myPublishHolder.countTextView.setText("进行中：" + task.doingNum + " | 剩余：" + task.restNum);
            }
        }
        // A recommendTime of 0 hides the time row; any other value shows it.
        if(task.recommendTime == 0) {
            myPublishHolder.timeLayout.setVisibility(View.GONE);
        } else {
            myPublishHolder.timeLayout.setVisibility(View.VISIBLE);
        }
        myPublishHolder.reviewCount.setText("审核：" + task.needAuditNum);

        // Glide is tied to the activity, so the icon load follows that activity's lifecycle.
        Glide.with(activity).load(task.iconUrl).centerCrop().into(myPublishHolder.taskIcon);

        // Listeners are replaced on every bind and capture the position i, not the task. Review
        // opens only when needAuditNum is nonzero; otherwise a toast is shown.
        myPublishHolder.reviewLayout.setOnClickListener(view13 -> {
            if(tasks.get(i).needAuditNum == 0) {
                ToastUtil.showToast("没审核悬赏");
                return;
            }
            Intent intent = new Intent(activity, PublishTaskReviewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_JOB_ID", tasks.get(i).id);
            activity.startActivity(intent);
        });

        // A row tap opens the task detail in manage mode and the manage screen otherwise, in both
        // cases passing the task id.
        myPublishHolder.itemTask.setOnClickListener(view12 -> {
            Intent intent;
            if(manageMode) {
                intent = new Intent(activity, TaskDetailActivity.class);
            } else {
                intent = new Intent(activity, PublishTaskManageActivity.class);
            }
            intent.putExtra("EXTRA_JOB_ID", tasks.get(i).id);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        });

        // Opens a payment sheet for this job; the sheet reads its price and payment options from
        // the activity when it is created.
        myPublishHolder.recommendLayout.setOnClickListener(view16 -> {
            new PayRecommendAlert(activity, tasks.get(i).id).show();
        });

        myPublishHolder.exposureLayout.setOnClickListener(view15 -> {
            new PayExposerAlert(activity, tasks.get(i).id).show();
        });
        // Manage mode asks for a reason through CollectInfoAlert and sends status 5 with it;
        // otherwise a plain confirmation sends status 3. Both alerts are BaseBottomSheetDialog, so
        // one variable can show either.
        myPublishHolder.downLayout.setOnClickListener(view14 -> {
            BaseBottomSheetDialog dialog;
            if(manageMode) {
                CollectInfoAlert alert = new CollectInfoAlert(activity);
                alert.titleText = "您确定要下架该悬赏吗？";
                alert.cancelText = "取消";
                alert.confirmText = "确定";
                alert.confirmListener = s -> ApiClient.InstanceHolder.instance.updateJobStatusWithReason(new PublishTaskRefreshCallback(PublishTaskListAdapter.this), 5, tasks.get(i).id, s);
                dialog = alert;
            } else {
                dialog = new SimpleAlert(activity, "您确定要下架该悬赏吗？", fSimpleAlert -> ApiClient.InstanceHolder.instance.updateJobStatusSimple(new PublishTaskModifyCallback(PublishTaskListAdapter.this), 3, tasks.get(i).id));
            }
            dialog.show();
        });

        // Sends status 0 with hour 1 when the alert's checkbox is checked and 0 otherwise. In
        // manage mode the checkbox is shown, pre-checked when isSecure is 1; this reads the task
        // captured at bind time, not tasks.get(i).
        myPublishHolder.upLayout.setOnClickListener(view1 -> {
            SimpleAlert alert = new SimpleAlert(activity, "您确定要上架该悬赏吗？", fSimpleAlert -> {
                int hour = fSimpleAlert.checkBox.isChecked() ? 1 : 0;
                ApiClient.InstanceHolder.instance.updateJobStatusWithSecure(new PublishTaskRemoveCallback(PublishTaskListAdapter.this), 0, tasks.get(i).id, hour);
            });

            if(manageMode) {
                alert.showCheckBox = true;
                alert.checkBoxChecked = task.isSecure == 1;
            }

            alert.show();
        });

        // Cancel asks for confirmation and then sends status 4 for the task at this position.
        myPublishHolder.cancelLayout.setOnClickListener(view18 -> new SimpleAlert(activity, "您确定要撤销该悬赏吗？", fSimpleAlert -> ApiClient.InstanceHolder.instance.updateJobStatusSimple(new PublishTaskUpdateCallback(PublishTaskListAdapter.this), 4, tasks.get(i).id)).show());

        // Modify is refused for status 0 or while audits are pending. Otherwise, an edit made
        // within duration seconds of updateTime requires payment.
        myPublishHolder.modifyLayout.setOnClickListener(view17 -> {
            if(tasks.get(i).status == 0) {
                ToastUtil.showToast("任务需要先暂停才能修改。");
                return;
            }
            if(tasks.get(i).needAuditNum > 0) {
                ToastUtil.showToast("还存在待审核，审核完再执行修改。");
                return;
            }
            // Times are compared in seconds. Example: duration 7200 with updateTime 1000 seconds
            // ago gives 1000 < 7200, so the paid dialog shows 2 hours and editPrice; a duration of
            // 5400 would show 1 hour because of integer division. Past the window, the edit screen
            // opens directly.
            long currentTime = System.currentTimeMillis() / 1000;
            if(currentTime - tasks.get(i).updateTime < tasks.get(i).duration) {
                new SimpleAlert(activity, (tasks.get(i).duration / 3600) + "小时内修改任务需要支付" + tasks.get(i).editPrice + "元", fSimpleAlert -> ApiClient.InstanceHolder.instance.editJobPrice(new EditTaskSubscriber(PublishTaskListAdapter.this, i), tasks.get(i).id)).show();
            } else {
                Intent intent = new Intent(activity, AddPublishTaskActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("EXTRA_JOB_ID", tasks.get(i).id);
                activity.startActivity(intent);
            }
        });

        // Reject collects a reason and sends it with the job id to rejectAdminJob.
        myPublishHolder.rejectLayout.setOnClickListener(view19 -> {
            CollectInfoAlert alert = new CollectInfoAlert(activity);
            alert.titleText = "拒绝原因";
            alert.confirmListener = s -> ApiClient.InstanceHolder.instance.rejectAdminJob(new ListRefreshSubscriber(PublishTaskListAdapter.this), tasks.get(i).id, s);
            alert.show();
        });
        return view;
    }

    /**
     * Holds the view references that MyPublishHolder_ViewBinding fills. The constructor must run
     * on the inflated row before getView touches any field.
     */
    public class MyPublishHolder {
        public View itemTask;
        public ImageView taskIcon;
        public TextView taskTitle;
        public TextView projectName;
        public TextView moneyTextView;
        public TextView countTextView;
        public LinearLayout timeLayout;
        public LinearLayout reviewLayout;
        public TextView reviewCount;
        public TextView exposureTextView;
        public LinearLayout recommendLayout;
        public LinearLayout exposureLayout;
        public LinearLayout downLayout;
        public LinearLayout cancelLayout;
        public LinearLayout rejectLayout;
        public LinearLayout modifyLayout;
        public LinearLayout upLayout;

        public MyPublishHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bottom sheet for paying to recommend job jobId, with the price taken from the activity and
     * up to three payment options.
     */
    public class PayRecommendAlert extends BaseBottomSheetDialog {
        public PublishTaskListAdapter adapter = PublishTaskListAdapter.this;
        public TextView payTitle;
        public TextView payMoney;
        public RadioGroup payGroup;
        public RadioButton pay1;
        public RadioButton pay2;
        public RadioButton pay3;
        public TextView negativeButton;
        public TextView positiveButton;

        /**
         * Job id sent to recommendJob when payment is confirmed.
         */
        public int jobId;

        public PayRecommendAlert(Context context, int jobId) {
            super(context);
            this.jobId = jobId;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.alert_pay_way);
            // Binding must follow setContentView so the views to bind exist in the dialog.
            ButterKnife.bind(this);
            payTitle.setText("推荐费用");
            // The price text comes from activity.getRecommendCash().
            payMoney.setText("您需要支付" + activity.getRecommendCash() + "元推荐悬赏");
            negativeButton.setOnClickListener(view -> dismiss());
            // The checked radio button's tag holds the payment id set below and is read back as an
            // int, so a tagged button must be checked before confirming. The sheet closes as soon
            // as the request is issued.
            positiveButton.setOnClickListener(view -> {
                int payWay = (int) payGroup.findViewById(payGroup.getCheckedRadioButtonId()).getTag();
                ApiClient.InstanceHolder.instance.recommendJob(new PayRecommendSubscriber(PayRecommendAlert.this), payWay, jobId);
                dismiss();
            });
            // A list with 0 entries or more than 3 reaches default, so no option is made visible
            // or tagged here.
            List<PayData> payDataList = activity.getPayDataList();
            // Falls through so every available pay option is shown
            switch (payDataList.size()) {
                case 3:
                    pay3.setVisibility(View.VISIBLE);
                    pay3.setText(payDataList.get(2).getName() + "（" + payDataList.get(2).getCash() + "元）");
                    pay3.setTag(payDataList.get(2).getId());
                case 2:
                    pay2.setVisibility(View.VISIBLE);
                    pay2.setText(payDataList.get(1).getName() + "（" + payDataList.get(1).getCash() + "元）");
                    pay2.setTag(payDataList.get(1).getId());
                case 1:
                    pay1.setVisibility(View.VISIBLE);
                    pay1.setText(payDataList.get(0).getName() + "（" + payDataList.get(0).getCash() + "元）");
                    pay1.setTag(payDataList.get(0).getId());
                default:
                    break;
            }
        }
    }

    /**
     * Bottom sheet for paying for exposure of job jobId. The amount is activity.getShowCash() times
     * a count picked from activity.getShowViewCounts().
     */
    public class PayExposerAlert extends BaseBottomSheetDialog {
        public PublishTaskListAdapter adapter = PublishTaskListAdapter.this;
        public TextView payMoney;
        public RadioGroup payGroup;
        public RecyclerView recyclerView;
        public RadioButton pay1;
        public RadioButton pay2;
        public RadioButton pay3;
        public TextView negativeButton;
        public TextView positiveButton;

        /**
         * Lists the exposure counts as choices; its selectedPosition picks the count sent on
         * payment.
         */
        public StringTypeAdapter payAdapter = new StringTypeAdapter();
        public int jobId;

        public PayExposerAlert(Context context, int jobId) {
            super(context);
            this.jobId = jobId;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.alert_pay_way_with_config);
            ButterKnife.bind(this);
            // Everything below, including the button listeners, is set up only when both the count
            // list and the payment list are non-empty.
            if(activity.getShowViewCounts().size() > 0 && activity.getPayDataList().size() > 0) {
                // The entries are strings parsed as int; a non-numeric entry throws
                // NumberFormatException. Example: getShowCash() 2 and first entry "50" shows 100.
                payMoney.setText("您需要支付" + activity.getShowCash() * Integer.parseInt((String) activity.getShowViewCounts().get(0)) + "元曝光悬赏");
                // The counts are laid out in a three-column grid.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                payAdapter.setItems(activity.getShowViewCounts());
                // Re-prices on each pick: with getShowCash() 3 and entry "200" at the tapped
                // position, the text shows 600.
                payAdapter.listener = (view, position) -> payMoney.setText("您需要支付" + activity.getShowCash() * Integer.parseInt((String) activity.getShowViewCounts().get(position)) + "元曝光悬赏");
                recyclerView.setAdapter(payAdapter);

                negativeButton.setOnClickListener(view -> dismiss());
                // The count sent is the entry at the adapter's selectedPosition, parsed like the
                // price, together with the checked option's payment id and the job id. The sheet
                // closes right after the request is issued.
                positiveButton.setOnClickListener(view -> {
                    int payWay = (int) payGroup.findViewById(payGroup.getCheckedRadioButtonId()).getTag();
                    ApiClient.InstanceHolder.instance.buyShowCount(new PayExposerSubscriber(PayExposerAlert.this), payWay, Integer.parseInt((String) activity.getShowViewCounts().get(payAdapter.selectedPosition)), jobId);
                    dismiss();
                });
                // Uses the same fall-through as the recommend sheet: with 0 options or more than
                // 3, none is shown here.
                List<PayData> payDataList = activity.getPayDataList();
                // Falls through so every available pay option is shown
                switch (payDataList.size()) {
                    case 3:
                        pay3.setVisibility(View.VISIBLE);
                        pay3.setText(payDataList.get(2).getName() + "（" + payDataList.get(2).getCash() + "元）");
                        pay3.setTag(payDataList.get(2).getId());
                    case 2:
                        pay2.setVisibility(View.VISIBLE);
                        pay2.setText(payDataList.get(1).getName() + "（" + payDataList.get(1).getCash() + "元）");
                        pay2.setTag(payDataList.get(1).getId());
                    case 1:
                        pay1.setVisibility(View.VISIBLE);
                        pay1.setText(payDataList.get(0).getName() + "（" + payDataList.get(0).getCash() + "元）");
                        pay1.setTag(payDataList.get(0).getId());
                    default:
                        break;
                }
            }
        }
    }

}
