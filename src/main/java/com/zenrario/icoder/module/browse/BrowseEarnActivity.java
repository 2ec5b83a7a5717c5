/*
 * Shows a paged list of browse-to-earn items and opens a task's detail screen when a row is
 * tapped. onCreate binds the views, requests the first page through loadPage, then attaches a
 * BrowseEarnListListener for refresh, the adapter and the row click handler. Each row is drawn by
 * BrowseEarnAdapter straight from dataList. That list is shared with the callbacks, which receive
 * this activity. loadPage always sends the current pageNumber to the server, so whoever pages
 * forward must change pageNumber first.
 */
package com.zenrario.icoder.module.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.session.UserSession;
import app.main.base.BaseActivity;
import app.browse.BrowseEarnListListener;
import app.browse.BrowseEarnDataCallback;
import app.api.ApiClient;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.BrowseEarnData;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览赚钱
 *
 */
public class BrowseEarnActivity extends BaseActivity {

    /**
     * Backing rows for the adapter; getCount and getView read it on every redraw, so the list
     * shows whatever it holds at that moment.
     */
    public List<BrowseEarnData> dataList = new ArrayList<>();
    /**
     * Inner-class instance, so it reads this activity's dataList directly and needs no copy of the
     * data.
     */
    public BrowseEarnActivity.BrowseEarnAdapter adapter = new BrowseEarnActivity.BrowseEarnAdapter();

    public int startPage = 1;
    // 页码数
    public int pageNumber = 1;

    public FrameLayout toolbar;
    public ImageView toolbarBack;
    public MyListView listView;
    public TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_earn);
        // Must run before the toolbar and list fields are used, because they stay null until the
        // binding assigns them.
        ButterKnife.bind(this);

        toolbar.setBackgroundResource(R.drawable.background_toolbar);
        toolbarBack.setOnClickListener(v -> finish());
        toolbarTitle.setText("浏览赚钱");


        // Runs before the adapter is attached; with pageNumber still 1 the server is asked for
        // page 1, and the 0 is handed only to the callback.
        loadPage(0);

        listView.setOnRefreshListener(new BrowseEarnListListener(this));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(BrowseEarnActivity.this, TaskDetailActivity.class);
            // If TaskDetailActivity is already in the task, the activities above it are cleared
            // and that instance gets the intent instead of a new one being created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // List positions are one ahead of dataList indices, so the row at position 1 reads
            // dataList.get(0).
            intent.putExtra("EXTRA_JOB_ID", dataList.get(position - 1).id);
            startActivity(intent);
        });
    }

    /**
     * The startPage argument only reaches the callback. The server page always comes from
     * pageNumber, so callers must set pageNumber before calling. Without a session token
     * getViewForMoney is used, otherwise getViewForMoneyByAuth.
     */
    public final void loadPage(int startPage) {
        BrowseEarnDataCallback browseEarnDataCallback = new BrowseEarnDataCallback(this, startPage);
        if (UserSession.token == null) {
            ApiClient.InstanceHolder.instance.getViewForMoney(browseEarnDataCallback, pageNumber);
        } else {
            ApiClient.InstanceHolder.instance.getViewForMoneyByAuth(browseEarnDataCallback, pageNumber);
        }
    }


    public class BrowseEarnAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return BrowseEarnActivity.this.dataList.size();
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

            BrowseEarnViewHolder browseEarnViewHolder;

            // Rows are recycled, so the holder is kept in the view's tag and findViewById runs
            // only when a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(BrowseEarnActivity.this).inflate(R.layout.item_browse_earn, null);
                browseEarnViewHolder = new BrowseEarnViewHolder();
                browseEarnViewHolder.avatar = convertView.findViewById(R.id.userAvatar);
                browseEarnViewHolder.username = convertView.findViewById(R.id.username);
                browseEarnViewHolder.title = convertView.findViewById(R.id.title);
                browseEarnViewHolder.count = convertView.findViewById(R.id.num);
                convertView.setTag(browseEarnViewHolder);
            } else {
                browseEarnViewHolder = (BrowseEarnViewHolder) convertView.getTag();
            }

            // The placeholder shows until the avatar arrives; DiskCacheStrategy.ALL caches both
            // the original image and the resized one.
            Glide
                    .with(BrowseEarnActivity.this)
                    .load(dataList.get(position).userAvatar)
                    .placeholder(R.drawable.empty_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(browseEarnViewHolder.avatar);

            browseEarnViewHolder.title.setText(dataList.get(position).jobTitle);
            browseEarnViewHolder.username.setText(dataList.get(position).nickname);
            // The count is shown as the number followed by " 条", for example showCount 5 becomes
            // "5 条".
            browseEarnViewHolder.count.setText(dataList.get(position).showCount + " 条");


            return convertView;
        }

        // 缓存类
        private class BrowseEarnViewHolder {
            /**
             * Cached child views of one row, filled once at inflation and reused for whatever item
             * the row shows next.
             */
            public ImageView avatar;
            public TextView username;
            public TextView title;
            public TextView count;
        }
    }
}
