/*
 * Shows the credit rules as two lists, one for score increases and one for score decreases, under
 * a toolbar with a back button. Each list has its own CreditRuleAdapter bound to its own
 * ArrayList, and each adapter keeps the list it was given and reads rows from it by position.
 * onCreate gives each RecyclerView a layout manager and an adapter, then starts the credit-rules
 * request and hands the activity to the callback. CreditRuleData is the row type, holding a title,
 * a description and a score, all as strings, and it can be filled from JSON or rebuilt from a
 * Parcel.
 */
package com.zenrario.icoder.module.credit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.main.base.BaseActivity;
import app.api.ApiClient;
import app.credit.CreditRuleCallback;
import app.credit.CreditRuleCloseListener;
import c.f.a.h_2;

import com.google.gson.annotations.SerializedName;
import com.zenrario.icoder.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CreditRuleActivity extends BaseActivity {
    /**
     * Declared before the adapters because field initializers run in order; placed after them, the
     * adapter constructors would get null and throw IllegalArgumentException("dataList").
     */
    public final List<CreditRuleData> increaseList = new ArrayList<>();
    public final List<CreditRuleData> decreaseList = new ArrayList<>();
    /**
     * Keeps a reference to increaseList rather than a copy, so rows added to the list are the rows
     * this adapter shows.
     */
    public final CreditRuleAdapter increaseAdapter = new CreditRuleAdapter(increaseList);
    public final CreditRuleAdapter decreaseAdapter = new CreditRuleAdapter(decreaseList);
    /**
     * Created on first lookup; maps a view id to the View found for it.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups, or findViewById finds nothing and the not-null checks
        // throw.
        setContentView(R.layout.activity_credit_rule);
        _$_findCachedViewById(ViewIds.toolbarBack).setOnClickListener(new CreditRuleCloseListener(this));
        TextView toolbarTitle = (TextView) _$_findCachedViewById(ViewIds.toolbarTitle);
        Intrinsics.checkExpressionValueIsNotNull(toolbarTitle, "toolbarTitle");
        toolbarTitle.setText("信誉等级");
        RecyclerView increaseScoreRecyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.increaseScoreRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(increaseScoreRecyclerView, "increaseScoreRecyclerView");
        // Each RecyclerView gets its own LinearLayoutManager; one instance cannot serve two
        // RecyclerViews.
        increaseScoreRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        RecyclerView decreaseScoreRecyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.decreaseScoreRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(decreaseScoreRecyclerView, "decreaseScoreRecyclerView");
        decreaseScoreRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        RecyclerView increaseScoreRecyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.increaseScoreRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(increaseScoreRecyclerView2, "increaseScoreRecyclerView");
        // The views are fetched again through the cache, so this returns the same RecyclerView as
        // above.
        increaseScoreRecyclerView2.setAdapter(increaseAdapter);
        RecyclerView decreaseScoreRecyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.decreaseScoreRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull(decreaseScoreRecyclerView2, "decreaseScoreRecyclerView");
        decreaseScoreRecyclerView2.setAdapter(decreaseAdapter);
        // Starts only after both adapters are attached, so results have somewhere to go.
        ApiClient.InstanceHolder.instance.getCreditRules(new CreditRuleCallback(this));
    }

    @Override
    public void initImmersionBar() {
        h_2 immersionBar = h_2.c(this);
        immersionBar.a(true, 0.0F);
        immersionBar.a();
    }

    /**
     * These four accessors return the live adapters and lists, not copies, so changes made through
     * them reach what is on screen once the matching adapter is notified.
     */
    public static final CreditRuleAdapter getDecreaseAdapter(CreditRuleActivity activity) {
        return activity.decreaseAdapter;
    }

    public static final List getDecreaseList(CreditRuleActivity activity) {
        return activity.decreaseList;
    }

    public static final CreditRuleAdapter getIncreaseAdapter(CreditRuleActivity activity) {
        return activity.increaseAdapter;
    }

    public static final List getIncreaseList(CreditRuleActivity activity) {
        return activity.increaseList;
    }

    /**
     * Looks up the map first and falls back to findViewById. A null result is stored, but get
     * returns null again, so a missing view is searched for each time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @SuppressLint("ParcelCreator")
    public static final class CreditRuleData implements Parcelable {
        /**
         * JSON keys "name", "description" and "score" fill title, desc and score.
         */
        @SerializedName("name")
        public final String title;
        @SerializedName("description")
        public final String desc;
        @SerializedName("score")
        public final String score;
        public static final Creator<CreditRuleData> CREATOR = new CreditRuleDataCreator();

        /**
         * Checks in order title, desc, score and throws IllegalArgumentException naming the first
         * null one; with all three null it reports "title".
         */
        public CreditRuleData(String title, String desc, String score) {
            if (title != null) {
                if (desc != null) {
                    if (score != null) {
                        this.title = title;
                        this.desc = desc;
                        this.score = score;
                        return;
                    }
                    throw new IllegalArgumentException("score");
                } else {
                    throw new IllegalArgumentException("desc");
                }
            } else {
                throw new IllegalArgumentException("title");
            }
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeString(this.title);
                parcel.writeString(this.desc);
                parcel.writeString(this.score);
            } else {
                throw new IllegalArgumentException("parcel");
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object paramObject) {
            if (this != paramObject) {
                if (paramObject instanceof CreditRuleData) {
                    CreditRuleData other = (CreditRuleData) paramObject;
                    if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.desc, other.desc) && Intrinsics.areEqual(this.score, other.score)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String value = this.title;
            int titleHash = (value != null) ? value.hashCode() : 0;
            int result = titleHash * 31;
            value = this.desc;
            int descHash = (value != null) ? value.hashCode() : 0;
            result = (result + descHash) * 31;
            value = this.score;
            int scoreHash = (value != null) ? value.hashCode() : 0;

            return result + scoreHash;
        }

        @Override
        public String toString() {
            return "CreditRuleData(title=" + this.title + ", desc=" + this.desc + ", score=" + this.score + ")";
        }

        public static final class CreditRuleDataCreator implements Creator<CreditRuleData> {
            @Override
            public final CreditRuleData createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // The three reads follow write order; any null string makes the constructor
                    // throw.
                    return new CreditRuleData(parcel.readString(), parcel.readString(), parcel.readString());
                } else {
                    throw new IllegalArgumentException("in");
                }
            }

            @Override
            public final CreditRuleData[] newArray(int page) {
                return new CreditRuleData[page];
            }
        }
    }

    /**
     * One class serves both lists; each instance only ever reads the list passed to its
     * constructor.
     */
    public final class CreditRuleAdapter extends RecyclerView.Adapter {
        public final List<CreditRuleData> dataList;

        /**
         * Rejects a null list at once, so onBindViewHolder and getItemCount never see null.
         */
        public CreditRuleAdapter(List<CreditRuleData> dataList) {
            super();
            if (dataList != null) {
                this.dataList = dataList;
            } else {
                throw new IllegalArgumentException("dataList");
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ViewHolder holder = (ViewHolder) viewHolder;
            if (holder != null) {
                CreditRuleData rule = (CreditRuleData) this.dataList.get(position);
                holder.titleView.setText(rule.title);
                holder.descView.setText(rule.desc);
                // The score string is shown with a unit suffix appended, so "5" is displayed as
                // "5" followed by that suffix.
                holder.scoreView.setText(rule.score + "分");
            } else {
                throw new IllegalArgumentException("holder");
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent != null) {
                // attachToRoot is false; RecyclerView adds the row itself, and the parent only
                // supplies its layout params.
                View view = LayoutInflater.from(CreditRuleActivity.this).inflate(R.layout.item_credit_rule, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(this…edit_rule, parent, false)");
                return new ViewHolder(view);
            } else {
                throw new IllegalArgumentException("parent");
            }
        }

        @Override
        public int getItemCount() {
            // Zero for an empty list, so that list shows no rows.
            return this.dataList.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView scoreView;
            public TextView descView;

            /**
             * Finds the title, score and desc views once per holder; a layout missing any of these
             * ids makes the not-null check throw.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                if (itemView != null) {
                    View view = itemView.findViewById(R.id.title);
                    Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.title)");
                    this.titleView = (TextView) view;
                    view = itemView.findViewById(R.id.score);
                    Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.score)");
                    this.scoreView = (TextView) view;
                    view = itemView.findViewById(R.id.desc);
                    Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.desc)");
                    this.descView = (TextView) view;
                } else {
                    throw new IllegalArgumentException("itemView");
                }
            }
        }
    }
}
