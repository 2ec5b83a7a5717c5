/*
 * Assigns every view CheckInActivity uses from its layout: the totals, five avatar images, rule,
 * main and share controls, success and failure counts, tips, record button and toolbar parts. Each
 * lookup is by id and checked against the declared widget type. So a layout change that drops or
 * retypes one of these ids stops the activity at bind time.
 */
package com.zenrario.icoder.module.checkin;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class CheckInActivity_ViewBinding implements Unbinder {

    public CheckInActivity_ViewBinding(CheckInActivity target, View source) {
        target.moneyCount = Utils.findRequiredViewAsType(source, R.id.moneyCount, "field 'moneyCount'", TextView.class);
        target.userCount = Utils.findRequiredViewAsType(source, R.id.userCount, "field 'userCount'", TextView.class);
        // The avatars are bound one by one, and the activity later groups them into avatarViews in
        // this order.
        target.avatar1 = Utils.findRequiredViewAsType(source, R.id.avatar1, "field 'avatar1'", ImageView.class);
        target.avatar2 = Utils.findRequiredViewAsType(source, R.id.avatar2, "field 'avatar2'", ImageView.class);
        target.avatar3 = Utils.findRequiredViewAsType(source, R.id.avatar3, "field 'avatar3'", ImageView.class);
        target.avatar4 = Utils.findRequiredViewAsType(source, R.id.avatar4, "field 'avatar4'", ImageView.class);
        target.avatar5 = Utils.findRequiredViewAsType(source, R.id.avatar5, "field 'avatar5'", ImageView.class);
        // ruleBtn and mainButton are bound as Button, unlike the TextView-based controls, so the
        // layout must use a Button or a subclass for them.
        target.ruleBtn = Utils.findRequiredViewAsType(source, R.id.ruleBtn, "field 'ruleBtn'", Button.class);
        target.mainButton = Utils.findRequiredViewAsType(source, R.id.mainButton, "field 'mainButton'", Button.class);
        target.shareChallenge = Utils.findRequiredViewAsType(source, R.id.shareChallenge, "field 'shareChallenge'", TextView.class);
        target.successCount = Utils.findRequiredViewAsType(source, R.id.successCount, "field 'successCount'", TextView.class);
        target.failCount = Utils.findRequiredViewAsType(source, R.id.failCount, "field 'failCount'", TextView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
        target.challengeRecord = Utils.findRequiredViewAsType(source, R.id.challengeRecord, "field 'challengeRecord'", ImageView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // Bound as a FrameLayout, so the activity can set the toolbar background color.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
