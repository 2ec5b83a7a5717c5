/*
 * Shows one task's detail as a vertical RecyclerView list: a header row drawn from headerData,
 * followed by one row per JobStep whose layout is chosen by the step's stepType. onCreate reads
 * the job id and admin judge id from the launching intent and calls loadJob with a
 * TaskDetailCallback. Until headerData is set, the menu, the share button, the action image and
 * the header row return early or draw nothing. The header's status decides what the rows and the
 * action image allow: status 0 only prompts the user to join, while 1 and 5 enable opening links,
 * copying, typing, picking proof images and submitting. A picked proof image reaches currentStep
 * in onActivityResult and is uploaded, and onStop caches the answers of a status-1 task in the
 * step_data_list preferences.
 */
package com.zenrario.icoder.module.task;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import c.i.a.b.c_2;
import app.session.UserSession;
import app.ids.PreferenceStore;
import app.main.base.BaseActivity;
import app.main.base.GlideImageLoader;
import app.device.ToastUtil;
import app.ui.widget.BaseSafeDialog;
import app.task.callback.AdapterQrSaveListener;
import app.task.callback.AdapterQrSaveListenerB;
import app.task.callback.AdapterQrSaveListenerC;
import app.task.callback.CountdownHandler;
import app.task.callback.JoinTaskCallback;
import app.task.callback.QrSaveResultCallback;
import app.task.callback.ResultToastCallback;
import app.task.callback.ResultToastOnlyCallback;
import app.task.callback.SaveResultCallback;
import app.task.callback.StepInputWatcher;
import app.task.callback.SubmitTaskCallback;
import app.task.callback.TaskDetailCallback;
import app.task.callback.UploadImageCallback;
import app.ui.dialog.ImagePreviewDialog;
import app.api.ApiClient;

import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.JobStep;
import com.zenrario.icoder.bean.task.TaskDetailHeaderData;
import com.zenrario.icoder.common.GeneralWebViewActivity;
import com.zenrario.icoder.common.view.CollectInfoAlert;
import com.zenrario.icoder.common.view.SimpleAlert;
import com.zenrario.icoder.module.chat.ChatActivity;
import com.zenrario.icoder.module.complaint.TaskReportReasonChooseActivity;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;
import com.zenrario.icoder.module.my.MyStoreActivity;
import com.zenrario.icoder.module.my.ShareQrImageActivity;

import e.F;
import e.M;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TaskDetailActivity extends BaseActivity {
    /**
     * Opened in onCreate and written in onStop with each in-progress task's steps; it is null
     * before onCreate.
     */
    public SharedPreferences stepPrefs;
    /**
     * Read from EXTRA_ADMIN_JUDGE_ID, 0 when absent. It is sent along with the job id only on the
     * authenticated detail request.
     */
    public int adminJudgeId;
    /**
     * Read from EXTRA_JOB_ID, 0 when absent. Used for loading, joining, submitting, delisting and
     * the chat intent.
     */
    public int jobId;
    /**
     * Null until the detail loads. The menu, the action image, the header row and onStop check it
     * first. The step-row click handlers and fetchTaskDetail read it without a check, so they
     * expect it to be set.
     */
    public TaskDetailHeaderData headerData;
    /**
     * Entry 0 is a placeholder standing for the header row, so the step at list position k is
     * jobSteps.get(k), and getItemCount counts the placeholder too.
     */
    public List<JobStep> jobSteps = new ArrayList<>();
    public TaskDetailAdapter adapter = new TaskDetailAdapter();
    public View contentView;
    public RecyclerView recyclerView;
    public ImageView actionImageView;
    public ImageView toolbarBack;
    public TextView toolbarTitle;
    public TextView toolbarDownTask;
    public ImageView toolbarMenu;
    public ImageView toolbarShare;
    /**
     * Set by a proof-image step's collect button just before the picker opens, and read in
     * onActivityResult to store the picked image on that step.
     */
    public JobStep currentStep;

    /**
     * Sends the loaded task's id to fetchMoneyByView with a ResultToastOnlyCallback. headerData
     * must be set, since its id is read without a null check.
     */
    public final void fetchTaskDetail() {
        ApiClient.InstanceHolder.instance.fetchMoneyByView(new ResultToastOnlyCallback(this),
                headerData.id);
    }

    /**
     * Set once the tip dialog has been shown, so showTaskTip shows it at most once per activity
     * instance.
     */
    public boolean tipShown = false;

    /**
     * Returns early when the tip was already shown in this activity or not_show_task_tips is true.
     * Otherwise it inflates the tip layout, wires its three controls and shows the layout in a
     * BaseSafeDialog.
     */
    public static void showTaskTip(TaskDetailActivity activity) {
        if (activity.tipShown || PreferenceStore.getInstance().prefs.getBoolean("not_show_task_tips", false))
            return;
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_make_task_tip, null, false);
        ImageView iv_checkbox = (ImageView) view.findViewById(R.id.iv_checkbox);
        TextView btn_new_tip = (TextView) view.findViewById(R.id.btn_new_tip);
        TextView btn_start = (TextView) view.findViewById(R.id.btn_start);
        btn_new_tip.setOnClickListener(v -> {
            Intent intent = new Intent(activity, GeneralWebViewActivity.class);
            // Reads headerData when the button is clicked, so the tip must only be shown after the
            // detail has loaded. The dialog stays open behind the web view.
            intent.putExtra("EXTRA_KEY_URL", activity.headerData.takingRules);
            intent.putExtra("EXTRA_KEY_TITLE", "接单规则");
            activity.startActivity(intent);
        });
        iv_checkbox.setOnClickListener(v -> {
            // The new selected state is written to not_show_task_tips on every toggle. The choice
            // therefore holds even if the dialog is later cancelled without pressing start.
            boolean b = !iv_checkbox.isSelected();
            iv_checkbox.setSelected(b);
            PreferenceStore.getInstance().prefs.edit().putBoolean("not_show_task_tips", b).apply();
        });


        final BaseSafeDialog dialog = new BaseSafeDialog(activity);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back key cancels the dialog, but a touch outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        btn_start.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Marked after show, so any later call on this activity returns at the first check.
        activity.tipShown = true;
    }


    /**
     * Without a session token the request goes through getShowFront with the job id alone. With a
     * token, getShowFrontByAuth also passes adminJudgeId. Both report to the same TaskDetailCallback.
     */
    public final void loadJob() {
        TaskDetailCallback callback = new TaskDetailCallback(this);
        int id = jobId;
        if (UserSession.token == null) {
            ApiClient.InstanceHolder.instance.getShowFront(callback, id);
        } else {
            ApiClient.InstanceHolder.instance.getShowFrontByAuth(callback, id, adminJudgeId);
        }
    }

    /**
     * Handles the picker that a proof-image step's collect button opens with request code 2000.
     * Only result code 1004 is acted on; any other result code is ignored without a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {

            // With result 1004, a null intent or a request code other than 2000 shows the no-data
            // toast instead.
            if (data != null && requestCode == 2000) {
                ArrayList<c_2> images = (ArrayList<c_2>) data.getSerializableExtra("extra_result_items");

                // A null list skips the rest silently. Only the first picked item is used, and an
                // empty list would throw at get(0).
                if (images != null) {

                    c_2 item = images.get(0);
                    // The file put into the upload is the copy returned by uploadCopy, not the
                    // picked item's own value.
                    File file = UserSession.uploadCopy(this, item.b);
                    // Storing the answer before the refresh makes the rebind treat the step as
                    // collected and draw the picked image at once. Submission still rejects this
                    // step until its userAnswer starts with http.
                    currentStep.userAnswer = item.b;
                    adapter.notifyDataSetChanged();
                    M requestFile =
                            M.a(e.E.a("image/jpg"), file);

                    F.c_2 body =
                            F.c_2.a("file", file.getName(), requestFile);
                    // Sent after the list refresh, so the picked image is already visible while
                    // the upload runs; UploadImageCallback receives the reply.
                    ApiClient.InstanceHolder.instance.uploadImage(new UploadImageCallback(this), body);
                }

            } else {
                ToastUtil.showToast("没有数据");
            }
        }
    }

    public int remaining = 8;

    public boolean loaded = false;
    public Handler handler = new CountdownHandler(this);

    /**
     * The order inside matters: views are bound before any listener uses them, and the placeholder
     * step is added before the adapter is attached, so the list has its header row from the start.
     * The job named in the launching intent is then loaded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        // Must follow setContentView, because ButterKnife looks up the bound views in the content
        // just set, and the toolbar listeners below use those fields.
        ButterKnife.bind(this);
        // 配置图片选择器
        c.i.a.c_2 picker = c.i.a.c_2.b();
        picker.k = new GlideImageLoader();
        picker.e = true;
        picker.b = true;
        picker.o = FreeCropImageView.a_2.FIT_IMAGE;
        picker.p = true;
        picker.f = true;
        picker.c_4 = 1;
        picker.l = CropImageView.c_2.RECTANGLE;
        // Opened here so that onStop can write cached steps.
        stepPrefs = getSharedPreferences("step_data_list", MODE_PRIVATE);
        toolbarBack.setOnClickListener(v -> {
            finish();
        });
        toolbarMenu.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(this, toolbarMenu);
//传入XML文件
            popup.getMenuInflater().inflate(R.menu.task_detail_menu, popup.getMenu());
//执行点击事件
            popup.setOnMenuItemClickListener(item -> {
                // Until the detail has loaded there are no rule pages and no task to report.
                if (headerData == null)
                    return true;
                // The web view intent is the default; only the complaint case replaces it with
                // another screen.
                Intent intent1 = new Intent(this, GeneralWebViewActivity.class);
                switch (item.getItemId()) {
                    case R.id.complaint:
                        if (headerData == null)
                            break;
                        // A logged-out user is sent to the login screen with a toast. A logged-in
                        // user gets the report screen, with the whole headerData passed under
                        // EXTRA_USER_ICON.
                        if (!UserSession.isLoggedIn()) {
                            intent1 = new Intent(this, PhoneNumLoginActivity.class);
                            startActivity(intent1);
                            ToastUtil.showToast("请先登录");
                        } else {
                            intent1 = new Intent(this, TaskReportReasonChooseActivity.class);
                            intent1.putExtra("EXTRA_USER_ICON", headerData);
                        }
                        break;


                    // The three rule items each open headerData's matching rules URL in
                    // GeneralWebViewActivity, with a title for that rule.
                    case R.id.orders_rule:
                        intent1.putExtra("EXTRA_KEY_URL", headerData.takingRules);
                        intent1.putExtra("EXTRA_KEY_TITLE", "接单规则");
                        break;


                    case R.id.post_rule:
                        intent1.putExtra("EXTRA_KEY_URL", headerData.publishRules);
                        intent1.putExtra("EXTRA_KEY_TITLE", "悬赏规则");
                        break;


                    case R.id.credit_rule:
                        intent1.putExtra("EXTRA_KEY_URL", headerData.creditRules);
                        intent1.putExtra("EXTRA_KEY_TITLE", "信誉规则");
                        break;
                }
                // The flags apply to whichever intent the chosen case left in intent1.
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
                return true;
            });


//显示
            popup.show();
        });
        // A logged-out user is sent to login with a toast. A logged-in user opens the share screen
        // for this task, but only once headerData has loaded; before that the tap does nothing.
        toolbarShare.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, ShareQrImageActivity.class);
            if (!UserSession.isLoggedIn()) {
                intent1 = new Intent(this, PhoneNumLoginActivity.class);
                startActivity(intent1);
                ToastUtil.showToast("请先登录");
            } else if (headerData != null) {
                intent1.putExtra(ShareQrImageActivity.taskIdExtra, headerData.id);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
            }
        });
        // Asks for confirmation. Confirming sends status code 5 for jobId, together with the
        // message the alert passes in, through updateJobStatusWithReason, and ResultToastCallback
        // reports the outcome.
        toolbarDownTask.setOnClickListener(v -> {
            CollectInfoAlert collectInfoAlert = new CollectInfoAlert(this);
            collectInfoAlert.titleText = "您确定要下架该悬赏吗？";
            collectInfoAlert.cancelText = "取消";
            collectInfoAlert.confirmText = "确定";
            collectInfoAlert.confirmListener = message -> {
                ApiClient.InstanceHolder.instance.updateJobStatusWithReason(new ResultToastCallback(TaskDetailActivity.this), 5, jobId, message);
            };
            collectInfoAlert.show();


        });
        // Placeholder for the header row at position 0. It keeps step k at jobSteps index k for
        // getItemViewType, the bind and the submit loop.
        jobSteps.add(new JobStep());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Both ids default to 0 when the extras are missing. loadJob then chooses the request by
        // whether a session token exists.
        if (getIntent() != null) {
            adminJudgeId = getIntent().getIntExtra("EXTRA_ADMIN_JUDGE_ID", 0);
            jobId = getIntent().getIntExtra("EXTRA_JOB_ID", 0);
            loadJob();
        }
        actionImageView.setOnClickListener(v -> {
            // Status 0 and 6 send a join request, and status 1 and 5 validate and submit the
            // steps. Any other status ignores the click. In both branches a user without a token
            // is sent to the login screen first. Before the detail has loaded the click is ignored.
            if (headerData == null)
                return;
            switch (headerData.status) {
                case 0:
                case 6:
                    if (UserSession.token == null) {
                        ToastUtil.showToast("请登录");
                        Intent intent = new Intent(this, PhoneNumLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } else {
                        ApiClient.InstanceHolder.instance.signUpJob(new JoinTaskCallback(this), jobId);
                    }
                    break;
                case 1:
                case 5:
                    if (UserSession.token == null) {
                        ToastUtil.showToast("请登录");
                        Intent intent = new Intent(this, PhoneNumLoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } else {
                        // Builds the list to submit while checking each entry in list order. The
                        // first entry that fails its check shows a toast and aborts, so nothing is
                        // sent.
                        List<JobStep> resultJobSteps = new ArrayList<>();
                        // index equals the list position, and the placeholder takes position 0, so
                        // the number in a toast matches the number shown on that step's row. For
                        // example, the entry at position 3 is reported as step 3.
                        int index = 0;
                        for (JobStep step : jobSteps) {
                            // An input step (type 6) needs a non-empty answer. A proof-image step
                            // (type 5) needs an answer starting with http, so any other answer,
                            // including an empty one, fails.
                            if (step.stepType == 6 && step.userAnswer.length() == 0) {
                                ToastUtil.showToast("请在第" + index + "步的输入框填写内容");
                                return;
                            } else if (step.stepType == 5) {
                                if (!step.userAnswer.startsWith("http")) {
                                    ToastUtil.showToast("请在第" + index + "步上传验证图");
                                    return;
                                }
                            }
                            index++;
                            // Only steps whose type is in JobStep.TYPES are sent; any others are
                            // checked but left out.
                            if (JobStep.TYPES.contains(step.stepType)) {
                                resultJobSteps.add(step);
                            }
                        }
                        SpannableString alertTip = new SpannableString("请按悬赏要求提交验证信息，乱提交一律封号！");
                        // Colours the last three characters of the warning red: for a text of
                        // length n the span runs from n-3 to n.
                        alertTip.setSpan(new ForegroundColorSpan(Color.RED), alertTip.length() - 3, alertTip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Gson serialises resultJobSteps only when the user confirms. commitJob
                        // then sends that JSON with jobId, and SubmitTaskCallback handles the
                        // reply.
                        SimpleAlert simpleAlert = new SimpleAlert(this, alertTip, dialog -> {

                            Gson gson = new Gson();
                            String s = gson.toJson(resultJobSteps);
                            String submitLog = "submit json:" + s;
                            ApiClient.InstanceHolder.instance.commitJob(new SubmitTaskCallback(this), jobId, s);


                        });
                        simpleAlert.setCancelText("我再想想");
                        simpleAlert.confirmText = "确认提交";

                        simpleAlert.show();
                    }
                    break;
            }
        });
    }

    @Override
    public void initImmersionBar() {
        c.f.a.h_2 bar = c.f.a.h_2.c(this);
        int color = ContextCompat.getColor(bar.d, R.color.colorPrimary);
        bar.h.a = color;
        bar.a();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message and callback from the CountdownHandler, so
        // none of them runs on the destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (getIntent() != null) {
            adminJudgeId = getIntent().getIntExtra("EXTRA_ADMIN_JUDGE_ID", 0);
            jobId = getIntent().getIntExtra("EXTRA_JOB_ID", 0);
            loadJob();
        }
    }

    /**
     * Caches the answers of a task whose status is 1: the steps go as JSON under job_ plus the id,
     * and updateTime goes under cache_time_job_ plus the id. For example, task 42 writes job_42
     * and cache_time_job_42. A task with status 5 or any other status is not cached.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (headerData != null && headerData.status == 1) {
            SharedPreferences.Editor edit = stepPrefs.edit();
            // The copy is shallow. Removing the placeholder leaves jobSteps intact, but blanking
            // an answer below changes the same JobStep that the list shows.
            List<JobStep> steps = new ArrayList<>(jobSteps);
            steps.remove(0);
            for (JobStep step : steps) {

                // A proof-image answer that does not start with http is stored as empty, so only
                // http answers are cached for type 5 steps.
                if (step.stepType == 5) {
                    if (!step.userAnswer.startsWith("http"))
                        step.userAnswer = "";
                }
            }


            // apply queues the disk write and returns at once, so onStop does not wait for it.
            edit.putString("job_" + headerData.id, new Gson().toJson(steps))
                    .putInt("cache_time_job_" + headerData.id, headerData.updateTime)
                    .apply();
        }
    }

    /**
     * Binds jobSteps, with position 0 as the header row; every other position takes its row layout
     * from that step's stepType.
     */
    public class TaskDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // Counts the placeholder, so a task with 4 steps gives 5 rows.
            return jobSteps.size();
        }

        /**
         * Row views for the task header. ButterKnife.bind in the constructor fills them through
         * the matching _ViewBinding class.
         */
        class DetailHeaderHolder extends RecyclerView.ViewHolder {
            public ImageView userAvatar;
            public TextView userID;
            public TextView taskID;
            public TextView taskNum;
            public TextView taskPass;
            public TextView submitLimit;
            public TextView auditLimit;
            public TextView taskTitle;
            public TextView taskType;
            public TextView taskClass;
            public TextView deposit;
            public TextView taskReward;
            public TextView taskTips1;
            public TextView taskTips2;
            public TextView taskTips3;
            public TextView comment;
            public ImageView taskSafeImage;

            public DetailHeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(TaskDetailActivity.this);
            RecyclerView.ViewHolder holder;
            // Types 6, 1 and 3, 5, and 2 and 4 get their step holders. The header's 1000, and any
            // other type, get a header holder. A step whose type is none of those therefore shows
            // a header layout that onBindViewHolder leaves unfilled.
            switch (viewType) {
                case 6:

                    holder = new StepInfoInputHolder(inflater.inflate(R.layout.item_task_step_info_input, parent, false));
                    break;
                case 1:
                case 3:
                    holder = new StepInfoActionHolder(inflater.inflate(R.layout.item_task_step_info_action, parent, false));
                    break;
                case 5:
                    holder = new StepPicSubmitHolder(inflater.inflate(R.layout.item_task_step_pic_submit, parent, false));
                    break;
                case 2:
                case 4:
                    holder = new StepPicShowHolder(inflater.inflate(R.layout.item_task_step_pic_show, parent, false));
                    break;
                default:
                    holder = new DetailHeaderHolder(inflater.inflate(R.layout.item_task_detail_header, parent, false));
                    break;
            }
            return holder;

        }

        @Override
        public int getItemViewType(int position) {
            // 1000 matches no step case in onCreateViewHolder, so position 0 always gets the
            // header holder.
            if (position == 0) {
                return 1000;
            }
            // Position k reads jobSteps.get(k) directly, since the placeholder fills index 0.
            return jobSteps.get(position).stepType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // Position 0 binds from headerData and returns before the detail loads, so the header
            // keeps its layout defaults until then.
            if (i == 0) {
                TaskDetailHeaderData data1 = headerData;
                if (data1 == null)
                    return;
                DetailHeaderHolder holder = (DetailHeaderHolder) viewHolder;
                Glide
                        .with(TaskDetailActivity.this)
                        .load(headerData.userAvatar)
                        .placeholder(R.drawable.empty_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.userAvatar);
                holder.userID.setText("商家ID：" + headerData.userId);
                holder.taskID.setText("悬赏ID：" + headerData.id);
                holder.taskNum.setText(String.valueOf(headerData.restNum));
                holder.taskPass.setText(String.valueOf(headerData.successCount));
                holder.submitLimit.setText(String.valueOf(headerData.limitTime));
                holder.auditLimit.setText(String.valueOf(headerData.reviewTime));
                holder.taskTitle.setText(String.valueOf(headerData.jobTitle));
                holder.taskType.setText(String.valueOf(headerData.categoryNameSlug));
                holder.taskClass.setText(String.valueOf(headerData.jobNameSlug));
                holder.taskReward.setText(String.valueOf(headerData.rewardPrice));
                // Each literal backslash-n pair in the text becomes a real line break, so a stored
                // a\nb shows as two lines. String.valueOf on a null field yields the text null,
                // which is shown as is.
                holder.taskTips1.setText(String.valueOf(headerData.targetDevice).replace("\\n", "\n"));
                holder.taskTips2.setVisibility(View.VISIBLE);
                holder.taskTips2.setText(String.valueOf(headerData.userDefineDescription).replace("\\n", "\n"));
                holder.taskTips3.setVisibility(View.VISIBLE);
                holder.taskTips3.setText(String.valueOf(headerData.jobDescription).replace("\\n", "\n"));

                // The deposit label shows for any isBail other than 0.
                holder.deposit.setVisibility(headerData.isBail == 0 ? View.GONE : View.VISIBLE);
                holder.userAvatar.setOnClickListener(v -> {
                    Intent intent1 = new Intent(TaskDetailActivity.this, MyStoreActivity.class);
                    intent1.putExtra("user_id", headerData.userId);
                    startActivity(intent1);
                });
                // INVISIBLE rather than GONE, so the badge keeps its space when hidden; only
                // isSecure 1 shows it.
                holder.taskSafeImage.setVisibility(headerData.isSecure == 1 ? View.VISIBLE : View.INVISIBLE);
                // The contact button is hidden for status 0. For any other status it opens a chat
                // with headerData.userId about this job.
                if (headerData.status == 0) {
                    holder.comment.setVisibility(View.GONE);
                } else {
                    holder.comment.setVisibility(View.VISIBLE);
                    holder.comment.setOnClickListener(v -> {
                        Intent intent1 = new Intent(TaskDetailActivity.this, ChatActivity.class);
                        intent1.putExtra("EXTRA_TARGET_USER_ID", headerData.userId);
                        intent1.putExtra("EXTRA_MESSAGE_TYPE", 1);
                        intent1.putExtra("EXTRA_JOB_ID", jobId);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        TaskDetailActivity.this.startActivity(intent1);
                    });
                }
            } else {
                // Each case casts to the holder that onCreateViewHolder made for the same type,
                // and sets the row's number to its list position.
                JobStep step = jobSteps.get(i);
                switch (step.stepType) {
                    // Type 4 is an explanation image: the save button is hidden, and tapping the
                    // image opens a preview.
                    case 4:
                        StepPicShowHolder holder = (StepPicShowHolder) viewHolder;
                        holder.stepNumber.setText(String.valueOf(i));
                        holder.stepTitle.setText(step.stepDescription);
                        holder.saveCode.setVisibility(View.GONE);
                        holder.picTips.setText("说明图");
                        Glide
                                .with(TaskDetailActivity.this)
                                .load(step.imageUrl)
                                .placeholder(R.drawable.empty_background)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(holder.showPic);
                        holder.showPic.setOnClickListener(v -> {
                            ImagePreviewDialog dialog = new ImagePreviewDialog(TaskDetailActivity.this, step.imageUrl);
                            dialog.setOwnerActivity(TaskDetailActivity.this);
                            dialog.listener = new AdapterQrSaveListenerC(TaskDetailAdapter.this);
                            dialog.show();
                        });
                        break;
                    // Type 1 shows stepUrl with two actions: action1 opens the link and action2
                    // copies it. Each action toasts for status 0, acts for status 1 or 5, and does
                    // nothing for any other status.
                    case 1:
                        StepInfoActionHolder onlyShowHolder = (StepInfoActionHolder) viewHolder;
                        onlyShowHolder.stepNumber.setText(String.valueOf(i));
                        onlyShowHolder.stepTitle.setText(step.stepDescription);
                        onlyShowHolder.info.setText(step.stepUrl);
                        onlyShowHolder.action1.setVisibility(View.VISIBLE);
                        onlyShowHolder.action1.setOnClickListener(v -> {
                            if (headerData.status == 0) {
                                ToastUtil.showToast("请先报名，再做悬赏");

                            } else if (headerData.status == 1 || headerData.status == 5) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(step.stepUrl);
                                intent.setData(content_url);
//指定包名
                                intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                                try {
                                    TaskDetailActivity.this.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    // Without the stock browser the link opens in the default one.
                                    intent.setComponent(null);
                                    TaskDetailActivity.this.startActivity(intent);
                                }
                            }
                        });
                        onlyShowHolder.action2.setVisibility(View.VISIBLE);
                        onlyShowHolder.action2.setOnClickListener(v -> {
                            if (headerData.status == 0) {
                                ToastUtil.showToast("请先报名，再做悬赏");

                            } else if (headerData.status == 1 || headerData.status == 5) {
                                ClipboardManager cm = (ClipboardManager) TaskDetailActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                // getSystemService can return null, in which case the copy and its
                                // toast are skipped.
                                if (cm != null) {
                                    ClipData mClipData = ClipData.newPlainText("InviteCode", step.stepUrl);
                                    cm.setPrimaryClip(mClipData);
                                    ToastUtil.showToast("复制成功");
                                }
                            }
                        });

                        break;
                    // Type 3 hides action2 and turns action1 into a copy button for
                    // stepInputDescription, which info also shows.
                    case 3:
                        StepInfoActionHolder copyHolder = (StepInfoActionHolder) viewHolder;
                        copyHolder.stepNumber.setText(String.valueOf(i));
                        copyHolder.stepTitle.setText(step.stepDescription);
                        copyHolder.action2.setVisibility(View.GONE);
                        copyHolder.action1.setVisibility(View.VISIBLE);
                        copyHolder.action1.setText("复制数据");
                        copyHolder.action1.setOnClickListener(v -> {
                            if (headerData.status == 0) {
                                ToastUtil.showToast("请先报名，再做悬赏");

                            } else if (headerData.status == 1 || headerData.status == 5) {
                                ClipboardManager cm = (ClipboardManager) TaskDetailActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                                if (cm != null) {
                                    ClipData mClipData = ClipData.newPlainText("InviteCode", step.stepInputDescription);
                                    cm.setPrimaryClip(mClipData);
                                    ToastUtil.showToast("复制成功");
                                }
                            }
                        });
                        copyHolder.info.setText(step.stepInputDescription);
                        break;
                    case 6:
                        StepInfoInputHolder inputHolder = (StepInfoInputHolder) viewHolder;
                        inputHolder.stepNumber.setText(String.valueOf(i));
                        inputHolder.stepTitle.setText(step.stepDescription);
                        // The watcher of the row's last bind goes first, so setText and typing
                        // reach only this step.
                        inputHolder.info.removeTextChangedListener((StepInputWatcher) inputHolder.info.getTag());
                        inputHolder.info.setText(step.userAnswer);
                        // Only status 1 or 5 makes the field editable. setFocusable(false) also
                        // turns off focus in touch mode, so both flags are set back here when a
                        // recycled row becomes editable.
                        if (headerData.status == 1 || headerData.status == 5) {
                            inputHolder.info.setFocusable(true);
                            inputHolder.info.setFocusableInTouchMode(true);
                        } else
                            inputHolder.info.setFocusable(false);

                        // While the status is 0, tapping the field only shows the join prompt.
                        inputHolder.info.setOnClickListener(v -> {
                            if (headerData.status == 0) {
                                ToastUtil.showToast("请先报名，再做悬赏");

                            }
                        });
                        // Each bind adds a StepInputWatcher tied to this step and keeps it in the tag.
                        StepInputWatcher watcher = new StepInputWatcher(this, step);
                        inputHolder.info.setTag(watcher);
                        inputHolder.info.addTextChangedListener(watcher);
                        break;
                    // Type 2 is a QR image to save: the save button passes step.imageUrl to
                    // UserSession.saveImage once storage write permission is granted, and the tips
                    // label is hidden.
                    case 2:
                        StepPicShowHolder picShowHolder = (StepPicShowHolder) viewHolder;
                        picShowHolder.stepNumber.setText(String.valueOf(i));
                        picShowHolder.stepTitle.setText(step.stepDescription);
                        picShowHolder.saveCode.setVisibility(View.VISIBLE);
                        picShowHolder.saveCode.setText("保存扫码");
                        picShowHolder.saveCode.setOnClickListener(v -> {
                            if (headerData.status == 0) {
                                ToastUtil.showToast("请先报名，再做悬赏");

                            } else if (headerData.status == 1 || headerData.status == 5) {
                                // A result other than 0, which is PERMISSION_GRANTED, shows a
                                // toast. On API 23 and later it also asks for the permission with
                                // request code 3000 instead of saving.
                                if (ContextCompat.checkSelfPermission(TaskDetailActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                                    ToastUtil.showToast("需要开启存储权限才能保存图片！");
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 3000);
                                    }
                                } else {

                                    UserSession.saveImage(TaskDetailActivity.this, step.imageUrl, new AdapterQrSaveListener(TaskDetailAdapter.this));
                                }

                            }
                        });
                        picShowHolder.picTips.setVisibility(View.GONE);
                        Glide
                                .with(TaskDetailActivity.this)
                                .load(step.imageUrl)
                                .placeholder(R.drawable.empty_background)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(picShowHolder.showPic);
                        picShowHolder.showPic.setOnClickListener(v -> {
                            ImagePreviewDialog dialog = new ImagePreviewDialog(TaskDetailActivity.this, step.imageUrl);
                            dialog.setOwnerActivity(TaskDetailActivity.this);
                            dialog.listener = new AdapterQrSaveListenerB(TaskDetailAdapter.this);
                            dialog.show();
                        });
                        break;
                    // Type 5 asks for a proof image. showPic previews the example imageUrl, and
                    // userAnswer decides whether the collect button or the collected image is
                    // shown.
                    case 5:
                        StepPicSubmitHolder picSubmitHolder = (StepPicSubmitHolder) viewHolder;
                        picSubmitHolder.stepNumber.setText(String.valueOf(i));
                        picSubmitHolder.stepTitle.setText(step.stepDescription);
                        picSubmitHolder.picTips.setText("验证图");
                        Glide
                                .with(TaskDetailActivity.this)
                                .load(step.imageUrl)
                                .placeholder(R.drawable.empty_background)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(picSubmitHolder.showPic);
                        picSubmitHolder.showPic.setOnClickListener(v -> {
                            ImagePreviewDialog dialog = new ImagePreviewDialog(TaskDetailActivity.this, step.imageUrl);
                            dialog.setOwnerActivity(TaskDetailActivity.this);
                            dialog.listener = new QrSaveResultCallback(TaskDetailAdapter.this);
                            dialog.show();
                        });
                        // A null or empty answer shows only the collect button. For status 1 or 5,
                        // the button records this step in currentStep and opens the picker with
                        // request code 2000, the code onActivityResult checks.
                        if (step.userAnswer == null || step.userAnswer.isEmpty()) {
                            picSubmitHolder.showCollectPic.setVisibility(View.GONE);
                            picSubmitHolder.btnCancel.setVisibility(View.GONE);
                            picSubmitHolder.btnCollect.setVisibility(View.VISIBLE);
                            picSubmitHolder.btnCollect.setOnClickListener(view -> {
                                if (headerData.status == 0) {
                                    ToastUtil.showToast("请先报名，再做悬赏");
                                } else if (headerData.status == 1 || headerData.status == 5) {
                                    currentStep = step;
                                    Intent intent = new Intent(TaskDetailActivity.this, ImageGridActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    startActivityForResult(intent, 2000);
                                }
                            });
                        } else {
                            // With an answer, the collected image is loaded from userAnswer and
                            // can be tapped for a preview.
                            Glide
                                    .with(TaskDetailActivity.this)
                                    .load(step.userAnswer)
                                    .placeholder(R.drawable.empty_background)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(picSubmitHolder.showCollectPic);
                            picSubmitHolder.showCollectPic.setOnClickListener(v -> {
                                ImagePreviewDialog dialog = new ImagePreviewDialog(TaskDetailActivity.this, step.userAnswer);
                                dialog.setOwnerActivity(TaskDetailActivity.this);
                                dialog.listener = new SaveResultCallback(TaskDetailAdapter.this);
                                dialog.show();

                            });
                            picSubmitHolder.showCollectPic.setVisibility(View.VISIBLE);

                            // The remove button appears only for status 1 or 5. Clearing
                            // userAnswer and refreshing rebinds the row back to the collect
                            // button.
                            if (headerData.status == 1 || headerData.status == 5) {


                                picSubmitHolder.btnCancel.setVisibility(View.VISIBLE);
                                picSubmitHolder.btnCancel.setOnClickListener(v -> {
                                    step.userAnswer = "";
                                    TaskDetailAdapter.this.notifyDataSetChanged();
                                });
                            }
                        }
                        break;
                }
            }
        }

        /**
         * Row views for an input step; info is an EditText so that the answer can be typed.
         */
        class StepInfoInputHolder extends RecyclerView.ViewHolder {
            public TextView stepNumber;
            public TextView stepTitle;
            public EditText info;

            public StepInfoInputHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Row views for a text step with up to two action buttons, used for both type 1 and type
         * 3.
         */
        class StepInfoActionHolder extends RecyclerView.ViewHolder {
            public TextView stepNumber;
            public TextView stepTitle;
            public TextView info;
            public TextView action1;
            public TextView action2;

            public StepInfoActionHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Row views for an image step, shared by type 2 and type 4, which differ in whether
         * saveCode or picTips shows.
         */
        class StepPicShowHolder extends RecyclerView.ViewHolder {
            public TextView stepNumber;
            public TextView stepTitle;
            public TextView picTips;
            public ImageView showPic;
            public TextView saveCode;

            public StepPicShowHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Row views for a proof-image step: the example image, plus either the collect button or
         * the collected image with its remove button.
         */
        class StepPicSubmitHolder extends RecyclerView.ViewHolder {
            public TextView stepNumber;
            public TextView stepTitle;
            public TextView picTips;
            public ImageView showPic;
            public TextView btnCollect;
            public ImageView showCollectPic;
            public ImageView btnCancel;

            public StepPicSubmitHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
