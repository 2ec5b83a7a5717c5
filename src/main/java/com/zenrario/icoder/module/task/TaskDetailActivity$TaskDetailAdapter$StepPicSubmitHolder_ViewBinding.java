/*
 * Fills the seven fields of an image-proof step row from source by R.id. The number, title, tips
 * and collect button are cast to TextView; the example image, collected image and cancel button
 * are cast to ImageView.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class TaskDetailActivity$TaskDetailAdapter$StepPicSubmitHolder_ViewBinding implements Unbinder {

    /**
     * Each lookup fails with the quoted field name when source lacks that id, so all seven ids
     * must be present in the row layout. btnCancel must be an ImageView, although btnCollect is a
     * TextView.
     */
    public TaskDetailActivity$TaskDetailAdapter$StepPicSubmitHolder_ViewBinding(TaskDetailActivity.TaskDetailAdapter.StepPicSubmitHolder target, View source) {
        target.stepNumber = Utils.findRequiredViewAsType(source, R.id.stepNumber, "field 'stepNumber'", TextView.class);
        target.stepTitle = Utils.findRequiredViewAsType(source, R.id.stepTitle, "field 'stepTitle'", TextView.class);
        target.picTips = Utils.findRequiredViewAsType(source, R.id.picTips, "field 'picTips'", TextView.class);
        target.showPic = Utils.findRequiredViewAsType(source, R.id.showPic, "field 'showPic'", ImageView.class);
        target.btnCollect = Utils.findRequiredViewAsType(source, R.id.btnCollect, "field 'btnCollect'", TextView.class);
        target.showCollectPic = Utils.findRequiredViewAsType(source, R.id.showCollectPic, "field 'showCollectPic'", ImageView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", ImageView.class);
    }

    /**
     * Empty; nothing is released and target keeps its views.
     */
    @Override
    public void unbind() {
    }
  }
