/*
 * Fills the five view fields of a step row that shows text with up to two action buttons. The
 * constructor finds each view in source by its R.id, casts it to TextView and assigns it to the
 * same-named field of target.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class TaskDetailActivity$TaskDetailAdapter$StepInfoActionHolder_ViewBinding implements Unbinder {

    public TaskDetailActivity$TaskDetailAdapter$StepInfoActionHolder_ViewBinding(TaskDetailActivity.TaskDetailAdapter.StepInfoActionHolder target, View source) {
        target.stepNumber = Utils.findRequiredViewAsType(source, R.id.stepNumber, "field 'stepNumber'", TextView.class);
        target.stepTitle = Utils.findRequiredViewAsType(source, R.id.stepTitle, "field 'stepTitle'", TextView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.action1 = Utils.findRequiredViewAsType(source, R.id.action1, "field 'action1'", TextView.class);
        target.action2 = Utils.findRequiredViewAsType(source, R.id.action2, "field 'action2'", TextView.class);
    }

    /**
     * Empty, so the holder keeps all five views after unbind.
     */
    @Override
    public void unbind() {
    }
  }
