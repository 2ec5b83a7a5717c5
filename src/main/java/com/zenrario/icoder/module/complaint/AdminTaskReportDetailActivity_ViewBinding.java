package com.zenrario.icoder.module.complaint;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * Assigns each view field of the target from source by resource id. Every id must exist in
 * activity_admin_task_report_detail with the view type listed.
 */
public class AdminTaskReportDetailActivity_ViewBinding implements Unbinder {
  public AdminTaskReportDetailActivity_ViewBinding(AdminTaskReportDetailActivity target,
      View source) {
    target.toolbarBack = a_2.a(source, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = a_2.a(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // titleLayout is fetched without a type argument because the field is a plain View.
    target.titleLayout = a_2.a(source, R.id.titleLayout, "field 'titleLayout'");
    target.taskIcon = a_2.a(source, R.id.taskIcon, "field 'taskIcon'", ImageView.class);
    target.taskName = a_2.a(source, R.id.taskName, "field 'taskName'", TextView.class);
    target.taskMoney = a_2.a(source, R.id.taskMoney, "field 'taskMoney'", TextView.class);
    target.reportTitle = a_2.a(source, R.id.reportTitle, "field 'reportTitle'", TextView.class);
    target.reportContent = a_2.a(source, R.id.reportContent, "field 'reportContent'", TextView.class);
    target.uploadImage = a_2.a(source, R.id.uploadImage, "field 'uploadImage'", ImageView.class);
    target.goodButton = a_2.a(source, R.id.goodButton, "field 'goodButton'", Button.class);
    target.badButton = a_2.a(source, R.id.badButton, "field 'badButton'", Button.class);
    target.noActionButton = a_2.a(source, R.id.noActionButton, "field 'noActionButton'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
