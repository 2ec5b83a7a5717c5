/*
 * Looks up each view that AdminTaskReportDetailActivity uses by its resource id under a source
 * view, then stores it in the activity's matching public field using ButterKnife's Utils helpers.
 */
package com.zenrario.icoder.module.complaint;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class AdminTaskReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup is required, so the layout must contain all twelve ids with the listed view
   * types. Otherwise binding fails before onCreate goes on to use the fields.
   */
  public AdminTaskReportDetailActivity_ViewBinding(AdminTaskReportDetailActivity target,
      View source) {
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // titleLayout is fetched as a plain View with no type check. Any view class with that id is
    // accepted, since the activity only sets a click listener on it.
    target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.taskIcon = Utils.findRequiredViewAsType(source, R.id.taskIcon, "field 'taskIcon'", ImageView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.taskName, "field 'taskName'", TextView.class);
    target.taskMoney = Utils.findRequiredViewAsType(source, R.id.taskMoney, "field 'taskMoney'", TextView.class);
    target.reportTitle = Utils.findRequiredViewAsType(source, R.id.reportTitle, "field 'reportTitle'", TextView.class);
    target.reportContent = Utils.findRequiredViewAsType(source, R.id.reportContent, "field 'reportContent'", TextView.class);
    target.uploadImage = Utils.findRequiredViewAsType(source, R.id.uploadImage, "field 'uploadImage'", ImageView.class);
    target.goodButton = Utils.findRequiredViewAsType(source, R.id.goodButton, "field 'goodButton'", Button.class);
    target.badButton = Utils.findRequiredViewAsType(source, R.id.badButton, "field 'badButton'", Button.class);
    target.noActionButton = Utils.findRequiredViewAsType(source, R.id.noActionButton, "field 'noActionButton'", Button.class);
  }

  /**
   * Does nothing. The activity's fields keep their view references after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
