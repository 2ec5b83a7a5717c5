/*
 * Binds FollowListFragment's recycler view and task list by id when constructed, and sets them
 * back to null on unbind. A second unbind throws.
 */
package com.zenrario.icoder.module.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;

public class FollowListFragment_ViewBinding implements Unbinder {
    private FollowListFragment target;

    public FollowListFragment_ViewBinding(FollowListFragment target, View source) {
        this.target = target;
        // Throws if the view is missing or of the wrong type; the quoted field name is used in
        // that error message.
        target.followRecyclerView = Utils.findRequiredViewAsType(source, R.id.followRecyclerView, "field 'followRecyclerView'", RecyclerView.class);
        target.taskListView = Utils.findRequiredViewAsType(source, R.id.taskListView, "field 'taskListView'", MyListView.class);
    }

    @Override
    public void unbind() {
        FollowListFragment target = this.target;
        // target is cleared on the first unbind, so calling it again is refused.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.followRecyclerView = null;
        target.taskListView = null;
    }
}
