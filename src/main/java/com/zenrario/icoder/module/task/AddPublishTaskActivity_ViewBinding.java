/*
 * Finds each view the activity uses by id inside the source view and assigns it to the matching
 * public field. Each lookup fails with the quoted field name when a required view is missing or
 * has the wrong type, so a layout change that drops one of these ids breaks binding at once
 * instead of leaving a null field.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * ButterKnife.bind(this) in the activity looks up this class by name and calls the constructor
 * below. That is why onCreate can use every bound field right after the bind call.
 */
public class AddPublishTaskActivity_ViewBinding implements Unbinder {
  public AddPublishTaskActivity_ViewBinding(AddPublishTaskActivity target, View source) {
    // Each call checks both the id and the expected class; the quoted string is used only to label
    // the error message.
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_type, "field 'categoryRecyclerView'", RecyclerView.class);
    target.deviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_device, "field 'deviceRecyclerView'", RecyclerView.class);
    target.agreeImg = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'agreeImg'", ImageView.class);
    target.doTask1Img = Utils.findRequiredViewAsType(source, R.id.img_do_task_1, "field 'doTask1Img'", ImageView.class);
    target.doTask2Img = Utils.findRequiredViewAsType(source, R.id.img_do_task_2, "field 'doTask2Img'", ImageView.class);
    target.doTask3Img = Utils.findRequiredViewAsType(source, R.id.img_do_task_3, "field 'doTask3Img'", ImageView.class);
    // The title and back views belong to the screen's header and are bound like any other field,
    // so the header layout must provide these ids too.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'back'", LinearLayout.class);
    target.projectNameEt = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'projectNameEt'", EditText.class);
    target.taskTitleEt = Utils.findRequiredViewAsType(source, R.id.et_task_title, "field 'taskTitleEt'", EditText.class);
    target.taskRemarkEt = Utils.findRequiredViewAsType(source, R.id.ed_task_remark, "field 'taskRemarkEt'", EditText.class);
    target.limitTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'limitTimeTv'", TextView.class);
    target.checkTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'checkTimeTv'", TextView.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'priceEt'", EditText.class);
    target.taskCountEt = Utils.findRequiredViewAsType(source, R.id.et_task_count, "field 'taskCountEt'", EditText.class);
    target.taskFee = Utils.findRequiredViewAsType(source, R.id.task_fee, "field 'taskFee'", TextView.class);
    target.publishTv = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'publishTv'", TextView.class);
    target.addStepTv = Utils.findRequiredViewAsType(source, R.id.btn_add_step, "field 'addStepTv'", TextView.class);
    target.toMemberCenter = Utils.findRequiredViewAsType(source, R.id.tv_to_member_center, "field 'toMemberCenter'", LinearLayout.class);
    View previewLayout = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'previewLayout'", LinearLayout.class);
    target.stepRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_step, "field 'stepRecyclerView'", RecyclerView.class);
    target.titleTips = Utils.findRequiredViewAsType(source, R.id.img_task_title_show, "field 'titleTips'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
