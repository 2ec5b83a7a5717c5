/*
 * Shows a scrollable list of credit-grade entries, each a title and a description, under a toolbar
 * with a back button and two more clickable areas. onCreate wires the views, attaches the adapter
 * to the RecyclerView and then starts the credit-grade request, handing the activity to the
 * callback. The activity and its inner adapter share one list, details: the adapter reads rows
 * from it by position and reports its size as the item count. CreditDetailData is the row type; it
 * can be filled from JSON through its SerializedName keys or rebuilt from a Parcel.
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
import app.credit.CreditDetailCallback;
import c.f.a.h_2;

import com.google.gson.annotations.SerializedName;
import com.zenrario.icoder.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CreditDetailClickListener;

public final class CreditDetailActivity extends BaseActivity {
    /**
     * Starts empty, so the list shows no rows until entries are added and the adapter is told
     * about the change.
     */
    public final List<CreditDetailData> details = new ArrayList<>();
    public final CreditDetailAdapter adapter = new CreditDetailAdapter();
    /**
     * Created on first lookup; maps a view id to the View found for it.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any view lookup; without it findViewById finds nothing and the not-null
        // checks below throw.
        setContentView(R.layout.activity_credit_detail);
        // The shared listener picks its action from the index it is given.
        _$_findCachedViewById(ViewIds.toolbarBack).setOnClickListener(new CreditDetailClickListener(0, this));
        TextView toolbarTitle = (TextView) _$_findCachedViewById(ViewIds.toolbarTitle);
        Intrinsics.checkExpressionValueIsNotNull(toolbarTitle, "toolbarTitle");
        toolbarTitle.setText("信誉等级");
        _$_findCachedViewById(ViewIds.myCurrentCreditDetail).setOnClickListener(new CreditDetailClickListener(1, this));
        _$_findCachedViewById(ViewIds.creditRule).setOnClickListener(new CreditDetailClickListener(2, this));
        RecyclerView creditDetailList = (RecyclerView) _$_findCachedViewById(ViewIds.creditDetailList);
        Intrinsics.checkExpressionValueIsNotNull(creditDetailList, "creditDetailList");
        // Vertical and not reversed, so entry 0 is drawn at the top.
        creditDetailList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        RecyclerView creditDetailList2 = (RecyclerView) _$_findCachedViewById(ViewIds.creditDetailList);
        Intrinsics.checkExpressionValueIsNotNull(creditDetailList2, "creditDetailList");
        creditDetailList2.setAdapter(adapter);
        // Runs last, so the adapter is already attached when results come back.
        ApiClient.InstanceHolder.instance.getCreditGrade(new CreditDetailCallback(this));
    }

    @Override
    public void initImmersionBar() {
        h_2 immersionBar = h_2.c(this);
        immersionBar.a(true, 0.0F);
        immersionBar.a();
    }

    /**
     * Returns the same adapter instance the RecyclerView uses, not a new one.
     */
    public static final CreditDetailAdapter getAdapter(CreditDetailActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the live list the adapter reads, so additions made through it show up once the
     * adapter is notified.
     */
    public static final List getDetails(CreditDetailActivity activity) {
        return activity.details;
    }

    /**
     * Looks up the map first and falls back to findViewById, storing what it finds. A null result
     * is stored too, but get then returns null again, so a missing view is searched for on every
     * call.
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
    public static final class CreditDetailData implements Parcelable {
        /**
         * JSON key "name" fills title and "info" fills desc.
         */
        @SerializedName("name")
        public final String title;

        @SerializedName("info")
        public final String desc;

        public static final Creator<CreditDetailData> CREATOR = new CreditDetailDataCreator();

        /**
         * Checks rankTitle first, so a call with both arguments null reports "rankTitle".
         */
        public CreditDetailData(String rankTitle, String rankDesc) {
            if (rankTitle != null) {
                if (rankDesc != null) {
                    this.title = rankTitle;
                    this.desc = rankDesc;
                    return;
                }
                throw new IllegalArgumentException("rankDesc");
            } else {
                throw new IllegalArgumentException("rankTitle");
            }
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeString(this.title);
                parcel.writeString(this.desc);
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
                if (paramObject instanceof CreditDetailData) {
                    CreditDetailData other = (CreditDetailData) paramObject;
                    if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.desc, other.desc)) {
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
            int descHash = 0;
            int result = ((value != null) ? value.hashCode() : 0) * 31;
            value = this.desc;
            if (value != null) {
                descHash = value.hashCode();
            }

            return result + descHash;
        }

        @Override
        public String toString() {
            return "CreditDetailData(rankTitle=" + this.title + ", rankDesc=" + this.desc + ")";
        }

        public static final class CreditDetailDataCreator implements Creator<CreditDetailData> {
            @Override
            public final CreditDetailData createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Reads the two strings in write order; a null string makes the constructor
                    // throw IllegalArgumentException.
                    return new CreditDetailData(parcel.readString(), parcel.readString());
                } else {
                    throw new IllegalArgumentException("in");
                }
            }

            @Override
            public final CreditDetailData[] newArray(int page) {
                return new CreditDetailData[page];
            }
        }
    }

    /**
     * An inner class, so it reads the enclosing activity's details list directly.
     */
    public final class CreditDetailAdapter extends RecyclerView.Adapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ViewHolder holder = (ViewHolder) viewHolder;
            if (holder != null) {
                CreditDetailActivity.CreditDetailData detail = (CreditDetailActivity.CreditDetailData) details.get(position);
                holder.titleView.setText(detail.title);
                holder.descView.setText(detail.desc);
            } else {
                throw new IllegalArgumentException("holder");
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent != null) {
                // attachToRoot is false so the row takes its layout params from the parent while
                // RecyclerView itself adds it.
                View view = LayoutInflater.from(CreditDetailActivity.this).inflate(R.layout.item_credit_detail, parent, false);
                Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(this…it_detail, parent, false)");
                return new ViewHolder(view);
            } else {
                throw new IllegalArgumentException("parent");
            }
        }

        @Override
        public int getItemCount() {
            return details.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView descView;

            /**
             * Finds the title and desc views once per holder so binding only sets text; a missing
             * id makes the not-null check throw.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                if (itemView != null) {
                    View view = itemView.findViewById(R.id.title);
                    Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.title)");
                    this.titleView = (TextView) view;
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
