/*
 * Shows a user's store. onCreate binds the views, then uses the launching Intent's extras to
 * decide whose store is shown and whether the follow button appears. It sets up a vertical list
 * backed by BillActivity.ShopTaskAdapter and requests the store data. Both the first load and
 * every swipe-to-refresh go through loadStore, which sends userId to ApiClient.getShop with a
 * MyStoreCallback holding this activity. followUser sends a follow-state change for the same
 * userId, or opens login when no session is active.
 */
package com.zenrario.icoder.module.my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import app.session.UserSession;
import app.api.ApiClient;
import app.main.base.BaseActivity;
import app.my.callback.FollowStateCallback;
import app.my.callback.MyStoreCallback;

import com.zenrario.icoder.EarnUnionApplication;
import com.zenrario.icoder.R;

public class MyStoreActivity extends BaseActivity {

    public LinearLayout backLl;

    public ConstraintLayout emptyLayout;

    public TextView followCountTv;

    public TextView followTv;

    public RecyclerView mRecyclerView;

    public TextView nickNameTv;

    public SwipeRefreshLayout swipeRefreshLayout;
    public BillActivity.ShopTaskAdapter taskAdapter;

    public TextView taskCountTv;

    public TextView titleTv;

    public TextView userIdTv;

    public ImageView userIconImg;
    /**
     * Set only from the "user_id" extra; without extras it keeps the int default 0, and that 0 is
     * what loadStore and followUser send.
     */
    public int userId;

    public TextView completeTv;

    public TextView applyBillTv;

    public TextView complaintedTv;

    public TextView appealTv;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_store);
        // Must run before any field access below, since it fills the view fields through
        // MyStoreActivity_ViewBinding.
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            this.followTv.setVisibility(View.VISIBLE);
            // Bundle.getInt returns 0 when the key is absent, so extras without "user_id" also
            // give 0.
            this.userId = getIntent().getExtras().getInt("user_id");
            String string = getIntent().getExtras().getString("user_nickname");
            // An empty or missing nickname leaves the layout's own title text unchanged.
            if (!TextUtils.isEmpty(string)) {
                this.titleTv.setText(string);
            }
        } else {
            this.followTv.setVisibility(View.GONE);
        }
        this.backLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyStoreActivity.this.finish();
            }
        });
        this.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#5C6BC2"));
        this.taskAdapter = new BillActivity.ShopTaskAdapter(this);
        // 1 is RecyclerView.VERTICAL, and false keeps items in top-to-bottom order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.mRecyclerView.setLayoutManager(linearLayoutManager);
        this.mRecyclerView.setAdapter(this.taskAdapter);
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MyStoreActivity.this.loadStore();
            }
        });
        // The first load is started here directly, because the refresh listener above fires only
        // on a user swipe.
        loadStore();
    }

    public final void loadStore() {
        ApiClient.InstanceHolder.instance.getShop(new MyStoreCallback(this), this.userId);
    }

    public final void followUser(int followState) {
        // The session is checked first so no follow request is sent without a logged-in user;
        // followState is passed unchanged to both the request and its callback.
        if (!UserSession.isLoggedIn()) {
            EarnUnionApplication.startLogin(this);
        } else {
            ApiClient.InstanceHolder.instance.setFellow(new FollowStateCallback(this, followState), this.userId, followState);
        }
    }

    // Static helpers delegating to the instance methods.
    public static void refresh(MyStoreActivity activity) {
        activity.loadStore();
    }

    public static void follow(MyStoreActivity activity, int followState) {
        activity.followUser(followState);
    }
}
