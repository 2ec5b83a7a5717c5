/*
 * Runs one chat thread about a job with a target user, or an admin's view of a dispute; the
 * message type extra chooses plain chat, appeal or complaint. onCreate reads the intent extras,
 * wires the toolbar buttons and the reversed list, then fetches page 1; each swipe-down fetches
 * the next page. Server replies go to callback objects built with this activity, and ChatAdapter
 * renders the public messages and tips fields. onStart schedules a poll task ten seconds ahead and
 * onStop drops every pending handler task. Text is sent directly; a picked image is copied and
 * uploaded first.
 */
package com.zenrario.icoder.module.chat;

import androidx.core.content.ContextCompat;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import c.i.a.b.c_2;

import app.session.UserSession;
import app.api.ApiClient;
import app.chat.AdminChatInfoCallback;
import app.chat.ChatInfoCallback;
import app.chat.ChatPollTask;
import app.chat.SendMessageCallback;
import app.chat.ToastResultCallback;
import app.chat.UploadImageCallback;
import app.device.ToastUtil;
import app.main.base.BaseActivity;
import app.main.base.GlideImageLoader;

import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.chat.ChatData;
import com.zenrario.icoder.common.view.CollectInfoAlert;
import com.zenrario.icoder.module.task.PublishTaskManageActivity;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import e.F;
import e.M;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity {

    public SwipeRefreshLayout swipeRefreshLayout;
    public ImageView imgDetail;
    public EditText editText;

    /*
     * Toolbar
     */
    public ImageView toolbarBack;
    public TextView toolbarTitle;
    public TextView action1;
    public ImageView action2;

    /*
     * RecyclerView
     */
    public RecyclerView recyclerView;

    public ChatAdapter chatAdapter = new ChatAdapter();

    /**
     * Rows for ChatAdapter: adapter position p (p ≥ 1) shows messages.get(p - 1).
     */
    public List<ChatData> messages = new ArrayList<>();
    public Handler handler = new Handler();
    /**
     * Text of the tips row; an empty string hides that row, but it still takes position 0.
     */
    public String tips = "";

    /**
     * For non-admins, only the value 0 sends the action2 button to task details. Any other value,
     * including this default of 1, opens task management.
     */
    public int taskState = 1;

    ///////////////////////////////////
    // 数据

    public boolean isAdmin = false;
    /**
     * When isAdmin is set, this dispute id alone drives loading, judging and the task-detail jump.
     */
    public int adminJudgeId = 0;
    public int targetUserId = 0;
    /**
     * The field starts at 1, but onCreate overwrites it with the extra, which defaults to 0. An
     * intent without the extra therefore matches no title case.
     */
    public int messageType = 1;
    public int jobDoId = 0;
    public int jobId = 0;

    // 页数
    public int pageNum = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);

        // Every extra falls back to 0, or false for the admin flag, when absent.
        if (getIntent() != null) {
            isAdmin = getIntent().getBooleanExtra("EXTRA_IS_ADMIN", false);
            adminJudgeId = getIntent().getIntExtra("EXTRA_ADMIN_JUDGE_ID", 0);
            targetUserId = getIntent().getIntExtra("EXTRA_TARGET_USER_ID", 0);
            // 消息类型
            messageType = getIntent().getIntExtra("EXTRA_MESSAGE_TYPE", 0);
            jobDoId = getIntent().getIntExtra("EXTRA_JOB_DO_ID", 0);
            jobId = getIntent().getIntExtra("EXTRA_JOB_ID", 0);
        }

        c.i.a.c_2 imagePicker = c.i.a.c_2.b();
        imagePicker.k = new GlideImageLoader();   //设置图片加载器
        imagePicker.e = true;
        imagePicker.b = true;
        imagePicker.o = FreeCropImageView.a_2.FIT_IMAGE;  //裁剪模式
        imagePicker.p = true;
        imagePicker.f = true;
        imagePicker.c_4 = 1;
        imagePicker.l = CropImageView.c_2.RECTANGLE;  //裁剪框的形状

        // 标题
        switch (messageType) {
            case 1:
                toolbarTitle.setText("聊天");
                break;
            case 2:
                toolbarTitle.setText("申诉");
                break;
            case 3:
                toolbarTitle.setText("投诉");
                break;
        }

        // 返回
        toolbarBack.setOnClickListener(v -> finish());

        // 管理员可以判定最终结果
        if (isAdmin) {
            // Only admins get a visible action1 with a judge handler; for others it keeps whatever
            // visibility the layout gives it.
            action1.setVisibility(View.VISIBLE);
            action1.setOnClickListener(v -> {
                CollectInfoAlert alert = new CollectInfoAlert(ChatActivity.this);
                alert.titleText = "判定";
                alert.cancelText = "悬赏人胜";
                // The cancel side sends result 1 and the confirm side result 2 to judgeJob. Both
                // send adminJudgeId and the content string the alert passes to its listener.
                alert.cancelListener = content -> ApiClient.InstanceHolder.instance.judgeJob(new ToastResultCallback(ChatActivity.this), adminJudgeId, 1, content);
                alert.confirmText = "接单人胜";
                alert.confirmListener = content -> ApiClient.InstanceHolder.instance.judgeJob(new ToastResultCallback(ChatActivity.this), adminJudgeId, 2, content);
                alert.setCancelable(true);
                alert.show();
            });
        }

        // 根据任务
        action2.setOnClickListener(v -> {
            // Admins, and non-admins with taskState 0, go to task detail, which also receives
            // adminJudgeId; everyone else goes to task management. Both get jobId. The flags bring
            // back an existing copy of the target from the back stack instead of stacking a new
            // one.
            Intent jumpIntent;
            if (taskState == 0 || isAdmin) {
                // 进详情
                jumpIntent = new Intent(this, TaskDetailActivity.class);
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                jumpIntent.putExtra("EXTRA_ADMIN_JUDGE_ID", adminJudgeId);
            } else {
                // 进管理
                jumpIntent = new Intent(this, PublishTaskManageActivity.class);
                jumpIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            jumpIntent.putExtra("EXTRA_JOB_ID", jobId);
            startActivity(jumpIntent);
        });


        // RecyclerView
        recyclerView.setAdapter(chatAdapter);
        // reverseLayout is true, so position 0 (the tips row) is drawn at the bottom and later
        // positions stack upward; messages.get(0) sits just above the tips.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, true));
        // Zero durations make inserts, changes, moves and removals appear at once. These calls
        // rely on the default item animator being present, since getItemAnimator() returns null
        // once it is removed.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);

        // pageNum is incremented before loading, so the first pull asks for page 2. Nothing here
        // resets pageNum or stops the refresh indicator.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNum++;
            loadMessages(pageNum);
        });

        loadMessages(pageNum);

        // 查看大图
        imgDetail.setOnClickListener(v -> imgDetail.setVisibility(View.GONE));
    }

    @Override
    public void initImmersionBar() {
        c.f.a.h_2 immersionBar = c.f.a.h_2.c(this);
        // 状态栏颜色
        int statusBarColor = ContextCompat.getColor(immersionBar.d, R.color.white);
        immersionBar.h.a = statusBarColor;
        immersionBar.a(true, 0.0F);
        immersionBar.a();
    }


    // 加载数据
    public final void loadMessages(int pageNo) {
        // Admins fetch by adminJudgeId only; others fetch by jobId, targetUserId and messageType.
        // The page number passes through unchanged.
        if (isAdmin) {
            ApiClient.InstanceHolder.instance.getAdminChatInfo(new AdminChatInfoCallback(this), adminJudgeId, pageNo);
        } else {
            ApiClient.InstanceHolder.instance.getChatInfo(new ChatInfoCallback(this), jobId, targetUserId, pageNo, messageType);
        }
    }

    public void onSelectImageClicked(View v) {
        // Request code 2000 is what onActivityResult checks before handling the picked images.
        Intent intent_image = new Intent(ChatActivity.this, ImageGridActivity.class);
        intent_image.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent_image, 2000);
    }

    public void onSendButtonClicked(View v) {
        // Empty input shows a toast and sends nothing. Any other text, even only spaces, goes out
        // with isImg 0. The box is not cleared here.
        String content = editText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("聊天内容不能为空");
            return;
        }
        sendMessage(content, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled; any other result is ignored. Under 1004, a null intent
        // or a request code other than 2000 shows the no-data toast.
        if (resultCode == 1004) {
            if (data != null && requestCode == 2000) {
                ArrayList<c_2> images = (ArrayList<c_2>) data.getSerializableExtra("extra_result_items");
                if (images != null) {

                    // Only the first picked entry is uploaded; get(0) throws if the list is empty.
                    c_2 imageItem = images.get(0);

                    // What gets uploaded is the copy returned by UserSession.uploadCopy for the
                    // entry's b value.
                    File file = UserSession.uploadCopy(this, imageItem.b);
                    ToastUtil.showToast("上传中..");

                    M requestBody =
                            M.a(e.E.a("image/jpg"), file);
                    F.c_2 body =
                            F.c_2.a("file", file.getName(), requestBody);

                    // 上传
                    ApiClient.InstanceHolder.instance.uploadImage(new UploadImageCallback(this), body);
                }
            } else {
                ToastUtil.showToast("没有数据");
            }
        }
    }

    // 发送消息
    public final void sendMessage(String message, int isImg) {
        // Sends use the same jobId, targetUserId and messageType as loading. isImg marks the
        // message as an image (1) or text (0), matching the adapter's check.
        ApiClient.InstanceHolder.instance.sendChatMessage(new SendMessageCallback(this), jobId, targetUserId, message, isImg, messageType);
    }

    @Override
    public void onStart() {
        // One ChatPollTask is posted to run ten seconds after each start.
        super.onStart();
        //定时轮询
        handler.postDelayed(new ChatPollTask(ChatActivity.this), 10000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null token removes every pending runnable and message on this handler, so polling
        // stops while the screen is hidden and restarts at the next onStart.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Position 0 is always the tips row (view type 1); every later position is a message row (view
     * type 0).
     */
    public class ChatAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 1;
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            // The extra row is the tips row, so an empty list still gives one item. For example, 3
            // messages give 4 rows, and positions 1 to 3 map to indexes 0 to 2.
            return messages.size() + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new BottomTipsHolder(LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_type_bottom_tips, parent, false));
            }
            return new MessageHolder(LayoutInflater.from(ChatActivity.this).inflate(R.layout.item_chat_type_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The tips row is only hidden with GONE, not removed, so message indexes stay offset
            // by one.
            if (position == 0) {
                BottomTipsHolder h = (BottomTipsHolder) holder;
                if (TextUtils.isEmpty(tips)) {
                    h.itemView.setVisibility(View.GONE);
                } else {
                    h.itemView.setVisibility(View.VISIBLE);
                }
                h.tips.setText(tips);
                return;
            }
            ChatData data = messages.get(position - 1);
            MessageHolder h = (MessageHolder) holder;
            h.time.setText(data.created_at);

            // isRight 1 puts the row on the right; any other value puts it on the left. Each
            // branch sets the visibility of both sides, so a recycled holder from the other side
            // shows nothing stale.
            if (data.isRight == 1) {

                h.userAvatarLeft.setVisibility(View.GONE);
                h.contentLeft.setVisibility(View.GONE);
                h.imageLeft.setVisibility(View.GONE);
                h.nameLeft.setVisibility(View.GONE);

                // 右边显示文字
                h.userAvatarRight.setVisibility(View.VISIBLE);
                h.contentRight.setVisibility(View.VISIBLE);

                // With isImg 1, message is loaded by Glide as the image and the text view is
                // hidden; otherwise message is shown as text.
                if (data.isImg == 1) {
                    h.imageRight.setVisibility(View.VISIBLE);
                    h.contentRight.setVisibility(View.GONE);

                    Glide.with(ChatActivity.this).load(data.message)//图片资源
                            .placeholder(R.drawable.empty_avatar)//占位图
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(h.imageRight);

                    // Tapping the thumbnail loads the same source into the imgDetail overlay and
                    // shows it; tapping the overlay hides it, as set in onCreate.
                    h.imageRight.setOnClickListener(v -> {
                        Glide.with(ChatActivity.this).load(data.message)//图片资源
                                .placeholder(R.drawable.empty_avatar)//占位图
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imgDetail);
                        imgDetail.setVisibility(View.VISIBLE);
                    });
                } else {
                    // 显示文字
                    h.imageRight.setVisibility(View.GONE);
                    h.contentRight.setVisibility(View.VISIBLE);
                    h.contentRight.setText(data.message);
                }

                Glide.with(ChatActivity.this).load(data.userAvatar)//图片资源
                        .placeholder(R.drawable.empty_avatar)//占位图
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(h.userAvatarRight);

                h.nameRight.setVisibility(View.VISIBLE);
                h.nameRight.setText(data.name);
            } else {
                // Mirror of the right branch: the right views are hidden and the same
                // image-or-text choice fills the left views.
                h.userAvatarRight.setVisibility(View.GONE);
                h.contentRight.setVisibility(View.GONE);
                h.imageRight.setVisibility(View.GONE);
                h.nameRight.setVisibility(View.GONE);

                // 左边显示文字
                h.userAvatarLeft.setVisibility(View.VISIBLE);
                h.contentLeft.setVisibility(View.VISIBLE);

                if (data.isImg == 1) {
                    h.imageLeft.setVisibility(View.VISIBLE);
                    h.contentLeft.setVisibility(View.GONE);

                    Glide.with(ChatActivity.this).load(data.message)//图片资源
                            .placeholder(R.drawable.empty_avatar)//占位图
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(h.imageLeft);

                    h.imageLeft.setOnClickListener(v -> {
                        Glide.with(ChatActivity.this).load(data.message)//图片资源
                                .placeholder(R.drawable.empty_avatar)//占位图
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imgDetail);

                        imgDetail.setVisibility(View.VISIBLE);
                    });
                } else {
                    // 显示文字
                    h.imageLeft.setVisibility(View.GONE);
                    h.contentLeft.setVisibility(View.VISIBLE);
                    h.contentLeft.setText(data.message);
                }


                Glide.with(ChatActivity.this).load(data.userAvatar)//图片资源
                        .placeholder(R.drawable.empty_avatar)//占位图
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(h.userAvatarLeft);

                h.nameLeft.setVisibility(View.VISIBLE);
                h.nameLeft.setText(data.name);

            }
        }

        class MessageHolder extends RecyclerView.ViewHolder {

            public MessageHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the fields below through
                // ChatActivity$ChatAdapter$MessageHolder_ViewBinding, so they are null until this
                // returns.
                ButterKnife.bind(this, itemView);
            }

            public TextView time;

            public ImageView userAvatarLeft;
            public TextView nameLeft;
            public ImageView imageLeft;
            public TextView contentLeft;

            public ImageView userAvatarRight;
            public TextView nameRight;
            public ImageView imageRight;
            public TextView contentRight;
        }

        class BottomTipsHolder extends RecyclerView.ViewHolder {

            public BottomTipsHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public TextView tips;
        }
    }
}
