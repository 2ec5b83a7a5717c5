/*
 * Finds the eight views of the task-list screen in the activity's view and stores them in
 * PublishTaskListActivity's fields, which onCreate uses right after ButterKnife.bind.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;

public class PublishTaskListActivity_ViewBinding implements Unbinder {
  public PublishTaskListActivity_ViewBinding(PublishTaskListActivity target, View source) {
    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type; myListView comes from common_recy and back from ll_left.
    target.jobOnTv = Utils.findRequiredViewAsType(source, R.id.tv_job_on, "field 'jobOnTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'back'", LinearLayout.class);
    target.jobStopTv = Utils.findRequiredViewAsType(source, R.id.tv_job_stop, "field 'jobStopTv'", TextView.class);
    target.jobWaitTv = Utils.findRequiredViewAsType(source, R.id.tv_job_wait, "field 'jobWaitTv'", TextView.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.common_recy, "field 'myListView'", MyListView.class);
    target.publishTv = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'publishTv'", TextView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", ConstraintLayout.class);
  }
  @Override
  public void unbind() {
  }
}
