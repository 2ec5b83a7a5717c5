/*
 * Hosts the shop list and the followed-shops list as two pages of a ViewPager, with a tab
 * indicator and a banner above them. onViewCreated fills fragments and tabIndexMap at keys 0 and 1
 * before handing the pager a ShopPagerAdapter, which can reach them through getFragments. lazyLoad
 * requests the banner and passes this fragment to ShopBannerCallback.
 */
package com.zenrario.icoder.module.shop;

import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import app.main.base.BaseFragment;
import app.shop.ShopBannerCallback;
import app.shop.ShopPagerAdapter;
import app.api.ApiClient;
import support.log.Logger;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.ViewPagerIndicator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ShopFragment extends BaseFragment{
    public MainActivity activity;
    public RoundedImageView banner;
    public ViewPagerIndicator indicator;
    public ViewPager shopPager;

    /**
     * Maps tab keys to their page index: TAB_SHOP_LIST to 0 and TAB_FOLLOW_LIST to 1 on a first
     * build.
     */
    public HashMap<String, Integer> tabIndexMap = new HashMap<>();
    /**
     * Page index to page fragment, returned by getFragments.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Reuse page fragments already restored under the pager's tags
        Fragment f1 = activity.getSupportFragmentManager().findFragmentByTag(Logger.start("android:switcher:")
                .append(R.id.shopPager).append(":").append(fragments.size()).toString());
        tabIndexMap.put("TAB_SHOP_LIST", fragments.size());
        fragments.put(fragments.size(),f1 == null ? new ShopListFragment() : f1 );
        // fragments now holds one entry, so this looks up index 1.
        Fragment f2 = activity.getSupportFragmentManager().findFragmentByTag(Logger.start("android:switcher:")
                .append(R.id.shopPager).append(":").append(fragments.size()).toString());
        tabIndexMap.put("TAB_FOLLOW_LIST", fragments.size());
        fragments.put(fragments.size(), f2 == null ? new FollowListFragment() : f2);

        // Set only after both pages are in fragments, so the adapter finds them at indexes 0 and
        // 1.
        shopPager.setAdapter(new ShopPagerAdapter(this,activity.getSupportFragmentManager()));
        // The titles must follow the page order: the shop list first, then the followed shops.
        List<String> titles = Arrays.asList("推荐店铺", "我的关注");
        indicator.setTabItemTitles(titles);
        indicator.a(shopPager, 0);
    }

    @Override
    public void lazyLoad() {
        // Only the banner is fetched here; each page fragment loads its own list.
        ApiClient.InstanceHolder.instance.getShopBanner(new ShopBannerCallback(this));
    }

    public static SparseArray getFragments(ShopFragment fragment) {
        return fragment.fragments;
    }

    public static MainActivity getMainActivity(ShopFragment fragment) {
        return fragment.activity;
    }
}
