/*
 * Binds the views of the task reject screen into the public fields of a TaskRejectActivity: the
 * toolbar, the submitter's icon, name, id and submit time, and the task name and money. It also
 * binds a text entry with photo views, a submit button, a check box and a progress bar. Every
 * lookup happens once, in the constructor, against the given root view.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class TaskRejectActivity_ViewBinding implements Unbinder {


    /**
     * Each lookup goes through ButterKnife's findRequiredViewAsType, which throws an exception
     * naming the quoted field if the id is absent or the view has another type, so the layout must
     * contain every one of these ids.
     */
    public TaskRejectActivity_ViewBinding(TaskRejectActivity activity, View view) {

        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
        activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);

        activity.userIcon = Utils.findRequiredViewAsType(view, R.id.userIcon, "field 'userIcon'", ImageView.class);
        activity.userName = Utils.findRequiredViewAsType(view, R.id.userName, "field 'userName'", TextView.class);
        activity.userId = Utils.findRequiredViewAsType(view, R.id.userId, "field 'userId'", TextView.class);
        activity.submitTime = Utils.findRequiredViewAsType(view, R.id.submitTime, "field 'submitTime'", TextView.class);

        activity.taskName = Utils.findRequiredViewAsType(view, R.id.taskName, "field 'taskName'", TextView.class);
        activity.taskMoney = Utils.findRequiredViewAsType(view, R.id.taskMoney, "field 'taskMoney'", TextView.class);

        // The complaintContent field is filled from the view with id reportContent, not from an id
        // that matches the field name.
        activity.complaintContent = Utils.findRequiredViewAsType(view, R.id.reportContent, "field 'complaintContent'", EditText.class);
        activity.addPhotoImageView = Utils.findRequiredViewAsType(view, R.id.addPhotoImageView, "field 'addPhotoImageView'", ImageView.class);
        activity.uploadImage = Utils.findRequiredViewAsType(view, R.id.uploadImage, "field 'uploadImage'", ImageView.class);

        activity.submitButton = Utils.findRequiredViewAsType(view, R.id.submitButton, "field 'submitButton'", Button.class);

        activity.complaintCheckBox = Utils.findRequiredViewAsType(view, R.id.complaintCheckBox, "field 'complaintCheckBox'", CheckBox.class);

        activity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
    }
}
