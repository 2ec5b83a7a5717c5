/*
 * Looks up every view that MyFragment needs inside an already inflated layout and stores each one
 * directly into the fragment's public fields. Each assignment goes through ButterKnife's
 * Utils.findRequiredViewAsType. That call finds the view by resource id and casts it to the given
 * class. It throws IllegalStateException, quoting the field description string, when the id is
 * absent or the view has another type. All lookups happen once, in the constructor, so the
 * fragment's fields are usable only after this object has been built with the fragment's root
 * view. No listeners or text are set here; only references are stored.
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

/**
 * Implements ButterKnife's Unbinder so the library can return this object from a bind call; all
 * the work is in the constructor.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * The view argument must be the root of an inflated layout that holds every id listed below.
     * Lookups run top to bottom, so the first missing id aborts construction and leaves the later
     * fields unset. For example, if R.id.messageLayout were absent, userLogo through myJobTextView
     * would already be assigned, but loginLayout and everything after it would stay null.
     */
    public MyFragment_ViewBinding(MyFragment myFragment, View view) {
        // The third argument is only text for the exception message and does not affect which view
        // is found, so renaming a field without updating this string changes only the error
        // wording.
        myFragment.userLogo = Utils.findRequiredViewAsType(view, R.id.userLogo, "field 'userLogo'", ImageView.class);
        myFragment.userName = Utils.findRequiredViewAsType(view, R.id.userName, "field 'userName'", TextView.class);
        myFragment.invitedCode = Utils.findRequiredViewAsType(view, R.id.invitedCode, "field 'invitedCode'", TextView.class);
        // The withdraw-cash values and the job count are bound as TextView; the class token makes
        // the cast checked, so a layout change to another widget type fails here rather than later
        // where the field is used.
        myFragment.jobWithdrawCash = Utils.findRequiredViewAsType(view, R.id.jobWithdrawCash, "field 'jobWithdrawCash'", TextView.class);
        myFragment.publishJobCount = Utils.findRequiredViewAsType(view, R.id.publishJobCount, "field 'publishJobCount'", TextView.class);
        myFragment.recommendWithdrawCash = Utils.findRequiredViewAsType(view, R.id.recommendWithdrawCash, "field 'recommendWithdrawCash'", TextView.class);
        myFragment.balanceWithdrawCash = Utils.findRequiredViewAsType(view, R.id.balanceWithdrawCash, "field 'balanceWithdrawCash'", TextView.class);
        myFragment.bondWithdrawCash = Utils.findRequiredViewAsType(view, R.id.bondWithdrawCash, "field 'bondWithdrawCash'", TextView.class);
        myFragment.publishJobTextView = Utils.findRequiredViewAsType(view, R.id.publishJobTextView, "field 'publishJobTextView'", TextView.class);
        myFragment.myJobTextView = Utils.findRequiredViewAsType(view, R.id.myJobTextView, "field 'myJobTextView'", TextView.class);
        // Container rows are bound with the exact layout class they have in the XML,
        // RelativeLayout or LinearLayout. Changing a row's root element in the layout file
        // therefore needs the class token here and the field type in MyFragment changed too.
        myFragment.messageLayout = Utils.findRequiredViewAsType(view, R.id.messageLayout, "field 'messageLayout'", RelativeLayout.class);
        myFragment.loginLayout = Utils.findRequiredViewAsType(view, R.id.loginLayout, "field 'loginLayout'", RelativeLayout.class);
        myFragment.openMember = Utils.findRequiredViewAsType(view, R.id.openMember, "field 'openMember'", TextView.class);
        myFragment.myStore = Utils.findRequiredViewAsType(view, R.id.myStore, "field 'myStore'", TextView.class);
        myFragment.fanLayout = Utils.findRequiredViewAsType(view, R.id.fanLayout, "field 'fanLayout'", RelativeLayout.class);
        myFragment.rechargeLayout = Utils.findRequiredViewAsType(view, R.id.rechargeLayout, "field 'rechargeLayout'", LinearLayout.class);
        myFragment.bondLayout = Utils.findRequiredViewAsType(view, R.id.bondLayout, "field 'bondLayout'", LinearLayout.class);
        myFragment.jobWithdrawLayout = Utils.findRequiredViewAsType(view, R.id.jobWithdrawLayout, "field 'jobWithdrawLayout'", LinearLayout.class);
        myFragment.recommendWithdrawLayout = Utils.findRequiredViewAsType(view, R.id.recommendWithdrawLayout, "field 'recommendWithdrawLayout'", LinearLayout.class);
        myFragment.balanceWithdrawLayout = Utils.findRequiredViewAsType(view, R.id.balanceWithdrawLayout, "field 'balanceWithdrawLayout'", LinearLayout.class);
        myFragment.bondWithdrawLayout = Utils.findRequiredViewAsType(view, R.id.bondWithdrawLayout, "field 'bondWithdrawLayout'", LinearLayout.class);
        myFragment.userManageLayout = Utils.findRequiredViewAsType(view, R.id.userManageLayout, "field 'userManageLayout'", RelativeLayout.class);
        myFragment.manageLayout = Utils.findRequiredViewAsType(view, R.id.manageLayout, "field 'manageLayout'", RelativeLayout.class);
        myFragment.complaintLayout = Utils.findRequiredViewAsType(view, R.id.complaintLayout, "field 'complaintLayout'", RelativeLayout.class);
        myFragment.reportLayout = Utils.findRequiredViewAsType(view, R.id.reportLayout, "field 'reportLayout'", RelativeLayout.class);
        myFragment.appealLayout = Utils.findRequiredViewAsType(view, R.id.appealLayout, "field 'appealLayout'", RelativeLayout.class);
        myFragment.inviteLayout = Utils.findRequiredViewAsType(view, R.id.inviteLayout, "field 'inviteLayout'", RelativeLayout.class);
        myFragment.wechatPushLayout = Utils.findRequiredViewAsType(view, R.id.wechatPushLayout, "field 'wechatPushLayout'", RelativeLayout.class);
        // Unlike the other lookups, the resource id name (image_weixin_push) differs from the
        // field name, so searching the layout files for the field name will not find this view.
        myFragment.weixinPushImage = Utils.findRequiredViewAsType(view, R.id.image_weixin_push, "field 'weixinPushImage'", ImageView.class);
        myFragment.creditLayout = Utils.findRequiredViewAsType(view, R.id.creditLayout, "field 'creditLayout'", RelativeLayout.class);
        myFragment.memberCard = Utils.findRequiredViewAsType(view, R.id.memberCard, "field 'memberCard'", RelativeLayout.class);
        myFragment.aboutUsLayout = Utils.findRequiredViewAsType(view, R.id.aboutUsLayout, "field 'aboutUsLayout'", LinearLayout.class);
        myFragment.bindWeixinLayout = Utils.findRequiredViewAsType(view, R.id.bindWeixinLayout, "field 'bindWeixinLayout'", LinearLayout.class);
        myFragment.cooperationWeixin = Utils.findRequiredViewAsType(view, R.id.cooperationWeixin, "field 'cooperationWeixin'", TextView.class);
        myFragment.cooperationQQ = Utils.findRequiredViewAsType(view, R.id.cooperationQQ, "field 'cooperationQQ'", TextView.class);
        myFragment.cooperationQQGroup = Utils.findRequiredViewAsType(view, R.id.cooperationQQGroup, "field 'cooperationQQGroup'", TextView.class);
        myFragment.inviteUserName = Utils.findRequiredViewAsType(view, R.id.inviteUserName, "field 'inviteUserName'", TextView.class);
        // The count text views for complaints, reports, appeals, management and messages are bound
        // separately from their row layouts above, so the row and its count must both exist in the
        // layout.
        myFragment.complaintCount = Utils.findRequiredViewAsType(view, R.id.complaintCount, "field 'complaintCount'", TextView.class);
        myFragment.reportCount = Utils.findRequiredViewAsType(view, R.id.reportCount, "field 'reportCount'", TextView.class);
        myFragment.appealCount = Utils.findRequiredViewAsType(view, R.id.appealCount, "field 'appealCount'", TextView.class);
        myFragment.manageCount = Utils.findRequiredViewAsType(view, R.id.manageCount, "field 'manageCount'", TextView.class);
        myFragment.messageCount = Utils.findRequiredViewAsType(view, R.id.messageCount, "field 'messageCount'", TextView.class);
        myFragment.cooperation = Utils.findRequiredViewAsType(view, R.id.cooperation, "field 'cooperation'", TextView.class);
        myFragment.creditTextView = Utils.findRequiredViewAsType(view, R.id.creditTextView, "field 'creditTextView'", TextView.class);
        myFragment.creditGradeTextView = Utils.findRequiredViewAsType(view, R.id.creditGradeTextView, "field 'creditGradeTextView'", TextView.class);
        myFragment.inviteUserLogo = Utils.findRequiredViewAsType(view, R.id.inviteUserLogo, "field 'inviteUserLogo'", ImageView.class);
        myFragment.inviteArrow = Utils.findRequiredViewAsType(view, R.id.inviteArrow, "field 'inviteArrow'", ImageView.class);
        myFragment.memberLogo = Utils.findRequiredViewAsType(view, R.id.memberLogo, "field 'memberLogo'", ImageView.class);
        // billLayout and myContactsLayout are the last lookups, so a failure on any earlier line
        // means they are never assigned.
        myFragment.billLayout = Utils.findRequiredViewAsType(view, R.id.billLayout, "field 'billLayout'", LinearLayout.class);
        myFragment.myContactsLayout = Utils.findRequiredViewAsType(view, R.id.myContactsLayout, "field 'myContactsLayout'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
