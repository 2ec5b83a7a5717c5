/*
 * Lists the entries of one job filtered by a status code and routes taps to chat, review or detail
 * screens. onCreate reads the status and job id from the intent, sets the title, and wires
 * refresh, the empty view, the adapter and clicks before calling loadData(0). loadData sends
 * getJobListByStatus with jobId, publishTaskStatus and pageIndex to a PublishTaskStatusCallback
 * holding this activity. The inner adapter draws every row from the shared dataList and
 * publishTaskStatus fields.
 */
package com.zenrario.icoder.module.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.task.PublishTaskStatusData;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.chat.ChatActivity;
import app.api.ApiClient;
import app.main.base.BaseActivity;
import app.task.callback.PublishTaskStatusCallback;
import app.task.callback.PublishTaskStatusListListener;

import java.util.ArrayList;
import java.util.List;

public class PublishTaskStatusListActivity extends BaseActivity {

    public ImageView toolbarBack;

    public TextView toolbarTitle;

    public MyListView listView;


    public PublishTaskStatusAdapter adapter = new PublishTaskStatusAdapter();
    public List<PublishTaskStatusData> dataList = new ArrayList<>();


    // 1=>已报名, 2=>待审核, 3=>已完成, 5=>已驳回
    public int publishTaskStatus = 1;

    public int jobId = 0;

    /**
     * Both start at 1 and are not changed in this class; pageIndex is the page loadData requests.
     */
    public int pageCount = 1;
    public int pageIndex = 1;

    /**
     * The pulltorefresh flag is not read here; it is only passed to the callback together with
     * this activity.
     */
    public final void loadData(int pulltorefresh) {
        ApiClient.InstanceHolder.instance.getJobListByStatus(new PublishTaskStatusCallback(this, pulltorefresh), jobId, publishTaskStatus, pageIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_task_status_list);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            publishTaskStatus = getIntent().getIntExtra("EXTRA_PUBLISH_TASK_STATUS", 1);
            jobId = getIntent().getIntExtra("EXTRA_JOB_ID", 0);
        }
        // Status 4 or any other value leaves the title as the layout set it.
        switch (publishTaskStatus) {
            case 1:
                toolbarTitle.setText("进行中列表");
                break;
            case 2:
                toolbarTitle.setText("待审核列表");
                break;
            case 3:
                toolbarTitle.setText("已完成列表");
                break;
            case 5:
                toolbarTitle.setText("已驳回列表");
                break;

        }
        toolbarBack.setOnClickListener(v -> finish());

        listView.setOnRefreshListener(new PublishTaskStatusListListener(this));

        // setEmptyView only toggles visibility, so the inflated view must first be added to the
        // list's parent. The -1 values are MATCH_PARENT, making it fill that parent.
        View emptyView = View.inflate(this, R.layout.common_empty, null);
        emptyView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        ViewGroup parent = (ViewGroup) listView.getParent();
        parent.addView(emptyView);

        listView.setEmptyView(emptyView);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener((AdapterView<?> parent1, View view, int position, long id) -> {
            // Click positions run one above dataList indexes: position 1 reads dataList.get(0).
            // getItem returns null, so the row is taken from dataList directly.
            PublishTaskStatusData data = dataList.get(position - 1);
            Intent intent;
            // Status 1 opens a chat with the row's user and job, and status 2 opens the review
            // screen for the row's job. Every other status opens PublishTaskStatusDetailActivity
            // with the status and the row's id, which that screen reads as EXTRA_TASK_ID.
            if (publishTaskStatus == 1) {
                intent = new Intent(PublishTaskStatusListActivity.this, ChatActivity.class);
                intent.putExtra("EXTRA_TARGET_USER_ID", data.userId);
                intent.putExtra("EXTRA_MESSAGE_TYPE", 1);
                intent.putExtra("EXTRA_JOB_ID", data.jobId);
            } else if (publishTaskStatus == 2) {
                intent = new Intent(PublishTaskStatusListActivity.this, PublishTaskReviewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("EXTRA_JOB_ID", data.jobId);
            } else {
                intent = new Intent(PublishTaskStatusListActivity.this, PublishTaskStatusDetailActivity.class);
                intent.putExtra("EXTRA_PUBLISH_TASK_STATUS", publishTaskStatus);
                intent.putExtra("EXTRA_TASK_ID", data.id);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });

        // This runs last, once the adapter, empty view and listeners are in place.
        loadData(0);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.0F);
        immersionBar.init();
    }

    /**
     * This is an inner class so it can read the activity's dataList and publishTaskStatus.
     * getCount follows dataList, so changes to that list appear only after the adapter is told to
     * redraw.
     */
    public class PublishTaskStatusAdapter extends BaseAdapter {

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
            ViewHolder holder;
            // A new row inflates the item layout once and caches its child views in a ViewHolder
            // on the tag. Recycled rows reuse that holder and skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_task_status_list, null);
                holder = new ViewHolder();
                holder.avatar = (ImageView) convertView.findViewById(R.id.userAvatar);
                holder.status = (TextView) convertView.findViewById(R.id.status);
                holder.title = (TextView) convertView.findViewById(R.id.title);
                holder.desc = (TextView) convertView.findViewById(R.id.desc);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            PublishTaskStatusData data = dataList.get(position);

            // The placeholder avatar shows while loading. DiskCacheStrategy.ALL keeps both the
            // source image and the resized result on disk.
            Glide.with(PublishTaskStatusListActivity.this)
                    .load(data.userAvatar)
                    .placeholder(R.drawable.empty_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.avatar);

            holder.status.setText(data.status);
            // For example, nickname "abc" with id 42 shows as "abc(ID:42)".
            holder.title.setText(data.nickname + "(ID:" + data.id + ")");
            // The label and time depend on the status: signUpTime for 1, jobCommitTime for 2, and
            // reviewTime for both 3 and 5.
            switch (publishTaskStatus) {
                case 1:
                    holder.desc.setText(new StringBuilder("报名时间：").append(data.signUpTime).toString());
                    break;
                case 2:
                    holder.desc.setText(new StringBuilder("提交时间：").append(data.jobCommitTime).toString());
                    break;
                case 3:
                    holder.desc.setText(new StringBuilder("审核时间：").append(data.reviewTime).toString());
                    break;
                case 5:
                    holder.desc.setText(new StringBuilder("驳回时间：").append(data.reviewTime).toString());
                    break;
            }

            return convertView;
        }


        private class ViewHolder {
            public ImageView avatar;
            public TextView status;
            public TextView title;

            public TextView desc;
        }
    }
}
