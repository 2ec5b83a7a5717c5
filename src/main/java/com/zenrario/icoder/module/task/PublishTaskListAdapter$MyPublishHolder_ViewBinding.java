package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * Assigns each MyPublishHolder field from the view with the R.id of the same name.
 */
public class PublishTaskListAdapter$MyPublishHolder_ViewBinding implements Unbinder {
    public PublishTaskListAdapter$MyPublishHolder_ViewBinding(PublishTaskListAdapter.MyPublishHolder myPublishHolder, View view) {
        myPublishHolder.itemTask = a_2.a(view, R.id.itemTask, "field 'itemTask'");
        myPublishHolder.taskIcon = a_2.a(view, R.id.taskIcon, "field 'taskIcon'", ImageView.class);
        myPublishHolder.taskTitle = a_2.a(view, R.id.taskTitle, "field 'taskTitle'", TextView.class);
        myPublishHolder.projectName = a_2.a(view, R.id.projectName, "field 'projectName'", TextView.class);
        myPublishHolder.moneyTextView = a_2.a(view, R.id.moneyTextView, "field 'moneyTextView'", TextView.class);
        myPublishHolder.countTextView = a_2.a(view, R.id.countTextView, "field 'countTextView'", TextView.class);
        myPublishHolder.timeLayout = a_2.a(view, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
        // The result is not stored; the holder has no recommendTime field, so only timeLayout's
        // visibility is ever changed.
        a_2.a(view, R.id.recommendTime, "field 'recommendTime'", TextView.class);
        myPublishHolder.reviewLayout = a_2.a(view, R.id.reviewLayout, "field 'reviewLayout'", LinearLayout.class);
        myPublishHolder.reviewCount = a_2.a(view, R.id.reviewCount, "field 'reviewCount'", TextView.class);
        myPublishHolder.exposureTextView = a_2.a(view, R.id.exposureTextView, "field 'exposureTextView'", TextView.class);
        myPublishHolder.recommendLayout = a_2.a(view, R.id.recommendLayout, "field 'recommendLayout'", LinearLayout.class);
        myPublishHolder.exposureLayout = a_2.a(view, R.id.exposureLayout, "field 'exposureLayout'", LinearLayout.class);
        myPublishHolder.downLayout = a_2.a(view, R.id.downLayout, "field 'downLayout'", LinearLayout.class);
        myPublishHolder.cancelLayout = a_2.a(view, R.id.cancelLayout, "field 'cancelLayout'", LinearLayout.class);
        // The result is not stored; MyPublishHolder has no deleteLayout field and no delete
        // action.
        a_2.a(view, R.id.deleteLayout, "field 'deleteLayout'", LinearLayout.class);
        myPublishHolder.rejectLayout = a_2.a(view, R.id.rejectLayout, "field 'rejectLayout'", LinearLayout.class);
        myPublishHolder.modifyLayout = a_2.a(view, R.id.modifyLayout, "field 'modifyLayout'", LinearLayout.class);
        myPublishHolder.upLayout = a_2.a(view, R.id.upLayout, "field 'upLayout'", LinearLayout.class);
    }
    @Override
    public void unbind() {
    }
}
