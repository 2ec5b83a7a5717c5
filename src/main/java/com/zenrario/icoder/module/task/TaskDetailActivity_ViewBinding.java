/*
 * Binds the task detail screen's toolbar controls, list and content view into TaskDetailActivity
 * when ButterKnife.bind runs. It throws with the quoted field name if an id is missing or holds
 * the wrong view type.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrario.icoder.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {

    public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View view) {
        target.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);

        target.toolbarMenu = Utils.findRequiredViewAsType(view, R.id.toolbarMenu, "field 'toolbarMenu'", ImageView.class);
        target.toolbarShare = Utils.findRequiredViewAsType(view, R.id.toolbarShare, "field 'toolbarShare'", ImageView.class);
        // Unlike the other toolbar controls, toolbarDownTask is cast to TextView, so the layout
        // must put a TextView or subclass under that id.
        target.toolbarDownTask = Utils.findRequiredViewAsType(view, R.id.toolbarDownTask, "field 'toolbarDownTask'", TextView.class);

        target.actionImageView = Utils.findRequiredViewAsType(view, R.id.actionImageView, "field 'actionImageView'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // Looked up only so a missing view fails binding; not stored on the activity
        NestedScrollView scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // contentView is fetched without a cast and accepts any View.
        target.contentView = Utils.findRequiredView(view, R.id.contentView, "field 'contentView'");
    }

    @Override
    public void unbind() {

    }

}
