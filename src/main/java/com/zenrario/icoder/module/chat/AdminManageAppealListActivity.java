/*
 * Lists appeal or complaint records for an admin and opens a chat on the chosen record.
 * messageType comes from the intent, sets the toolbar title and is sent with every getAuditList
 * request. onStart requests the current pageNumber each time the screen becomes visible.
 * Pull-to-refresh raises pageNumber first and then requests that page. AdminAppealAdapter draws
 * rows straight from dataList, which the callbacks receive through this activity.
 */
package com.zenrario.icoder.module.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import c.f.a.h_2;
import app.main.base.BaseActivity;
import app.chat.AdminAppealListCallback;
import app.api.ApiClient;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.chat.AdminAppealData;

import java.util.ArrayList;
import java.util.List;

/**
 * 申诉、投诉列表
 */
public class AdminManageAppealListActivity extends BaseActivity {

    public SwipeRefreshLayout swipeRefreshLayout;
    public ImageView toolbarBack;
    public TextView toolbarTitle;
    public ListView listView;
    public ConstraintLayout emptyLayout;

    /**
     * Defaults to 0 when the extra is absent; only 2 and 3 change the title, and any other value
     * leaves the layout's title as it is.
     */
    public int messageType;

    public List<AdminAppealData> dataList = new ArrayList<>();
    public AdminAppealAdapter adapter = new AdminAppealAdapter();
    // 页码数
    public int pageNumber = 1;

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onCreate, so messageType is already read before this first request; it
        // also runs on return from ChatActivity and fetches the same page again with callback flag
        // 0.
        ApiClient.InstanceHolder.instance.getAuditList(new AdminAppealListCallback(this, 0),
                messageType, 0, pageNumber);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_manage_appeal_list);
        ButterKnife.bind(this);
        toolbarBack.setOnClickListener(v -> finish());

        if (getIntent() != null) {
            messageType = getIntent().getIntExtra("EXTRA_MESSAGE_TYPE", 0);
        }

        // For example, an intent carrying 3 shows "投诉"; a value with no case falls through with no
        // title change.
        switch (messageType) {
            case 2:
                toolbarTitle.setText("申诉");
                break;
            case 3:
                toolbarTitle.setText("投诉");
                break;
        }

        listView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh moves forward rather than reloading: the first pull asks for page 2,
            // the next for page 3.
            pageNumber += 1;
            ApiClient.InstanceHolder.instance.getAuditList(new AdminAppealListCallback(this,
                    1), messageType, 0, pageNumber);

        });
    }


    public class AdminAppealAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size();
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
            AdminAppealViewHolder adminAppealViewHolder;

            if (convertView == null) {
                convertView = LayoutInflater.from(AdminManageAppealListActivity.this).inflate(R.layout.item_chat_action_list, null);
                adminAppealViewHolder = new AdminAppealViewHolder();
                adminAppealViewHolder.avatar = convertView.findViewById(R.id.userAvatar);
                adminAppealViewHolder.title = convertView.findViewById(R.id.title);
                adminAppealViewHolder.desc = convertView.findViewById(R.id.desc);
                adminAppealViewHolder.time = convertView.findViewById(R.id.time);
                adminAppealViewHolder.action = convertView.findViewById(R.id.action2);
                adminAppealViewHolder.unreadCount = convertView.findViewById(R.id.noReadCount);


                convertView.setTag(adminAppealViewHolder);
            } else {
                adminAppealViewHolder = (AdminAppealViewHolder) convertView.getTag();
            }

            // Set on every getView call so a recycled row gets a fresh listener that captures its
            // current position, not the one it was first drawn for.
            convertView.setOnClickListener(view -> {
                Intent intent = new Intent(AdminManageAppealListActivity.this, ChatActivity.class);
                intent.putExtra("EXTRA_ADMIN_JUDGE_ID", dataList.get(position).id);
                intent.putExtra("EXTRA_IS_ADMIN", true);
                // An existing ChatActivity in the task is reused and the activities above it are
                // cleared, rather than a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            });


            Glide
                    .with(AdminManageAppealListActivity.this)
                    .load(dataList.get(position).userAvatar)
                    .placeholder(R.drawable.empty_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(adminAppealViewHolder.avatar);

            adminAppealViewHolder.title.setText(dataList.get(position).title);
            adminAppealViewHolder.time.setText(dataList.get(position).created_at);
            // INVISIBLE keeps desc and action taking up their layout space, so rows keep one shape
            // even though these fields are unused here.
            adminAppealViewHolder.desc.setVisibility(View.INVISIBLE);
            adminAppealViewHolder.action.setVisibility(View.INVISIBLE);

            // The badge appears only for a positive count, for example 3 shows "3"; zero or less
            // removes it with GONE so it takes no space.
            if (dataList.get(position).noReadCount > 0) {
                adminAppealViewHolder.unreadCount.setVisibility(View.VISIBLE);
                adminAppealViewHolder.unreadCount.setText(String.valueOf(dataList.get(position).noReadCount));
            } else {
                adminAppealViewHolder.unreadCount.setVisibility(View.GONE);
            }

            return convertView;
        }

        // 缓存类
        private class AdminAppealViewHolder {
            public ImageView avatar;
            public TextView title;
            public TextView desc;
            public TextView time;
            public TextView action;
            public TextView unreadCount;
        }
    }

    @Override
    public void initImmersionBar() {
        h_2.c(this)
                .a(true, 0f)
                .a();
    }
}
