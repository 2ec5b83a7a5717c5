/*
 * Fills the five fields of an image-display step row from source by R.id. showPic is cast to
 * ImageView, and the number, title, tips and save-code views to TextView; each is then stored on
 * target.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class TaskDetailActivity$TaskDetailAdapter$StepPicShowHolder_ViewBinding implements Unbinder {

    /**
     * Each lookup fails, naming the field, if source lacks that id or holds another view type.
     */
    public TaskDetailActivity$TaskDetailAdapter$StepPicShowHolder_ViewBinding(TaskDetailActivity.TaskDetailAdapter.StepPicShowHolder target, View source) {
        target.stepNumber = Utils.findRequiredViewAsType(source, R.id.stepNumber, "field 'stepNumber'", TextView.class);
        target.stepTitle = Utils.findRequiredViewAsType(source, R.id.stepTitle, "field 'stepTitle'", TextView.class);
        target.picTips = Utils.findRequiredViewAsType(source, R.id.picTips, "field 'picTips'", TextView.class);
        target.showPic = Utils.findRequiredViewAsType(source, R.id.showPic, "field 'showPic'", ImageView.class);
        target.saveCode = Utils.findRequiredViewAsType(source, R.id.saveCode, "field 'saveCode'", TextView.class);
    }

    /**
     * Empty: unbinding leaves every field of target set.
     */
    @Override
    public void unbind() {
    }
  }
