/*
 * Binds the task review screen's views to fields of PublishTaskReviewActivity in the form
 * ButterKnife expects. ButterKnife.bind on the activity finds this class by its _ViewBinding name
 * and calls the constructor with the activity and its root view. Each lookup searches that root by
 * id and fails at once if the id is missing or the view has another type. This means every field
 * is set before the activity's later code touches it.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrario.icoder.R;

public class PublishTaskReviewActivity_ViewBinding implements Unbinder {
    /**
     * Every lookup here is required. The quoted string names the field in the exception thrown
     * when the view cannot be found or cast, so a layout without one of these ids fails binding
     * instead of leaving a null field.
     */
    public PublishTaskReviewActivity_ViewBinding(PublishTaskReviewActivity target, View view) {
        target.verifiedTaskCount = Utils.findRequiredViewAsType(
                view, R.id.verifiedTaskCount, "field 'verifiedTaskCount'", TextView.class);
        target.verifyingTaskCount = Utils.findRequiredViewAsType(
                view, R.id.verifyingTaskCount, "field 'verifyingTaskCount'", TextView.class);

        target.userAvatar = Utils.findRequiredViewAsType(view, R.id.userAvatar, "field 'userAvatar'", ImageView.class);
        target.taskName = Utils.findRequiredViewAsType(view, R.id.taskName, "field 'taskName'", TextView.class);
        target.joinTime = Utils.findRequiredViewAsType(view, R.id.joinTime, "field 'joinTime'", TextView.class);
        target.submitTime = Utils.findRequiredViewAsType(view, R.id.submitTime, "field 'submitTime'", TextView.class);
        // middleBg is fetched as a plain View with no cast, so any view type under that id is
        // accepted.
        target.middleBg = Utils.findRequiredView(view, R.id.middleBg, "field 'middleBg'");

        target.lastPage = Utils.findRequiredViewAsType(view, R.id.lastPage, "field 'lastPage'", TextView.class);
        target.rejectTask = Utils.findRequiredViewAsType(view, R.id.rejectTask, "field 'rejectTask'", TextView.class);
        target.passTask = Utils.findRequiredViewAsType(view, R.id.passTask, "field 'passTask'", TextView.class);
        target.nextPage = Utils.findRequiredViewAsType(view, R.id.nextPage, "field 'nextPage'", TextView.class);

        target.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);

        target.complaintTextView = Utils.findRequiredViewAsType(
                view, R.id.complaintTextView, "field 'complaintTextView'", TextView.class);
        target.chatTextView = Utils.findRequiredViewAsType(view, R.id.chatTextView, "field 'chatTextView'", TextView.class);

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
