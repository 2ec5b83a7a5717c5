/*
 * Fills TaskReportReasonChooseActivity's public view fields by looking up each resource id under a
 * source view through ButterKnife's Utils helpers, checking every view against the field's
 * declared type.
 */
package com.zenrario.icoder.module.complaint;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class TaskReportReasonChooseActivity_ViewBinding implements Unbinder {
  /**
   * All twelve lookups are required: if the layout lacks any of these ids, or holds a view of
   * another class under one, binding fails.
   */
  public TaskReportReasonChooseActivity_ViewBinding(TaskReportReasonChooseActivity target,
      View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.taskIcon = Utils.findRequiredViewAsType(source, R.id.taskIcon, "field 'taskIcon'", ImageView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.taskName, "field 'taskName'", TextView.class);
    target.taskMoney = Utils.findRequiredViewAsType(source, R.id.taskMoney, "field 'taskMoney'", TextView.class);
    // The six reason rows are bound as RelativeLayouts, and each one must exist because the
    // activity sets a click listener on every row without a null check.
    target.reportLayout1 = Utils.findRequiredViewAsType(source, R.id.reportLayout1, "field 'reportLayout1'", RelativeLayout.class);
    target.reportLayout2 = Utils.findRequiredViewAsType(source, R.id.reportLayout2, "field 'reportLayout2'", RelativeLayout.class);
    target.reportLayout3 = Utils.findRequiredViewAsType(source, R.id.reportLayout3, "field 'reportLayout3'", RelativeLayout.class);
    target.reportLayout4 = Utils.findRequiredViewAsType(source, R.id.reportLayout4, "field 'reportLayout4'", RelativeLayout.class);
    target.reportLayout5 = Utils.findRequiredViewAsType(source, R.id.reportLayout5, "field 'reportLayout5'", RelativeLayout.class);
    target.reportLayout6 = Utils.findRequiredViewAsType(source, R.id.reportLayout6, "field 'reportLayout6'", RelativeLayout.class);
  }

  /**
   * Does nothing; no references are cleared when unbinding.
   */
  @Override
  public void unbind() {
  }
}
