/*
 * Shows the home screen: a one-column RecyclerView over a single HomeData object, wrapped in a
 * swipe-to-refresh. onCreateView, lazyLoad and pull-to-refresh each call loadHomeData.
 * loadHomeData sends the anonymous or the authenticated index request, chosen by
 * UserSession.token, and hands the reply to a HomeDataCallback built with this fragment.
 * homeAdapter is created over the homeData object that exists from construction.
 */
package com.zenrario.icoder.module.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import app.main.base.BaseFragment;
import app.home.HomeAdapter;
import app.home.HomeDataCallback;
import app.api.ApiClient;

import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.home.HomeData;

import app.session.UserSession;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {
    public MainActivity activity;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;

    public HomeAdapter homeAdapter;
    public HomeData homeData = new HomeData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The request starts before the layout is inflated, so it is in flight before
        // onViewCreated creates homeAdapter.
        loadHomeData();
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ButterKnife.bind(this, view);

        homeAdapter = new HomeAdapter(activity, homeData);
        // A grid with a span count of 1 lays the items out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        recyclerView.setAdapter(homeAdapter);

        swipeRefreshLayout.setOnRefreshListener(this::loadHomeData);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#5C6BC2"));
        // false means no scale animation; the refresh spinner starts 100 px and ends 300 px from
        // the top.
        swipeRefreshLayout.setProgressViewOffset(false, 100, 300);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Relies on onViewCreated having run, because homeAdapter is created there. False lets the
        // slider and notice tickers run (true stops them at their next tick).
        homeAdapter.loaded = false;
    }

    @Override
    public void lazyLoad() {
        // Runs the same token-based choice of request as every other load.
        loadHomeData();
    }

    /**
     * 加载首页数据
     */
    public final void loadHomeData() {
        HomeDataCallback loadHomeDataCallback = new HomeDataCallback(this);

        if (UserSession.token == null) {
            // 未登录
            ApiClient.InstanceHolder.instance.getIndexList(loadHomeDataCallback);
        } else {
            // 登录
            ApiClient.InstanceHolder.instance.getIndexListByAuth(loadHomeDataCallback);
        }
    }
}
