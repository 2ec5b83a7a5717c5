/*
 * Shows a pull-to-refresh list of recommended shops, each with an avatar, a member badge, a shop
 * id and an enter button. onAttach keeps the host MainActivity, and onViewCreated binds the list,
 * adds an empty view and creates the adapter. lazyLoad requests the current page through
 * ShopListCallback, which gets this fragment, the page and the mode. The callback and the refresh
 * listener use the static helpers to read and change paging state and to reach the shops list and
 * its adapter.
 */
package com.zenrario.icoder.module.shop;

import android.content.Context;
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
import app.main.base.BaseFragment;
import app.shop.ShopListRefreshListener;
import app.shop.ShopListCallback;
import app.api.ApiClient;
import support.log.Logger;

import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.shop.ShopData;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.my.MyStoreActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopListFragment extends BaseFragment{
    public MainActivity activity;
    public MyListView shopListView;
    /**
     * Stays null until onViewCreated, so getShopAdapter returns null before the view exists.
     */
    public ShopListFragment.ShopListAdapter adapter;
    /**
     * Shared by reference with the adapter, which reads it on every call; it is filled from
     * outside through getShops.
     */
    public List<ShopData> shops = new ArrayList<>();
    /**
     * Paging state, changed through setPage, nextPage and setLoadMode; it starts at page 1.
     */
    public int loadMode = 1;
    public int pageNo = 1;
    public int totalPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_list, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not MainActivity; the shop buttons use this
        // activity to start MyStoreActivity.
        activity = (MainActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The refresh listener gets this fragment and drives further loads through the static
        // helpers.
        shopListView.setOnRefreshListener(new ShopListRefreshListener(this));

        // The empty view is sized to fill the list's parent and added to it, and the list shows it
        // while the adapter has no rows.
        View emptyView = View.inflate(activity, R.layout.common_empty, null);
        emptyView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        ((ViewGroup)shopListView.getParent()).addView(emptyView);
        shopListView.setEmptyView(emptyView);

        adapter = new ShopListAdapter(activity);
        shopListView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // Unlike the follow list, pageNo is not reset, so a repeated lazy load asks for whatever
        // page pageNo holds.
        loadShopList(pageNo, 0);
    }

    public final void loadShopList(final int page, final int mode) {
        String message = "getShopList page:" + page;
        // The page is passed to both the callback and the request, so the callback knows which
        // page the response belongs to.
        ApiClient.InstanceHolder.instance.getShopList(new ShopListCallback(this, page, mode), page);
    }

    public static int setPage(ShopListFragment fragment, int page) {
        return fragment.pageNo = page;
    }

    public static List getShops(ShopListFragment fragment) {
        return fragment.shops;
    }

    public static void requestShopList(ShopListFragment fragment, int page, int mode) {
        fragment.loadShopList(page, mode);
    }

    public static int setLoadMode(ShopListFragment fragment, int mode) {
        return fragment.loadMode = mode;
    }

    public static ShopListFragment.ShopListAdapter getShopAdapter(ShopListFragment fragment) {
        return fragment.adapter;
    }

    public static MainActivity getMainActivity(ShopListFragment fragment) {
        return fragment.activity;
    }

    public static int getPage(ShopListFragment fragment) {
        return fragment.pageNo;
    }

    /**
     * Returns the incremented value: from page 3 it sets and returns 4.
     */
    public static int nextPage(ShopListFragment fragment) {
        return ++fragment.pageNo;
    }

    public static int getLoadMode(ShopListFragment fragment) {
        return fragment.loadMode;
    }

    public class ShopListAdapter extends BaseAdapter {
        public Context context;

        public ShopListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return getShops(ShopListFragment.this).size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ShopHolder holder;
            // Inflates and looks up the row's views only for a new row. Recycled rows reuse the
            // holder stored in their tag.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shop_user, null);
                holder = new ShopHolder();
                holder.avatar = view.findViewById(R.id.userAvatar);
                holder.username = view.findViewById(R.id.username);
                holder.uid = view.findViewById(R.id.uid);
                holder.enterShop = view.findViewById(R.id.tv_enter_shop);
                holder.vipFlag = view.findViewById(R.id.vipFlag);
                view.setTag(holder);
            } else {
                holder = (ShopHolder) view.getTag();
            }

            // Grades 1, 2 and 3 each pick a badge. Any other grade clears the image, so a recycled
            // row never keeps an earlier shop's badge.
            switch (((ShopData) getShops(ShopListFragment.this).get(i)).getMemberGrade()) {
                case 1:
                    holder.vipFlag.setImageResource(R.drawable.icon_member_y);
                    break;
                case 2:
                    holder.vipFlag.setImageResource(R.drawable.icon_member_j);
                    break;
                case 3:
                    holder.vipFlag.setImageResource(R.drawable.icon_member_n);
                    break;
                default:
                    holder.vipFlag.setImageDrawable(null);
                    break;
            }

            // Loads the avatar with the empty_avatar placeholder and full disk caching.
            Glide.with(context)
                    .load(((ShopData) getShops(ShopListFragment.this).get(i)).getUserAvatar())
                    .placeholder(R.drawable.empty_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.avatar);
            holder.username.setText(((ShopData) getShops(ShopListFragment.this).get(i)).getNickname());
            // Shows the shop id after the 店铺ID： label.
            holder.uid.setText(Logger.start("店铺ID：").append(((ShopData) getShops(ShopListFragment.this).get(i)).getId()).toString());

            // A new listener replaces the old one on each bind, so a recycled row opens the shop
            // at its current position i. CLEAR_TOP with SINGLE_TOP reuses a MyStoreActivity
            // already on the stack.
            holder.enterShop.setOnClickListener(v -> {
                Intent intent = new Intent(getMainActivity(ShopListFragment.this), MyStoreActivity.class);
                intent.putExtra("user_id", ((ShopData) getShops(ShopListFragment.this).get(i)).getId());
                intent.putExtra("user_nickname", ((ShopData) getShops(ShopListFragment.this).get(i)).getNickname());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            });
            return view;
        }

        /**
         * Holds one row's views and is kept in the row's tag.
         */
        private class ShopHolder {
            public ImageView avatar;
            public TextView username;
            public TextView uid;
            public TextView enterShop;
            public ImageView vipFlag;
        }
    }
}
