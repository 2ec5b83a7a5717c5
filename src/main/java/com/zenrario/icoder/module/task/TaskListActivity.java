/*
 * Shows the user's accepted tasks in three swipeable tabs, each a refreshable list with its own
 * MyTaskAdapter and task list. onCreate binds the views and wires a toolbar menu that opens rule
 * pages in a web view. It then builds the three lists and adapters, connects the refresh
 * listeners, the pager and the radio group, and sends the first loadTasks request. Each adapter
 * keeps the list it was built with, so new data shows only if it is written into doingTasks,
 * passedTasks or notPassedTasks themselves. Row buttons in the adapter cancel, re-sign-up, delete,
 * resubmit or appeal, depending on each task's status.
 */
package com.zenrario.icoder.module.task;

import com.bumptech.glide.Glide;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import app.ids.PreferenceStore;
import app.main.base.BaseActivity;
import app.device.ToastUtil;
import app.task.callback.CancelTaskCallback;
import app.task.callback.DeleteTaskCallback;
import app.task.callback.DoingTabLoadListener;
import app.task.callback.JoinTaskCallback2;
import app.task.callback.MyTaskDataCallback;
import app.task.callback.NotPassedTabLoadListener;
import app.task.callback.PassedTabLoadListener;
import app.task.callback.TaskListSaveCallback;
import app.task.callback.TaskPagerAdapter;
import app.task.callback.TaskTabPageChangeListener;
import app.ui.dialog.ImagePreviewDialog;
import app.ui.dialog.WeixinOfficialDialog;
import app.api.ApiClient;
import app.session.UserSession;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.task.MyTaskData;
import com.zenrario.icoder.common.GeneralWebViewActivity;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

/***
 我的接单列表界面，分进行中、已通过、未通过三个标签页
 */
public class TaskListActivity extends BaseActivity {
    public RadioButton tabTaskDoing;
    public RadioButton tabTaskPassed;
    public RadioButton tabTaskNotPassed;

    public ViewPager taskMinePager;
    public RadioGroup tabTaskGroup;

    public ConstraintLayout emptyLayout;

    public MyListView doingListView;
    public MyListView passedListView;
    public MyListView notPassedListView;

    public ImageView toolbarBack;
    public TextView toolbarTitle;
    public FrameLayout toolbar;
    public ImageView toolbarMenu;

    /**
     * One adapter per tab, each holding the matching list below by reference. Refilling that list
     * and notifying the adapter updates the tab; assigning a new list to the field does not.
     */
    public MyTaskAdapter doingAdapter;
    public MyTaskAdapter passedAdapter;
    public MyTaskAdapter notPassedAdapter;
    public List<MyTaskData> doingTasks = new ArrayList<>();
    public List<MyTaskData> passedTasks = new ArrayList<>();
    public List<MyTaskData> notPassedTasks = new ArrayList<>();

    /**
     * Targets for the toolbar menu's three rule entries. They start empty, and the menu passes
     * whatever value they hold at the moment an item is tapped.
     */
    public String rewardRuleUrl = "";
    public String orderRuleUrl = "";
    public String creditRuleUrl = "";

    /**
     * currentPage is the page number that loadTasks actually sends, and it is reset to 1 whenever
     * the selected tab changes.
     */
    public int pageCount = 1;
    public int currentPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        // Fills the public view fields through TaskListActivity_ViewBinding, so every use of the
        // toolbar, pager and tab fields below depends on this running right after setContentView.
        ButterKnife.bind(this);

        toolbar.setBackgroundResource(R.drawable.background_toolbar);
        toolbarBack.setOnClickListener(view -> finish());
        toolbarTitle.setText("我的接单");

        toolbarMenu.setVisibility(View.VISIBLE);
        // Each tap builds a fresh PopupMenu anchored on the menu icon. The chosen item decides
        // which rule URL and title go to GeneralWebViewActivity under EXTRA_KEY_URL and
        // EXTRA_KEY_TITLE.
        toolbarMenu.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(TaskListActivity.this, toolbarMenu);
            popupMenu.getMenuInflater().inflate(R.menu.task_detail_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                Intent intent = new Intent(TaskListActivity.this, GeneralWebViewActivity.class);
                String url, title;
                switch (item.getItemId()) {
                    case R.id.post_rule:
                        url = rewardRuleUrl;
                        title = "悬赏规则";

                        intent.putExtra("EXTRA_KEY_URL", url);
                        intent.putExtra("EXTRA_KEY_TITLE", title);
                        break;
                    case R.id.orders_rule:
                        url = orderRuleUrl;
                        title = "接单规则";

                        intent.putExtra("EXTRA_KEY_URL", url);
                        intent.putExtra("EXTRA_KEY_TITLE", title);
                        break;
                    case R.id.credit_rule:
                        url = creditRuleUrl;
                        title = "信誉规则";

                        intent.putExtra("EXTRA_KEY_URL", url);
                        intent.putExtra("EXTRA_KEY_TITLE", title);
                        break;
                }

                // If a GeneralWebViewActivity is already in the task, the activities above it are
                // finished and it receives this intent, rather than a second copy being created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

                return true;
            });
            popupMenu.show();
        });

        // Each tab's list is inflated from the same layout with a null root and not attached, and
        // its dividers are turned off with a zero height.
        doingListView = (MyListView) LayoutInflater.from(this).inflate(R.layout.item_mylistview, null, false);
        doingListView.setDividerHeight(0);
        passedListView = (MyListView) LayoutInflater.from(this).inflate(R.layout.item_mylistview, null, false);
        passedListView.setDividerHeight(0);
        notPassedListView = (MyListView) LayoutInflater.from(this).inflate(R.layout.item_mylistview, null, false);
        notPassedListView.setDividerHeight(0);

        doingAdapter = new MyTaskAdapter(doingTasks);
        doingListView.setAdapter(doingAdapter);
        passedAdapter = new MyTaskAdapter(passedTasks);
        passedListView.setAdapter(passedAdapter);
        notPassedAdapter = new MyTaskAdapter(notPassedTasks);
        notPassedListView.setAdapter(notPassedAdapter);

        // The clicked list position is one past the task index, so position 1 opens doingTasks
        // index 0. The other two tabs use the same offset.
        doingListView.setOnItemClickListener(((parent, view, position, id) -> {
            Intent intent = new Intent(TaskListActivity.this, TaskDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_JOB_ID", doingTasks.get(position - 1).jobId);
            startActivity(intent);
        }));
        passedListView.setOnItemClickListener(((parent, view, position, id) -> {
            Intent intent = new Intent(TaskListActivity.this, TaskDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_JOB_ID", passedTasks.get(position - 1).jobId);
            startActivity(intent);
        }));
        notPassedListView.setOnItemClickListener(((parent, view, position, id) -> {
            Intent intent = new Intent(TaskListActivity.this, TaskDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_JOB_ID", notPassedTasks.get(position - 1).jobId);
            startActivity(intent);
        }));

        // The refresh listeners, the pager adapter and the page-change listener all receive this
        // activity itself rather than a single list, with one refresh listener class per tab.
        doingListView.setOnRefreshListener(new DoingTabLoadListener(this));
        passedListView.setOnRefreshListener(new PassedTabLoadListener(this));
        notPassedListView.setOnRefreshListener(new NotPassedTabLoadListener(this));

        taskMinePager.setAdapter(new TaskPagerAdapter(this));
        // A limit of 2 keeps pages up to two away from the current one alive, so with three tabs
        // every page stays created whichever tab is shown.
        taskMinePager.setOffscreenPageLimit(2);
        taskMinePager.addOnPageChangeListener(new TaskTabPageChangeListener(this));

        // Checking a radio button resets paging to 1 and moves the pager: doing goes to page 0,
        // passed to 1 and not passed to 2.
        tabTaskGroup.setOnCheckedChangeListener((group, checkedId) -> {
            currentPage = 1;
            switch (checkedId) {
                case R.id.tabTaskDoing:
                    taskMinePager.setCurrentItem(0);
                    break;
                case R.id.tabTaskPassed:
                    taskMinePager.setCurrentItem(1);
                    break;
                case R.id.tabTaskNotPassed:
                    taskMinePager.setCurrentItem(2);
                    break;
            }
        });

        // First request, for status 0, at currentPage, which is 1 at this point.
        loadTasks(0, 0);

        // The prompt needs a non-empty profile image URL and a gap of more than 24 * 3600 * 1000 =
        // 86,400,000 ms, which fits in an int. With no stored time the default is 0, so the gap
        // equals the current epoch time and a first run always passes.
        if (!TextUtils.isEmpty(UserSession.profile.getWeixinOfficialImgUrl()) && System.currentTimeMillis() - PreferenceStore.getInstance().prefs.getLong("PREF_LAST_SHOW_WEIXIN_OFFICIAL_ALERT_TIME", 0L) > 24 * 3600 * 1000) {
            //距离上次提示已经超过了一天，那么我们再次提示
            PreferenceStore preferenceStore = PreferenceStore.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            // The time is saved before the dialog shows, so dismissing it or leaving the screen
            // still counts as shown for the next 24 hours. apply() writes asynchronously.
            preferenceStore.prefs.edit().putLong("PREF_LAST_SHOW_WEIXIN_OFFICIAL_ALERT_TIME", currentTimeMillis).apply();

            Dialog officialDialog = new WeixinOfficialDialog(TaskListActivity.this, "1. 任务单通过、驳回通知\n2. 申诉、投诉结果通知\n3. 高价任务通知\n4. 其他服务通知");
            officialDialog.setOwnerActivity(TaskListActivity.this);
            officialDialog.show();
        }
    }

    /**
     * Sends status together with currentPage as the requested page. The page argument goes only to
     * MyTaskDataCallback, along with status.
     */
    public final void loadTasks(int status, int page) {
        ApiClient.InstanceHolder.instance.getIndexFrontByAuth(new MyTaskDataCallback(this, status, page), status, currentPage);
    }

    /**
     * Renders one task per row for a single tab, recycling row views through ViewHolder and
     * choosing action buttons by task.status. The lambdas inside pass `this`, which here is the
     * adapter, not the activity, to the API callbacks.
     */
    public class MyTaskAdapter extends BaseAdapter {
        /**
         * The callbacks built in getView receive the adapter, and this field is how the outer
         * activity can be reached from it.
         */
        public TaskListActivity taskListActivity = TaskListActivity.this;
        public List<MyTaskData> tasks;

        public MyTaskAdapter(List<MyTaskData> tasks) {
            this.tasks = tasks;
        }

        @Override
        public int getCount() {
            // The row count is the current size of the shared list, read on each layout pass, so
            // changes appear after notifyDataSetChanged.
            return tasks.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row inflates item_my_task once and stores its child views in a ViewHolder tag,
            // while a recycled row reuses them. Every visibility and listener below must therefore
            // be set on each bind, because a recycled row may still carry another task's state.
            if (convertView == null) {
                convertView = LayoutInflater.from(TaskListActivity.this).inflate(R.layout.item_my_task, null);
                viewHolder = new ViewHolder();
                viewHolder.avatarView = convertView.findViewById(R.id.userAvatar);
                viewHolder.titleView = convertView.findViewById(R.id.taskTitle);
                viewHolder.rewardView = convertView.findViewById(R.id.taskReward);
                viewHolder.auditTimeView = convertView.findViewById(R.id.taskAuditTime);
                viewHolder.rejectReasonView = convertView.findViewById(R.id.taskRejectReason);
                viewHolder.rejectImageView = convertView.findViewById(R.id.taskRejectImageTextView);
                viewHolder.actionBox = convertView.findViewById(R.id.actionBox);
                viewHolder.action1View = convertView.findViewById(R.id.action1);
                viewHolder.action2View = convertView.findViewById(R.id.action2);
                viewHolder.action3View = convertView.findViewById(R.id.action3);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            MyTaskData task = tasks.get(position);
            Glide.with(TaskListActivity.this).load(task.userAvatar).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.avatarView);
            viewHolder.titleView.setText(task.jobTitle);
            // For example, a rewardPrice of 5 shows as "赏5元".
            viewHolder.rewardView.setText("赏" + task.rewardPrice + "元");
            viewHolder.auditTimeView.setText(task.reviewTime);
            // Turns each two-character sequence of a backslash followed by n in the message into a
            // real line break, so one stored line can show as several.
            viewHolder.rejectReasonView.setText(task.msg.replace("\\n", "\n"));

            // The image link is hidden when there is no reason image. Otherwise it is underlined,
            // and a click opens a preview of reasonImgUrl with a TaskListSaveCallback built from
            // the adapter as its listener.
            if (TextUtils.isEmpty(task.reasonImgUrl)) {
                viewHolder.rejectImageView.setVisibility(View.GONE);
            } else {
                viewHolder.rejectImageView.setVisibility(View.VISIBLE);
                viewHolder.rejectImageView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                viewHolder.rejectImageView.getPaint().setAntiAlias(true);//抗锯齿

                viewHolder.rejectImageView.setOnClickListener(v -> {
                    ImagePreviewDialog previewDialog = new ImagePreviewDialog(TaskListActivity.this, task.reasonImgUrl);
                    previewDialog.setOwnerActivity(TaskListActivity.this);
                    previewDialog.listener = new TaskListSaveCallback(this);
                    previewDialog.show();
                });
            }

            // The box is made visible first because a recycled row may have been hidden by the
            // early-return branch for statuses 2, 3, 8, 9 and 10.
            viewHolder.actionBox.setVisibility(View.VISIBLE);
            switch (task.status) {
                // Status 1 shows one cancel button, which calls cancelJob with the record id
                // task.id, not task.jobId.
                case 1:
                    viewHolder.action2View.setVisibility(View.GONE);
                    viewHolder.action3View.setVisibility(View.GONE);

                    viewHolder.action1View.setVisibility(View.VISIBLE);
                    viewHolder.action1View.setText("取消报名");
                    viewHolder.action1View.setOnClickListener(v -> {
                        ApiClient.InstanceHolder.instance.cancelJob(new CancelTaskCallback(this), task.id);
                    });

                    break;
                // Status 4 shows re-sign-up, which passes jobId and flag 0 to JoinTaskCallback2,
                // and delete-record, which passes the record id. The 6/7 branch passes flag 1
                // instead.
                case 4:
                    viewHolder.action3View.setVisibility(View.GONE);

                    viewHolder.action1View.setVisibility(View.VISIBLE);
                    viewHolder.action1View.setText("重新报名");
                    viewHolder.action1View.setOnClickListener(v -> {
                        int jobId = task.jobId;
                        ApiClient.InstanceHolder.instance.signUpJob(new JoinTaskCallback2(this, 0), jobId);
                    });

                    viewHolder.action2View.setVisibility(View.VISIBLE);
                    viewHolder.action2View.setText("删除记录");
                    viewHolder.action2View.setOnClickListener(v -> {
                        ApiClient.InstanceHolder.instance.deleteJob(new DeleteTaskCallback(this), task.id);
                    });

                    break;
                // Status 5 offers resubmission through the detail screen and an appeal button. All
                // three action slots are set here, with action3 hidden.
                case 5:
                    viewHolder.action1View.setVisibility(View.VISIBLE);
                    viewHolder.action1View.setText("重新提交");
                    viewHolder.action1View.setOnClickListener(view -> {
                        //跳转详情界面进行重新提交
                        Intent intent = new Intent(TaskListActivity.this, TaskDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("EXTRA_JOB_ID", task.jobId);
                        startActivity(intent);
                    });

                    viewHolder.action2View.setVisibility(View.VISIBLE);
                    viewHolder.action2View.setText("申诉");
                    viewHolder.action2View.setOnClickListener(view -> {

                        // An isCanAppeal of 0 blocks the appeal and shows the task's appealText.
                        // Any other value opens a chat with the task's userId, message type 2 and
                        // the jobId.
                        if (task.isCanAppeal == 0) {
                            //不可申诉
                            ToastUtil.showToast(task.appealText);
                        } else {
                            Intent jumpToChat = new Intent(TaskListActivity.this, ChatActivity.class);
                            jumpToChat.putExtra("EXTRA_TARGET_USER_ID", task.userId);
                            jumpToChat.putExtra("EXTRA_MESSAGE_TYPE", 2);
                            jumpToChat.putExtra("EXTRA_JOB_ID", task.jobId);
                            jumpToChat.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(jumpToChat);
                        }
                    });

                    viewHolder.action3View.setVisibility(View.GONE);
                    break;
                // These statuses have no actions, so the whole box is hidden and the row is
                // returned at once.
                case 2:
                case 3:
                case 10:
                case 9:
                case 8:
                    viewHolder.actionBox.setVisibility(View.GONE);
                    return convertView;

                // Statuses 6 and 7 show only the re-sign-up button.
                case 6:
                case 7:
                    viewHolder.action2View.setVisibility(View.GONE);
                    viewHolder.action3View.setVisibility(View.GONE);

                    viewHolder.action1View.setVisibility(View.VISIBLE);
                    viewHolder.action1View.setText("重新报名");
                    viewHolder.action1View.setOnClickListener(v -> {

                        int jobId = task.jobId;
                        ApiClient.InstanceHolder.instance.signUpJob(new JoinTaskCallback2(this, 1), jobId);
                    });

                    break;
            }

            return convertView;
        }
    }

    /**
     * Child views of one item_my_task row, found once when the row is inflated and stored as its
     * tag.
     */
    private class ViewHolder {
        public ImageView avatarView;
        public TextView titleView;
        public TextView rewardView;
        public TextView auditTimeView;
        public TextView rejectReasonView;
        public TextView rejectImageView;

        public LinearLayout actionBox;
        public TextView action1View;
        public TextView action2View;
        public TextView action3View;
    }

}
