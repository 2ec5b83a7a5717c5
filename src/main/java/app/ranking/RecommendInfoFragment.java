/*
 * Shows the invite reward screen and owns the lists behind its five RecyclerViews. onViewCreated
 * wires the share buttons, gives each RecyclerView an adapter reading one of the fragment's lists
 * plus a vertical layout manager, and then requests the data, which RecommendDataCallback writes
 * into those lists through the static accessors below. Views are found through findViewCached,
 * whose map is emptied in onDestroyView. loadShareInfo picks the share endpoint by login state and
 * hands the chosen position to the callback. RewardData is one parsed row of the reward list.
 */
package app.ranking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.ids.ViewIds;
import app.main.base.BaseFragment;
import unnamed.ProfileActionClickListener;

import com.google.gson.annotations.SerializedName;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 推荐奖励界面
 */

public final class RecommendInfoFragment extends BaseFragment {
    /**
     * Host activity, set in onAttach and used as the Context for inflaters and layout managers;
     * null until the fragment is attached.
     */
    public MainActivity activity;
    /**
     * Rows of the reward list; RewardAdapter reads this field on every call, and
     * RecommendDataCallback clears and refills it in place.
     */
    public List<RewardData> rewardList = new ArrayList<>();
    /**
     * These lists are final because each StringListAdapter keeps the list object itself; they must
     * be changed in place for the adapters to see new rows.
     */
    public final List<String> sliverList = new ArrayList();
    public final List<String> goldList = new ArrayList();
    public final List<String> diamondList = new ArrayList();
    /**
     * Note rows, read through this field by NoteAdapter on every call.
     */
    public final List<String> noteList = new ArrayList();
    /**
     * Maps an Integer view id to its View; created on the first lookup.
     */
    public HashMap viewCache;

     
    @Override 
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        this.activity = (MainActivity) context;
    }

    /**
     * The share buttons get ProfileActionClickListener with the numbers 0 to 3 and this fragment,
     * while the QQ group button only shows the coming-soon toast. Adapters are attached before
     * loadRecommendData, so the reply's notifyDataSetChanged calls find an adapter for each list.
     */
    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        ((LinearLayout) findViewCached(ViewIds.weChatGroupShare)).setOnClickListener(new ProfileActionClickListener(0, this));
        ((LinearLayout) findViewCached(ViewIds.weChatShare)).setOnClickListener(new ProfileActionClickListener(1, this));
        ((LinearLayout) findViewCached(ViewIds.qqGroupShare)).setOnClickListener(ComingSoonClickListener.INSTANCE);
        ((LinearLayout) findViewCached(ViewIds.qqShare)).setOnClickListener(new ProfileActionClickListener(2, this));
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rewardRecyclerView);
        recyclerView.setAdapter(new RewardAdapter());
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(ViewIds.rewardRecyclerView);
        // 1 is LinearLayoutManager.VERTICAL and false keeps normal item order; every list below
        // gets the same setup.
        recyclerView2.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        RecyclerView recyclerView3 = (RecyclerView) findViewCached(ViewIds.sliverRecyclerView);
        // The adapter gets sliverList itself, so later clear and addAll calls on it show after
        // notifyDataSetChanged.
        recyclerView3.setAdapter(new StringListAdapter(this.sliverList));
        RecyclerView recyclerView4 = (RecyclerView) findViewCached(ViewIds.sliverRecyclerView);
        recyclerView4.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        RecyclerView recyclerView5 = (RecyclerView) findViewCached(ViewIds.goldRecyclerView);
        recyclerView5.setAdapter(new StringListAdapter(this.goldList));
        RecyclerView recyclerView6 = (RecyclerView) findViewCached(ViewIds.goldRecyclerView);
        recyclerView6.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        RecyclerView recyclerView7 = (RecyclerView) findViewCached(ViewIds.diamondRecyclerView);
        recyclerView7.setAdapter(new StringListAdapter(this.diamondList));
        RecyclerView recyclerView8 = (RecyclerView) findViewCached(ViewIds.diamondRecyclerView);
        recyclerView8.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        RecyclerView recyclerView9 = (RecyclerView) findViewCached(ViewIds.noteRecyclerView);
        recyclerView9.setAdapter(new NoteAdapter());
        RecyclerView recyclerView10 = (RecyclerView) findViewCached(ViewIds.noteRecyclerView);
        recyclerView10.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        // Only sends the request; the reply arrives later through RecommendDataCallback.
        loadRecommendData();
        ((TextView) findViewCached(ViewIds.shareQrImage)).setOnClickListener(new ProfileActionClickListener(3, this));
    }

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment system adds the returned view to its
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_recommend_info, viewGroup, false);
    }

    // Looks a view up once and keeps it by id until the view is destroyed.
    public View findViewCached(int i) {
        // The map is built lazily, so a lookup after onDestroyView simply starts filling it again.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // With no view yet, or none any more, null is returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // An id missing from the layout stores null, so each later call searches again instead
            // of reusing the miss.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            // Without this, a recreated view would still be given the old, destroyed views from
            // the cache.
            hashMap.clear();
        }
    }

    /**
     * i goes unchanged to the callback; logged-in users use the authenticated share endpoint with
     * ShareInfoCallback, others the plain one with ShareInfoCallback2.
     */
    public final void loadShareInfo(int i) {
        if (app.session.UserSession.isLoggedIn()) {
            ApiClient.InstanceHolder.instance.getShareByAuth(new ShareInfoCallback(this, i));
        } else {
            ApiClient.InstanceHolder.instance.getShare(new ShareInfoCallback2(this, i));
        }
    }

    public final void loadRecommendData() {
        ApiClient.InstanceHolder.instance.getInviteIntro(new RecommendDataCallback(this));
    }

    /**
     * Package-level accessors used by the callbacks; the lists they return are the same objects
     * the adapters display.
     */
    public static final MainActivity getMainActivity(RecommendInfoFragment fragment) {
        return fragment.activity;
    }

    /**
     * Forwards to loadShareInfo with the same position.
     */
    public static final void requestShareInfo(RecommendInfoFragment fragment, int i) {
        fragment.loadShareInfo(i);
    }

    public static final List getDiamondList(RecommendInfoFragment fragment) {
        return fragment.diamondList;
    }

    public static final List getGoldList(RecommendInfoFragment fragment) {
        return fragment.goldList;
    }

    public static final List getNoteList(RecommendInfoFragment fragment) {
        return fragment.noteList;
    }

    public static final List getRewardList(RecommendInfoFragment fragment) {
        return fragment.rewardList;
    }

    public static final List getSliverList(RecommendInfoFragment fragment) {
        return fragment.sliverList;
    }

    /**
     * Forwards to loadRecommendData, so each call reloads and refills every list.
     */
    public static final void requestRecommendData(RecommendInfoFragment fragment) {
        fragment.loadRecommendData();
    }

    /**
     * One adapter class serves the silver, gold and diamond lists, showing one text row per
     * string.
     */
    private final class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.CommissionHolder> {

        public final List<String> data;

        public StringListAdapter(List<String> list) {
            this.data = list;
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public void onBindViewHolder(CommissionHolder commissionHolder, int i) {
            // i runs from 0 to size minus one, as reported by getItemCount.
            commissionHolder.titleView.setText(this.data.get(i));
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public CommissionHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Uses the activity as the inflater context, so it needs the fragment to be attached.
            View inflate = LayoutInflater.from(RecommendInfoFragment.this.activity).inflate(R.layout.item_recommend_commission, null);
            return new CommissionHolder(inflate);
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public int getItemCount() {
            return this.data.size();
        }

        public final class CommissionHolder extends RecyclerView.ViewHolder {

            public final TextView titleView;

            public CommissionHolder(View view) {
                super(view);
                // The title view is found once per holder, so binding does not search the row
                // again.
                View findViewById = view.findViewById(butterknife.R.id.title);
                this.titleView = (TextView) findViewById;
            }
        }
    }

    /**
     * Binds each RewardData row to a title text and a description text.
     */
    private final class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.RewardHolder> {

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public void onBindViewHolder(RewardHolder rewardHolder, int i) {
            RewardData rewardData = RecommendInfoFragment.this.rewardList.get(i);
            // title holds the JSON name field, as mapped in RewardData.
            rewardHolder.titleView.setText(rewardData.title);
            rewardHolder.descView.setText(rewardData.desc);
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public RewardHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(RecommendInfoFragment.this.activity).inflate(R.layout.item_recommend_reward, null);
            return new RewardHolder(inflate);
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public int getItemCount() {
            return RecommendInfoFragment.this.rewardList.size();
        }

        public final class RewardHolder extends RecyclerView.ViewHolder {

            public final TextView descView;

            public final TextView titleView;

            public RewardHolder(View view) {
                super(view);
                View findViewById = view.findViewById(butterknife.R.id.title);
                this.titleView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.desc);
                this.descView = (TextView) findViewById2;
            }
        }
    }

    /**
     * Shows one text row per note string from the fragment's noteList.
     */
    private final class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteHolder> {

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public void onBindViewHolder(NoteHolder noteHolder, int i) {
            noteHolder.titleView.setText(RecommendInfoFragment.this.noteList.get(i));
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public NoteHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(RecommendInfoFragment.this.activity).inflate(R.layout.item_recommend_note, null);
            return new NoteHolder(inflate);
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public int getItemCount() {
            return RecommendInfoFragment.this.noteList.size();
        }

        public final class NoteHolder extends RecyclerView.ViewHolder {

            public final TextView titleView;

            public NoteHolder(View view) {
                super(view);
                View findViewById = view.findViewById(butterknife.R.id.title);
                this.titleView = (TextView) findViewById;
            }
        }
    }

    /**
     * Reward row filled by Gson from the name and desc keys, and parcelable through
     * RewardDataCreator.
     */
    @SuppressLint({"ParcelCreator"})
    public static final class RewardData implements Parcelable {
        // Android looks up this static CREATOR to rebuild instances from a Parcel.
        public static final Parcelable.Creator<RewardData> CREATOR = new RewardDataCreator();
        @SerializedName("desc")
        public final String desc;
        @SerializedName("name")
        public final String title;

        @Override
        public int describeContents() {
            // 0 because no file descriptors are written.
            return 0;
        }

        public static final class RewardDataCreator implements Parcelable.Creator<RewardData> {
            @Override 
            public final RewardData createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so title is read before desc, matching
                // writeToParcel.
                return new RewardData(parcel.readString(), parcel.readString());
            }

            @Override 
            public final RewardData[] newArray(int i) {
                return new RewardData[i];
            }
        }

        public RewardData(String str, String str2) {
            this.title = str;
            this.desc = str2;
        }

        @Override 
        public void writeToParcel(Parcel parcel, int i) {
            // The order must match createFromParcel: title first, then desc.
            parcel.writeString(this.title);
            parcel.writeString(this.desc);
        }

        // Equal when it is the same object, or another RewardData whose title and desc both match,
        // with two nulls counting as equal.
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RewardData) {
                    RewardData rewardData = (RewardData) obj;
                    if (!Intrinsics.areEqual(this.title, rewardData.title) || !Intrinsics.areEqual(this.desc, rewardData.desc)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Combines 31 times the title hash with the desc hash, a null counting as 0; title
            // null and desc "a" give 0 + 97 = 97.
            String str = this.title;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.desc;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override // java.lang.Object
        public String toString() {
            // Produces RewardData(title=A, desc=B) for title A and desc B.
            StringBuilder builder = new StringBuilder("RewardData(title=");
            builder.append(this.title);
            builder.append(", desc=");
            builder.append(this.desc);
            builder.append(")");
            return builder.toString();
        }
    }
}
