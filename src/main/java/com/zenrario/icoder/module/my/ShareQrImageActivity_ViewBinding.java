/*
 * Binds ShareQrImageActivity's views with ButterKnife. When onCreate calls ButterKnife.bind(this),
 * ButterKnife finds this class by its name and calls the constructor with the activity's root
 * view, which assigns every view field the activity uses. Each lookup goes through
 * findRequiredViewAsType, so a missing id throws with the quoted field name in its message instead
 * of leaving the field null. The fields form three groups: the invite QR container and image, the
 * task rows with a second QR image, and views used in both modes such as the profile texts, share
 * button, back row and rootRl.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class ShareQrImageActivity_ViewBinding implements Unbinder {
  public ShareQrImageActivity_ViewBinding(ShareQrImageActivity activity, View view) {
    activity.qrCodeImageView = Utils.findRequiredViewAsType(view, R.id.img_qr_code, "field 'qrCodeImageView'", ImageView.class);
    // QR target in task mode, while img_qr_code on the line above serves invite mode.
    activity.qrCodeTwoImageView = Utils.findRequiredViewAsType(view, R.id.img_qr_code_2, "field 'qrCodeTwoImageView'", ImageView.class);
    activity.toShareTv = Utils.findRequiredViewAsType(view, R.id.tv_to_share, "field 'toShareTv'", TextView.class);
    // The view that shareScreenshot draws, so its width and height set the size of the shared
    // image.
    activity.rootRl = Utils.findRequiredViewAsType(view, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    activity.avatarImageView = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'avatarImageView'", ImageView.class);
    activity.nickNameTv = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'nickNameTv'", TextView.class);
    activity.moneyTipsTv = Utils.findRequiredViewAsType(view, R.id.tv_money_tips, "field 'moneyTipsTv'", TextView.class);
    activity.moneyTv = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'moneyTv'", TextView.class);
    activity.inviteCodeTv = Utils.findRequiredViewAsType(view, R.id.tv_invite_code, "field 'inviteCodeTv'", TextView.class);
    activity.leftLl = Utils.findRequiredViewAsType(view, R.id.ll_left, "field 'leftLl'", LinearLayout.class);
    activity.userAvatar = Utils.findRequiredViewAsType(view, R.id.userAvatar, "field 'userAvatar'", ImageView.class);
    activity.userID = Utils.findRequiredViewAsType(view, R.id.userID, "field 'userID'", TextView.class);
    activity.taskID = Utils.findRequiredViewAsType(view, R.id.taskID, "field 'taskID'", TextView.class);
    activity.taskNum = Utils.findRequiredViewAsType(view, R.id.taskNum, "field 'taskNum'", TextView.class);
    activity.taskPass = Utils.findRequiredViewAsType(view, R.id.taskPass, "field 'taskPass'", TextView.class);
    activity.submitLimit = Utils.findRequiredViewAsType(view, R.id.submitLimit, "field 'submitLimit'", TextView.class);
    activity.auditLimit = Utils.findRequiredViewAsType(view, R.id.auditLimit, "field 'auditLimit'", TextView.class);
    activity.taskTitle = Utils.findRequiredViewAsType(view, R.id.taskTitle, "field 'taskTitle'", TextView.class);
    activity.taskType = Utils.findRequiredViewAsType(view, R.id.taskType, "field 'taskType'", TextView.class);
    activity.taskClass = Utils.findRequiredViewAsType(view, R.id.taskClass, "field 'taskClass'", TextView.class);
    activity.taskReward = Utils.findRequiredViewAsType(view, R.id.taskReward, "field 'taskReward'", TextView.class);
    // onCreate toggles both task content rows together and shows them only when a nonzero task id
    // was passed.
    activity.contentOneLl = Utils.findRequiredViewAsType(view, R.id.ll_task_content_1, "field 'contentOneLl'", LinearLayout.class);
    activity.contentTwoLl = Utils.findRequiredViewAsType(view, R.id.ll_task_content_2, "field 'contentTwoLl'", LinearLayout.class);
    // Container of the invite QR, visible only when the task id is zero.
    activity.qrCodeRl = Utils.findRequiredViewAsType(view, R.id.rl_qr_code, "field 'qrCodeRl'", RelativeLayout.class);
  }
  @Override
  public void unbind() {
  }
}
