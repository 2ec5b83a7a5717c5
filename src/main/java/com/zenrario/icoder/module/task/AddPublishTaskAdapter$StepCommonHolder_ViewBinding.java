/*
 * Fills the shared view fields of a step row holder from its item view, so the adapter can wire
 * the delete, move, edit, number and title views; the three image-step bindings call this
 * constructor first and then add their own image view.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class AddPublishTaskAdapter$StepCommonHolder_ViewBinding implements Unbinder {
  public AddPublishTaskAdapter$StepCommonHolder_ViewBinding(AddPublishTaskAdapter.StepCommonHolder target,
      View source) {
    // Each lookup throws, naming the quoted field, if the id is missing from the layout or is not
    // a TextView.
    target.DelTv = Utils.findRequiredViewAsType(source, R.id.deleteLayout, "field 'DelTv'", TextView.class);
    target.DownTv = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'DownTv'", TextView.class);
    target.upTv = Utils.findRequiredViewAsType(source, R.id.btn_up, "field 'upTv'", TextView.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'editTv'", TextView.class);
    target.stepNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_step_number, "field 'stepNumberTv'", TextView.class);
    target.stepTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_step_title, "field 'stepTitleTv'", TextView.class);
  }
    @Override
    public void unbind() {
    }
}
