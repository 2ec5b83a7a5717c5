/*
 * Fills TaskReportDetailActivity's public view fields by looking up resource ids under a source
 * view with ButterKnife's Utils helpers. Every lookup is required and type-checked against the
 * field's declared class.
 */
package com.zenrario.icoder.module.complaint;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class TaskReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Field names and ids differ in three places: complaintTitle is bound to reportTitle,
   * complaintDesc to reportDesc, and complaintContent to reportContent. Renaming either side needs
   * the other updated too.
   */
  public TaskReportDetailActivity_ViewBinding(TaskReportDetailActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.taskIcon = Utils.findRequiredViewAsType(source, R.id.taskIcon, "field 'taskIcon'", ImageView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.taskName, "field 'taskName'", TextView.class);
    target.taskMoney = Utils.findRequiredViewAsType(source, R.id.taskMoney, "field 'taskMoney'", TextView.class);
    target.complaintTitle = Utils.findRequiredViewAsType(source, R.id.reportTitle, "field 'complaintTitle'", TextView.class);
    target.complaintDesc = Utils.findRequiredViewAsType(source, R.id.reportDesc, "field 'complaintDesc'", TextView.class);
    // reportContent must be an EditText in this layout, because the activity reads the user's
    // typed report text from it.
    target.complaintContent = Utils.findRequiredViewAsType(source, R.id.reportContent, "field 'complaintContent'", EditText.class);
    target.addPhotoImageView = Utils.findRequiredViewAsType(source, R.id.addPhotoImageView, "field 'addPhotoImageView'", ImageView.class);
    target.uploadImage = Utils.findRequiredViewAsType(source, R.id.uploadImage, "field 'uploadImage'", ImageView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", Button.class);
    // The progress bar must exist here even if hidden at first, because a picked image makes the
    // activity show it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Does nothing; the bound fields keep pointing at their views.
   */
  @Override
  public void unbind() {
  }
}
