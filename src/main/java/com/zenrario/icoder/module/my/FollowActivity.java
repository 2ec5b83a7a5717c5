/*
 * Lists follow relationships in a RecyclerView, with two tabs, pull-to-refresh and scroll
 * handling. onCreate binds the views and attaches a FollowAdapter with a vertical
 * LinearLayoutManager. It then adds the tabs, gives this activity to the tab, refresh and scroll
 * listeners, and finally calls loadFollows. loadFollows sends page and pageSize to getMyFellow
 * with a FollowListCallback that holds this activity, so results arrive through that callback.
 */
package com.zenrario.icoder.module.my;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import c.f.a.h_2;
import app.main.base.BaseActivity;
import app.my.callback.FollowListCallback;
import app.my.callback.FollowRefreshListener;
import app.my.callback.FollowScrollListener;
import app.my.callback.FollowTabListener;
import app.api.ApiClient;

import com.google.android.material.tabs.TabLayout;
import com.zenrario.icoder.R;

public class FollowActivity extends BaseActivity {

    public SwipeRefreshLayout swipeRefreshLayout;
    public TabLayout tabLayout;
    public RecyclerView recyclerViewFollow;
    public LinearLayout backLl;
    public TextView titleTv;
    public ConstraintLayout emptyLl;

    public int total;
    public int pending;
    public int pageSize = 2;
    public int page = 1;


    public FollowAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_layout);

        ButterKnife.bind(this);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#5C6BC2"));
        // Created before any request goes out, so the adapter field is already set by the time the
        // callback from loadFollows can run.
        adapter = new FollowAdapter(FollowActivity.this);

        final LinearLayoutManager manager = new LinearLayoutManager(FollowActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerViewFollow.setLayoutManager(manager);
        recyclerViewFollow.setAdapter(adapter);
        titleTv.setText("粉丝关注");

        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setText("我的关注");
        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setText("关注我的");
        // TabLayout selects the first tab added to an empty layout, and the listener is attached
        // only afterwards, so that initial selection raises no event. The first load comes from
        // the loadFollows call at the end instead.
        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addOnTabSelectedListener(new FollowTabListener(this, tab1));

        swipeRefreshLayout.setOnRefreshListener(new FollowRefreshListener(this));
        recyclerViewFollow.setOnScrollListener(new FollowScrollListener(this));
        backLl.setOnClickListener(v -> finish());

        loadFollows();

    }

    @Override
    public void initImmersionBar() {
        h_2 mImmersionBar = h_2.c(this);
        mImmersionBar.a(true, 0f);
        mImmersionBar.a();
    }

    public final void loadFollows() {
        ApiClient.InstanceHolder.instance.getMyFellow(new FollowListCallback(this), page, pageSize);
    }
}
