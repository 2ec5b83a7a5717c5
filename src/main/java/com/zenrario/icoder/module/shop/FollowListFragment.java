/*
 * Shows the user's followed shops as a horizontal row above a pull-to-refresh task list, and loads
 * both through the API only when a session token exists. onAttach stores the host MainActivity,
 * and onViewCreated binds the views and attaches the adapters, so both must run before any data
 * arrives. lazyLoad resets to page 1 and calls loadFollowData, which hands a FollowListCallback to
 * ApiClient. The callback and the refresh listener hold this fragment, and the static helpers
 * below read and change its page number, load mode, lists and adapters. The adapters draw straight
 * from the shared shops and tasks lists.
 */
package com.zenrario.icoder.module.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.main.base.BaseFragment;
import app.hall.HallTaskAdapter;
import app.shop.FollowListRefreshListener;
import app.shop.FollowListCallback;
import app.api.ApiClient;
import support.log.Logger;
import app.session.UserSession;

import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.hall.HallTaskData;
import com.zenrario.icoder.bean.shop.ShopData;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.my.MyStoreActivity;

import java.util.ArrayList;
import java.util.List;

public class FollowListFragment extends BaseFragment{
    public MainActivity activity;
    public RecyclerView followRecyclerView;
    public MyListView taskListView;
    /**
     * Created with the fragment, so it exists before the view does. It reads the shops list
     * through getShops on every call, so changes to shops only appear after the adapter is
     * notified.
     */
    public FollowListFragment.FollowAdapter2 adapter = new FollowAdapter2();
    public HallTaskAdapter taskAdapter;
    /**
     * Backing list for taskAdapter; it is passed by reference in onViewCreated, so it has to be
     * filled in place rather than replaced.
     */
    public List<HallTaskData> tasks = new ArrayList<>();
    public List<ShopData> shops = new ArrayList<>();
    /**
     * Paging state, read and changed from outside the fragment through the static helpers;
     * lazyLoad passes mode 0 to the request while this field starts at 1.
     */
    public int loadMode = 1;
    public int pageNo = 1;
    public int totalPage = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_follow_list, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is hosted by anything other than MainActivity;
        // the adapters and the click handler rely on this reference.
        activity = (MainActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fills followRecyclerView and taskListView through FollowListFragment_ViewBinding; every
        // line below would hit null without it.
        ButterKnife.bind(this, view);
        followRecyclerView.setAdapter(adapter);
        followRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        taskListView.setOnRefreshListener(new FollowListRefreshListener(this));
        // Taps on task rows are accepted but do nothing.
        taskListView.setOnItemClickListener((parent, view1, position, id) -> {
        });

        // The empty view is added as a sibling in the list's parent, sized to match it, and
        // setEmptyView then shows it whenever the task adapter is empty.
        View emptyView = View.inflate(activity, R.layout.common_empty, null);
        emptyView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        ((ViewGroup)taskListView.getParent()).addView(emptyView);
        taskListView.setEmptyView(emptyView);

        // The adapter shares the tasks list, so appending to tasks and notifying taskAdapter
        // updates the rows.
        taskAdapter = new HallTaskAdapter(activity, tasks);
        taskListView.setAdapter(taskAdapter);
    }

    @Override
    public void lazyLoad() {
        // Each lazy load starts again from the first page.
        pageNo = 1;
        loadFollowData(0);
    }

    public final void loadFollowData(final int mode) {
        Logger.start("getFollowData page:").append(pageNo).toString();
        // Followed shops are only fetched for a signed-in user
        if (TextUtils.isEmpty(UserSession.token)) {
            return;
        }
        // Asks for page pageNo and passes mode on to the callback, which handles the result.
        ApiClient.InstanceHolder.instance.getFellowList(new FollowListCallback(this, mode), pageNo);
    }

    /**
     * Assigns and returns the new page number.
     */
    public static int setPage(FollowListFragment fragment, int page) {
        return fragment.pageNo = page;
    }

    public static List getShops(FollowListFragment fragment) {
        return fragment.shops;
    }

    public static int setLoadMode(FollowListFragment fragment, int mode) {
        return fragment.loadMode = mode;
    }

    public static MainActivity getMainActivity(FollowListFragment fragment) {
        return fragment.activity;
    }

    public static int getPage(FollowListFragment fragment) {
        return fragment.pageNo;
    }

    public static void requestFollowData(FollowListFragment fragment, int mode) {
        fragment.loadFollowData(mode);
    }

    /**
     * Pre-increment, so it returns the updated value: with pageNo at 1 this sets it to 2 and
     * returns 2.
     */
    public static int nextPage(FollowListFragment fragment) {
        return ++fragment.pageNo;
    }

    public static int getLoadMode(FollowListFragment fragment) {
        return fragment.loadMode;
    }

    public static FollowListFragment.FollowAdapter2 getFollowAdapter(FollowListFragment fragment) {
        return fragment.adapter;
    }

    public static HallTaskAdapter getTaskAdapter(FollowListFragment fragment) {
        return fragment.taskAdapter;
    }

    public static List getTasks(FollowListFragment fragment) {
        return fragment.tasks;
    }

    public class FollowAdapter2 extends RecyclerView.Adapter<FollowAdapter2.FollowHolder> {

        @Override
        public FollowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout_ attributes on the item root are not
            // applied inside the RecyclerView.
            return new FollowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_head, null));
        }

        @Override
        public void onBindViewHolder(FollowHolder holder, int position) {
            // Loads the shop owner's avatar, showing empty_avatar until it loads and caching every
            // form of the image on disk.
            Glide.with(getMainActivity(FollowListFragment.this))
                    .load(((ShopData) getShops(FollowListFragment.this).get(position)).getUserAvatar())
                    .placeholder(R.drawable.empty_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.avatar);
            holder.nickname.setText(((ShopData) getShops(FollowListFragment.this).get(position)).getNickname());
            // Clicking a followed shop opens MyStoreActivity with that shop's id and nickname. The
            // position is captured when the row is bound, so the list must not change without a
            // notify before the click.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getMainActivity(FollowListFragment.this), MyStoreActivity.class);
                intent.putExtra("user_id", ((ShopData) getShops(FollowListFragment.this).get(position)).getId());
                intent.putExtra("user_nickname", ((ShopData) getShops(FollowListFragment.this).get(position)).getNickname());
                // CLEAR_TOP with SINGLE_TOP reuses a MyStoreActivity already on the task stack
                // instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // Item count is always the current size of shops; a new item shows up only after a
            // notify.
            return getShops(FollowListFragment.this).size();
        }

        /**
         * Caches the avatar and nickname views of one item_follow_head row.
         */
        private class FollowHolder extends RecyclerView.ViewHolder {
            public ImageView avatar;
            public TextView nickname;

            public FollowHolder(View view) {
                super(view);
                avatar = view.findViewById(R.id.userLogo);
                nickname = view.findViewById(R.id.desc);
            }
        }
    }
}
