/*
 * Lists the conversations of one message type, fetched through getChatList each time the screen
 * starts, so the list is fetched again after returning from a chat. Each row shows the other
 * party's avatar, nickname, last message, time and unread count. Tapping a row opens ChatActivity
 * with that row's job and user ids and the same message type. The right-hand label shows the row's
 * status; for types other than 1 it becomes a cancel button when the row is marked cancelable.
 */
package com.zenrario.icoder.module.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import c.f.a.h_2;

import app.api.ApiClient;
import app.chat.MessageDeleteCallback;
import app.chat.MessageListCallback;
import app.chat.MessageListRefreshListener;
import app.main.base.BaseActivity;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.chat.MessageListData;
import com.zenrario.icoder.common.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseActivity {

    public ImageView toolbarBack;

    public TextView toolbarTitle;

    public MyListView listView;

    ///////////////////////////
    // 数据
    public int messageType;
    /**
     * Rows by position; MessageAdapter reads this list directly, never through getItem.
     */
    public List<MessageListData> messages = new ArrayList<>();
    public MessageAdapter adapter = new MessageAdapter();

    @Override
    public void initImmersionBar() {
        h_2 immersionBar = h_2.c(this);
        immersionBar.a(true, 0.0F);
        immersionBar.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);

        toolbarBack.setOnClickListener(v -> finish());

        if (getIntent() != null) {
            // A missing extra leaves 0, which matches no title case below.
            messageType = getIntent().getIntExtra("EXTRA_MESSAGE_TYPE", 0);
        }

        // 标题
        switch (messageType) {
            case 1:
                toolbarTitle.setText("悬赏聊天");
                break;
            case 2:
                toolbarTitle.setText("申诉");
                break;
            case 3:
                toolbarTitle.setText("投诉");
                break;
        }

        // 空布局
        View emptyView = View.inflate(this, R.layout.common_empty, null);
        // setEmptyView only toggles a view that is already in the hierarchy, so the empty view is
        // first added to the list's parent with match-parent params. The list then swaps to it
        // whenever the adapter count is 0.
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(layoutParams);
        ((ViewGroup) listView.getParent()).addView(emptyView);
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new MessageListRefreshListener(this));
    }

    // 数据
    public final void loadList() {
        ApiClient.InstanceHolder.instance.getChatList(new MessageListCallback(this), messageType);
    }

    @Override
    public void onStart() {
        super.onStart();
        loadList();
    }

    // 列表适配器: MessageAdapter
    public class MessageAdapter extends BaseAdapter {
        public MessageListActivity activity = MessageListActivity.this;

        @Override
        public int getCount() {
            return messages.size();
        }

        /**
         * Rows read messages by position, so getItem returns null and every id is 0.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row inflates the layout once and keeps its views in the tag; recycled rows
            // reuse them. The action field takes the view with ID action2.
            if (convertView == null) {
                convertView = LayoutInflater.from(MessageListActivity.this).inflate(R.layout.item_chat_action_list, null);
                viewHolder = new ViewHolder();
                viewHolder.userAvatar = convertView.findViewById(R.id.userAvatar);
                viewHolder.title = convertView.findViewById(R.id.title);
                viewHolder.desc = convertView.findViewById(R.id.desc);
                viewHolder.time = convertView.findViewById(R.id.time);
                viewHolder.action = convertView.findViewById(R.id.action2);
                viewHolder.noReadCount = convertView.findViewById(R.id.noReadCount);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Set on every bind so a recycled row opens the chat for its current position. The
            // list is read at tap time, so position indexes whatever messages holds then.
            convertView.setOnClickListener(v -> {
                Intent intent = new Intent(MessageListActivity.this, ChatActivity.class);
                intent.putExtra("EXTRA_TARGET_USER_ID", messages.get(position).targetUserId);
                intent.putExtra("EXTRA_MESSAGE_TYPE", messageType);
                intent.putExtra("EXTRA_JOB_DO_ID", messages.get(position).jobDoId);
                intent.putExtra("EXTRA_JOB_ID", messages.get(position).jobId);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            });


            Glide.with(MessageListActivity.this).load(messages.get(position).userAvatar)//图片资源
                    .placeholder(R.drawable.empty_avatar)//占位图
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.userAvatar);
            viewHolder.title.setText(messages.get(position).nickname);
            viewHolder.desc.setText(messages.get(position).message);
            viewHolder.time.setText(messages.get(position).created_at);

            // A count of 0 or less hides the badge.
            if (messages.get(position).noReadCount > 0) {
                viewHolder.noReadCount.setVisibility(View.VISIBLE);
                viewHolder.noReadCount.setText(String.valueOf(messages.get(position).noReadCount));
            } else {
                viewHolder.noReadCount.setVisibility(View.GONE);
            }

            // Type 1 rows only show status. For other types, isCancelShow 1 turns the label into a
            // cancel button; any other value shows the status. The listener is cleared whenever no
            // cancel applies, so a recycled row cannot keep an old cancel action.
            if (messageType == 1) {
                viewHolder.action.setText(messages.get(position).status);
                viewHolder.action.setOnClickListener(null);
            } else {
                if (messages.get(position).isCancelShow == 1) {
                    viewHolder.action.setText("撤销");
                    // Inside this lambda this is the MessageAdapter, so MessageDeleteCallback
                    // receives the adapter, not the activity. cancelAudit gets the message type
                    // and the row's jobId and targetUserId.
                    viewHolder.action.setOnClickListener(v -> ApiClient.InstanceHolder.instance.cancelAudit(new MessageDeleteCallback(this), messageType, messages.get(position).jobId, messages.get(position).targetUserId));
                } else {
                    viewHolder.action.setText(messages.get(position).status);
                    viewHolder.action.setOnClickListener(null);
                }
            }

            return convertView;
        }

        private class ViewHolder {

            public ImageView userAvatar;
            public TextView title;
            public TextView desc;
            public TextView time;
            public TextView action;
            public TextView noReadCount;
        }
    }

}
