/*
 * Fills the three view fields of a text-input step row from source by R.id. Here info is cast to
 * EditText, unlike the TextView info of the action row, so the view with that id in the input
 * layout must be an EditText.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class TaskDetailActivity$TaskDetailAdapter$StepInfoInputHolder_ViewBinding implements Unbinder {

    public TaskDetailActivity$TaskDetailAdapter$StepInfoInputHolder_ViewBinding(TaskDetailActivity.TaskDetailAdapter.StepInfoInputHolder target, View source) {
        target.stepNumber = Utils.findRequiredViewAsType(source, R.id.stepNumber, "field 'stepNumber'", TextView.class);
        target.stepTitle = Utils.findRequiredViewAsType(source, R.id.stepTitle, "field 'stepTitle'", TextView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", EditText.class);
    }

    /**
     * Empty; target keeps its views after unbind.
     */
    @Override
    public void unbind() {
    }
  }
