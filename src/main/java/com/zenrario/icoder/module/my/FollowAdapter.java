/*
 * RecyclerView adapter for FollowUser rows that grows page by page and adds a footer row once the
 * list reaches pageLimit entries. setItems replaces the list for page 1, appends for later pages
 * and records loadedCount. getItemCount, getItemViewType and onBindViewHolder compare against that
 * count to tell the footer apart from user rows. The footer holder created most recently is kept,
 * so showNoMoreData can swap its progress bar for the no-more-data text.
 */
package com.zenrario.icoder.module.my;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.FollowUser;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FollowUser> items;
    /**
     * Row count at which the footer is added: 29 items give 29 rows, while 30 give 31 rows with
     * the footer last.
     */
    public int pageLimit = 30;
    public Context context;
    public int loadedCount;
    public FooterHolder footerHolder;

    public FollowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies newItems into a fresh list. Page 1 replaces items, and any other page appends, which
     * needs an earlier call to have set items. Null input changes nothing and causes no redraw.
     */
    public void setItems(List<FollowUser> newItems, int loadPage) {
        if (newItems != null) {
            ArrayList<FollowUser> appendUsers = new ArrayList<>();
            appendUsers.addAll(newItems);
            if (loadPage == 1) {
                this.items = appendUsers;

            } else {
                this.items.addAll(appendUsers);
            }
            loadedCount = this.items.size();
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            if (items.size() < pageLimit) {
                return items.size();
            } else {
                return items.size() + 1;
            }
        }
    }

    // 1：关注用户条目，2：加载更多的底部条目
    @Override
    public int getItemViewType(int position) {
        // Returns the footer type 2 only at the last position, and only when that row is extra.
        // With 30 items the count is 31 and loadedCount is 30, so position 30 is the footer; with
        // 12 items the count equals loadedCount and every row is type 1.
        return (position + 1 == getItemCount() && loadedCount != getItemCount()) ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View itemCafeDialogView = LayoutInflater.from(context).inflate(R.layout.item_follow_layout, parent, false);
            return new FollowHolder(itemCafeDialogView);
        } else {
            View footerView = LayoutInflater.from(context).inflate(R.layout.recycler_view_footer, parent, false);
            footerHolder = new FooterHolder(footerView);
            return footerHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Uses the same footer test as getItemViewType plus a bounds check, so only user rows are
        // cast to FollowHolder and the footer is left as inflated.
        if (this.items != null && this.items.size() > position && (position + 1 != getItemCount() || loadedCount == getItemCount())) {

            final FollowHolder myHolder = (FollowHolder) holder;
            final FollowUser userData = items.get(position);


            myHolder.userNameTv.setText(userData.nickname);
            RequestBuilder requestAvatar = Glide.with(context)
                    .load(userData.userAvatar)
                    .centerCrop();
            requestAvatar.into(myHolder.headerImg);

            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, MyStoreActivity.class);
                intent.putExtra("user_id", userData.userId);
                intent.putExtra("user_nickname", userData.nickname);
                context.startActivity(intent);
            });
        }

    }


    /**
     * Does nothing before a footer exists; otherwise it hides the spinner and shows the text on
     * the footer created most recently.
     */
    public void showNoMoreData() {
        if (footerHolder != null) {
            footerHolder.loadMoreProgressBar.setVisibility(View.GONE);
            footerHolder.noMoreDataTv.setVisibility(View.VISIBLE);
        }
    }

    public class FollowHolder extends RecyclerView.ViewHolder {

        public TextView userNameTv;

        public ImageView headerImg;

        public FollowHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public class FooterHolder extends RecyclerView.ViewHolder {
        public ProgressBar loadMoreProgressBar;
        public TextView noMoreDataTv;

        public FooterHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
