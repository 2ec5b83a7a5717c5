/*
 * Fills the seventeen view fields of a task detail header holder from its inflated row. The
 * constructor looks up each view in source by its R.id, casts it to ImageView or TextView, and
 * assigns it to the field of the same name on target. The holder's ButterKnife.bind call leads
 * here, so every id listed must exist in the view passed as source.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class TaskDetailActivity$TaskDetailAdapter$DetailHeaderHolder_ViewBinding implements Unbinder {

    /**
     * findRequiredViewAsType fails with the quoted field name in its message when source has no
     * view with that id or the view is of another type. A layout missing any of these ids
     * therefore stops binding at that field.
     */
    public TaskDetailActivity$TaskDetailAdapter$DetailHeaderHolder_ViewBinding(TaskDetailActivity.TaskDetailAdapter.DetailHeaderHolder target, View source) {
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", ImageView.class);
        target.userID = Utils.findRequiredViewAsType(source, R.id.userID, "field 'userID'", TextView.class);
        target.taskID = Utils.findRequiredViewAsType(source, R.id.taskID, "field 'taskID'", TextView.class);
        target.taskNum = Utils.findRequiredViewAsType(source, R.id.taskNum, "field 'taskNum'", TextView.class);
        target.taskPass = Utils.findRequiredViewAsType(source, R.id.taskPass, "field 'taskPass'", TextView.class);
        target.submitLimit = Utils.findRequiredViewAsType(source, R.id.submitLimit, "field 'submitLimit'", TextView.class);
        target.auditLimit = Utils.findRequiredViewAsType(source, R.id.auditLimit, "field 'auditLimit'", TextView.class);
        target.taskTitle = Utils.findRequiredViewAsType(source, R.id.taskTitle, "field 'taskTitle'", TextView.class);
        target.taskType = Utils.findRequiredViewAsType(source, R.id.taskType, "field 'taskType'", TextView.class);
        target.taskClass = Utils.findRequiredViewAsType(source, R.id.taskClass, "field 'taskClass'", TextView.class);
        target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", TextView.class);
        target.taskReward = Utils.findRequiredViewAsType(source, R.id.taskReward, "field 'taskReward'", TextView.class);
        target.taskTips1 = Utils.findRequiredViewAsType(source, R.id.taskTips1, "field 'taskTips1'", TextView.class);
        target.taskTips2 = Utils.findRequiredViewAsType(source, R.id.taskTips2, "field 'taskTips2'", TextView.class);
        target.taskTips3 = Utils.findRequiredViewAsType(source, R.id.taskTips3, "field 'taskTips3'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
        target.taskSafeImage = Utils.findRequiredViewAsType(source, R.id.taskSafeImage, "field 'taskSafeImage'", ImageView.class);
    }

    /**
     * Empty, so nothing is released and target keeps every view reference set in the constructor.
     */
    @Override
    public void unbind() {
    }
  }
