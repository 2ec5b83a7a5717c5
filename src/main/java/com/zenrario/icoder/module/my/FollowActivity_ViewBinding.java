/*
 * Fills FollowActivity's six view fields by id when ButterKnife binds the activity, before
 * onCreate uses them to set up the list, tabs and listeners.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.zenrario.icoder.R;

public class FollowActivity_ViewBinding implements Unbinder {
    public FollowActivity_ViewBinding(FollowActivity followActivity, View view) {
        // findRequiredViewAsType throws when an id is absent from activity_follow_layout or names
        // a view of another type, so a missing view fails at bind time rather than as a later null
        // dereference.
        followActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        followActivity.titleTv = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleTv'", TextView.class);
        followActivity.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl_follow, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        followActivity.recyclerViewFollow = Utils.findRequiredViewAsType(view, R.id.recy_follow, "field 'recyclerViewFollow'", RecyclerView.class);
        followActivity.emptyLl = Utils.findRequiredViewAsType(view, R.id.empty_ll, "field 'emptyLl'", ConstraintLayout.class);
        followActivity.backLl = Utils.findRequiredViewAsType(view, R.id.ll_left, "field 'backLl'", LinearLayout.class);
    }


    @Override
    public void unbind() {
    }
}
