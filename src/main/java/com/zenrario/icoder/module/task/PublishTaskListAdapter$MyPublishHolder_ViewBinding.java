/*
 * Binds the views of one publish-task list row into a PublishTaskListAdapter.MyPublishHolder,
 * whose constructor calls ButterKnife.bind with itself and the inflated row. The constructor looks
 * up each id in the row view and stores the result in the matching holder field. Every listed id
 * must therefore exist in the row layout with the stated widget type before the adapter can use
 * the holder.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class PublishTaskListAdapter$MyPublishHolder_ViewBinding implements Unbinder {
    /**
     * Each required lookup throws IllegalStateException naming the quoted field when the id is
     * absent. The typed lookups also fail when the view found is not of the requested class;
     * itemTask is taken as a plain View with no type check.
     */
    public PublishTaskListAdapter$MyPublishHolder_ViewBinding(PublishTaskListAdapter.MyPublishHolder myPublishHolder, View view) {
        myPublishHolder.itemTask = Utils.findRequiredView(view, R.id.itemTask, "field 'itemTask'");
        myPublishHolder.taskIcon = Utils.findRequiredViewAsType(view, R.id.taskIcon, "field 'taskIcon'", ImageView.class);
        myPublishHolder.taskTitle = Utils.findRequiredViewAsType(view, R.id.taskTitle, "field 'taskTitle'", TextView.class);
        myPublishHolder.projectName = Utils.findRequiredViewAsType(view, R.id.projectName, "field 'projectName'", TextView.class);
        myPublishHolder.moneyTextView = Utils.findRequiredViewAsType(view, R.id.moneyTextView, "field 'moneyTextView'", TextView.class);
        myPublishHolder.countTextView = Utils.findRequiredViewAsType(view, R.id.countTextView, "field 'countTextView'", TextView.class);
        myPublishHolder.timeLayout = Utils.findRequiredViewAsType(view, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
        // The recommendTime lookup is not stored in the holder, but as a required lookup it still
        // demands that the id exist in the row as a TextView.
        Utils.findRequiredViewAsType(view, R.id.recommendTime, "field 'recommendTime'", TextView.class);
        myPublishHolder.reviewLayout = Utils.findRequiredViewAsType(view, R.id.reviewLayout, "field 'reviewLayout'", LinearLayout.class);
        myPublishHolder.reviewCount = Utils.findRequiredViewAsType(view, R.id.reviewCount, "field 'reviewCount'", TextView.class);
        myPublishHolder.exposureTextView = Utils.findRequiredViewAsType(view, R.id.exposureTextView, "field 'exposureTextView'", TextView.class);
        myPublishHolder.recommendLayout = Utils.findRequiredViewAsType(view, R.id.recommendLayout, "field 'recommendLayout'", LinearLayout.class);
        myPublishHolder.exposureLayout = Utils.findRequiredViewAsType(view, R.id.exposureLayout, "field 'exposureLayout'", LinearLayout.class);
        myPublishHolder.downLayout = Utils.findRequiredViewAsType(view, R.id.downLayout, "field 'downLayout'", LinearLayout.class);
        myPublishHolder.cancelLayout = Utils.findRequiredViewAsType(view, R.id.cancelLayout, "field 'cancelLayout'", LinearLayout.class);
        // Like recommendTime, deleteLayout must exist as a LinearLayout even though no holder
        // field receives it.
        Utils.findRequiredViewAsType(view, R.id.deleteLayout, "field 'deleteLayout'", LinearLayout.class);
        myPublishHolder.rejectLayout = Utils.findRequiredViewAsType(view, R.id.rejectLayout, "field 'rejectLayout'", LinearLayout.class);
        myPublishHolder.modifyLayout = Utils.findRequiredViewAsType(view, R.id.modifyLayout, "field 'modifyLayout'", LinearLayout.class);
        myPublishHolder.upLayout = Utils.findRequiredViewAsType(view, R.id.upLayout, "field 'upLayout'", LinearLayout.class);
    }
    /**
     * unbind does nothing, so the holder keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
