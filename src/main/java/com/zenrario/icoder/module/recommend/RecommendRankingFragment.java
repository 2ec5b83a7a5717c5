/*
 * Shows the invite ranking as a pull-to-refresh ListView with a header and a footer, where the
 * footer holds two RecyclerViews for introduction and rule entries. onViewCreated builds these
 * views, attaches the three adapters and starts loadRankingData, which also runs on
 * pull-to-refresh and from lazyLoad. loadRankingData sends two requests through ApiClient and
 * passes this fragment to their callbacks; the fragment exposes swipeRefresh, the data lists and
 * the adapters as public fields. The list adapter reads rankDataList directly, and the footer
 * adapters show whatever setData gives them.
 */
package com.zenrario.icoder.module.recommend;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.main.base.BaseFragment;
import app.ranking.RankIntroduceCallback;
import app.ranking.RecommendRankingCallback;
import app.api.ApiClient;

import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.found.RankData;
import com.zenrario.icoder.bean.found.RankInfoData;

import java.util.ArrayList;
import java.util.List;

public class RecommendRankingFragment extends BaseFragment {


    public MainActivity activity;

    public SwipeRefreshLayout swipeRefresh;
    ListView rankingList;

    public View headerView, footerView;
    private RecyclerView introduceRecycler, ruleRecycler;

    public List<RankData> infoDataList = new ArrayList<>();
    /**
     * Read by getCount and getView on each layout pass, so a change shows only after
     * rankListAdapter is notified.
     */
    public List<RankData> rankDataList = new ArrayList<>();

    public RankListAdapter rankListAdapter = new RankListAdapter();
    /**
     * Mode 1 shows only titles (rules); mode 2 adds the point view and description (introduction).
     */
    public RankInfoAdapter ruleAdapter = new RankInfoAdapter(1), introduceAdapter = new RankInfoAdapter(2);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend_ranking, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        activity = (MainActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // 初始化列表视图
        headerView = LayoutInflater.from(activity).inflate(R.layout.list_header_ranking, null);
        footerView = LayoutInflater.from(activity).inflate(R.layout.list_footer_ranking, null);
        introduceRecycler = footerView.findViewById(R.id.introduceRecyclerView);
        LinearLayoutManager introduceLayoutManager = new LinearLayoutManager(activity);
        introduceRecycler.setLayoutManager(introduceLayoutManager);
        introduceRecycler.setAdapter(introduceAdapter);
        ruleRecycler = footerView.findViewById(R.id.ruleRecyclerView);
        LinearLayoutManager ruleLayoutManager = new LinearLayoutManager(activity);
        ruleRecycler.setLayoutManager(ruleLayoutManager);
        ruleRecycler.setAdapter(ruleAdapter);
        // With one header, adapter row i sits at ListView position i + 1, and the footer follows
        // the last ranking row.
        rankingList.addHeaderView(headerView);
        rankingList.addFooterView(footerView);
        rankingList.setAdapter(rankListAdapter);

        swipeRefresh.setOnRefreshListener(this::loadRankingData);
        swipeRefresh.setColorSchemeColors(Color.parseColor("#5C6BC2"));
        // The spinner is drawn without scaling and travels from 100 to 300 pixels below the top.
        swipeRefresh.setProgressViewOffset(false, 100, 300);
        loadRankingData();
    }

    @Override
    public void lazyLoad() {
        loadRankingData();
    }

    private void loadRankingData() {
        // Both requests go out on every call, and each callback receives this fragment.
        ApiClient.InstanceHolder.instance.getInviteRank(new RecommendRankingCallback(this));
        ApiClient.InstanceHolder.instance.getInviteRankIntro(new RankIntroduceCallback(this));
    }

    private class RankInfoViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView descView;
        View pointView;

        public RankInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descView = itemView.findViewById(R.id.desc);
            pointView = itemView.findViewById(R.id.point_view);
        }
    }

    public class RankInfoAdapter extends RecyclerView.Adapter {

        private int mode;
        private List<RankInfoData> rankInfos = new ArrayList<>();

        /**
         * Keeps the given list itself, not a copy, and redraws all rows; getItemCount reads its
         * size, so the list passed in must not be null.
         */
        public void setData(List<RankInfoData> rankInfos) {
            this.rankInfos = rankInfos;
            notifyDataSetChanged();
        }

        public RankInfoAdapter(int mode) {
            this.mode = mode;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            RankInfoViewHolder holder = (RankInfoViewHolder) viewHolder;
            // The null and size checks leave a row unchanged when the list is shorter than the
            // position being bound.
            if (rankInfos != null && rankInfos.size() > i) {
                RankInfoData rankInfoData = rankInfos.get(i);
                // Mode 2 (introduceAdapter) shows the name, the description and the point view;
                // any other mode (ruleAdapter uses 1) shows the name only.
                if (mode == 2) {
                    holder.pointView.setVisibility(View.VISIBLE);
                    holder.descView.setVisibility(View.VISIBLE);
                    holder.titleView.setText(rankInfoData.name);
                    holder.descView.setText(rankInfoData.desc);
                } else {
                    holder.pointView.setVisibility(View.GONE);
                    holder.descView.setVisibility(View.GONE);
                    holder.titleView.setText(rankInfoData.name);
                }
            }
        }

        @Override
        public int getItemCount() {
            return rankInfos.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated with no parent, so the root layout_* attributes of item_rank_info are not
            // applied as layout params.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_rank_info, null);
            return new RankInfoViewHolder(view);
        }
    }

    public class RankListAdapter extends BaseAdapter {

        private class RankItemHolder {
            private TextView rankNumberView, usernameView, shareCountView, shareRewardView;
            private ImageView avatarView;
        }

        @Override
        public int getCount() {
            return rankDataList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Adapter row i shows rank i + 4, so row 0 is shown as 4 and row 1 as 5.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (i > rankDataList.size() - 1) {
                return null;
            }

            RankItemHolder holder;

            // A new row is inflated only when ListView has none to recycle; its child views are
            // looked up once and kept in a RankItemHolder stored as the row's tag.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rank_list, null);
                holder = new RankItemHolder();
                holder.rankNumberView = view.findViewById(R.id.rankNumber);
                holder.avatarView = view.findViewById(R.id.avatar);
                holder.usernameView = view.findViewById(R.id.username);
                holder.shareCountView = view.findViewById(R.id.shareCount);
                holder.shareRewardView = view.findViewById(R.id.shareReward);
                view.setTag(holder);
            } else {
                holder = (RankItemHolder) view.getTag();
            }

            // Shows empty_avatar until the avatar loads, and caches both the source and the
            // transformed image on disk.
            Glide.with(activity)
                    .load(rankDataList.get(i).getAvatar())
                    .placeholder(R.drawable.empty_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.avatarView);
            // 列表中的名次从第4名开始
            holder.rankNumberView.setText(String.valueOf(i + 4));
            holder.usernameView.setText(rankDataList.get(i).getNickname());
            // The texts are built from the entry's fields, for example inviteNum 12 gives 推广人数：12
            // and cash 5 gives 奖励5元.
            holder.shareCountView.setText(new StringBuilder("推广人数：").append(rankDataList.get(i).getInviteNum()).toString());
            holder.shareRewardView.setText(new StringBuilder("奖励").append(rankDataList.get(i).getCash()).append("元").toString());

            return view;
        }

    }
}
