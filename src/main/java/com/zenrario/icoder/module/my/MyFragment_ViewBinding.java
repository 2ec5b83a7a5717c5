package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.util.ViewFinder;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * Fills MyFragment's view fields from an inflated layout. It assigns the fields directly, so every
 * bound field in MyFragment must stay non-private. Renaming a field needs the matching change
 * here.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * view must be the root of the fragment's layout, and every R.id below has to exist under it.
     * The third argument only names the target field. The class argument is the type the view is
     * returned as, so a layout change from, say, RelativeLayout to LinearLayout must also change
     * that argument here.
     */
    public MyFragment_ViewBinding(MyFragment myFragment, View view) {
        // The lookups are independent of each other; their order only decides which field is
        // filled first.
        myFragment.userLogo = ViewFinder.findViewAsType(view, R.id.userLogo, "field 'userLogo'", ImageView.class);
        myFragment.userName = ViewFinder.findViewAsType(view, R.id.userName, "field 'userName'", TextView.class);
        myFragment.invitedCode = ViewFinder.findViewAsType(view, R.id.invitedCode, "field 'invitedCode'", TextView.class);
        myFragment.jobWithdrawCash = ViewFinder.findViewAsType(view, R.id.jobWithdrawCash, "field 'jobWithdrawCash'", TextView.class);
        myFragment.publishJobCount = ViewFinder.findViewAsType(view, R.id.publishJobCount, "field 'publishJobCount'", TextView.class);
        myFragment.recommendWithdrawCash = ViewFinder.findViewAsType(view, R.id.recommendWithdrawCash, "field 'recommendWithdrawCash'", TextView.class);
        myFragment.balanceWithdrawCash = ViewFinder.findViewAsType(view, R.id.balanceWithdrawCash, "field 'balanceWithdrawCash'", TextView.class);
        myFragment.bondWithdrawCash = ViewFinder.findViewAsType(view, R.id.bondWithdrawCash, "field 'bondWithdrawCash'", TextView.class);
        myFragment.publishJobTextView = ViewFinder.findViewAsType(view, R.id.publishJobTextView, "field 'publishJobTextView'", TextView.class);
        myFragment.myJobTextView = ViewFinder.findViewAsType(view, R.id.myJobTextView, "field 'myJobTextView'", TextView.class);
        // The row containers here are bound as RelativeLayout, while the money rows from
        // rechargeLayout to bondWithdrawLayout are LinearLayout. The declared field types in
        // MyFragment must match these classes.
        myFragment.messageLayout = ViewFinder.findViewAsType(view, R.id.messageLayout, "field 'messageLayout'", RelativeLayout.class);
        myFragment.loginLayout = ViewFinder.findViewAsType(view, R.id.loginLayout, "field 'loginLayout'", RelativeLayout.class);
        myFragment.openMember = ViewFinder.findViewAsType(view, R.id.openMember, "field 'openMember'", TextView.class);
        myFragment.myStore = ViewFinder.findViewAsType(view, R.id.myStore, "field 'myStore'", TextView.class);
        myFragment.fanLayout = ViewFinder.findViewAsType(view, R.id.fanLayout, "field 'fanLayout'", RelativeLayout.class);
        myFragment.rechargeLayout = ViewFinder.findViewAsType(view, R.id.rechargeLayout, "field 'rechargeLayout'", LinearLayout.class);
        myFragment.bondLayout = ViewFinder.findViewAsType(view, R.id.bondLayout, "field 'bondLayout'", LinearLayout.class);
        myFragment.jobWithdrawLayout = ViewFinder.findViewAsType(view, R.id.jobWithdrawLayout, "field 'jobWithdrawLayout'", LinearLayout.class);
        myFragment.recommendWithdrawLayout = ViewFinder.findViewAsType(view, R.id.recommendWithdrawLayout, "field 'recommendWithdrawLayout'", LinearLayout.class);
        myFragment.balanceWithdrawLayout = ViewFinder.findViewAsType(view, R.id.balanceWithdrawLayout, "field 'balanceWithdrawLayout'", LinearLayout.class);
        myFragment.bondWithdrawLayout = ViewFinder.findViewAsType(view, R.id.bondWithdrawLayout, "field 'bondWithdrawLayout'", LinearLayout.class);
        myFragment.userManageLayout = ViewFinder.findViewAsType(view, R.id.userManageLayout, "field 'userManageLayout'", RelativeLayout.class);
        myFragment.manageLayout = ViewFinder.findViewAsType(view, R.id.manageLayout, "field 'manageLayout'", RelativeLayout.class);
        myFragment.complaintLayout = ViewFinder.findViewAsType(view, R.id.complaintLayout, "field 'complaintLayout'", RelativeLayout.class);
        myFragment.reportLayout = ViewFinder.findViewAsType(view, R.id.reportLayout, "field 'reportLayout'", RelativeLayout.class);
        myFragment.appealLayout = ViewFinder.findViewAsType(view, R.id.appealLayout, "field 'appealLayout'", RelativeLayout.class);
        myFragment.inviteLayout = ViewFinder.findViewAsType(view, R.id.inviteLayout, "field 'inviteLayout'", RelativeLayout.class);
        myFragment.wechatPushLayout = ViewFinder.findViewAsType(view, R.id.wechatPushLayout, "field 'wechatPushLayout'", RelativeLayout.class);
        // This is the only lookup whose id differs from its field name: weixinPushImage reads
        // R.id.image_weixin_push. Renaming only one side leaves them unpaired.
        myFragment.weixinPushImage = ViewFinder.findViewAsType(view, R.id.image_weixin_push, "field 'weixinPushImage'", ImageView.class);
        myFragment.creditLayout = ViewFinder.findViewAsType(view, R.id.creditLayout, "field 'creditLayout'", RelativeLayout.class);
        myFragment.memberCard = ViewFinder.findViewAsType(view, R.id.memberCard, "field 'memberCard'", RelativeLayout.class);
        myFragment.aboutUsLayout = ViewFinder.findViewAsType(view, R.id.aboutUsLayout, "field 'aboutUsLayout'", LinearLayout.class);
        myFragment.bindWeixinLayout = ViewFinder.findViewAsType(view, R.id.bindWeixinLayout, "field 'bindWeixinLayout'", LinearLayout.class);
        myFragment.cooperationWeixin = ViewFinder.findViewAsType(view, R.id.cooperationWeixin, "field 'cooperationWeixin'", TextView.class);
        myFragment.cooperationQQ = ViewFinder.findViewAsType(view, R.id.cooperationQQ, "field 'cooperationQQ'", TextView.class);
        myFragment.cooperationQQGroup = ViewFinder.findViewAsType(view, R.id.cooperationQQGroup, "field 'cooperationQQGroup'", TextView.class);
        myFragment.inviteUserName = ViewFinder.findViewAsType(view, R.id.inviteUserName, "field 'inviteUserName'", TextView.class);
        myFragment.complaintCount = ViewFinder.findViewAsType(view, R.id.complaintCount, "field 'complaintCount'", TextView.class);
        myFragment.reportCount = ViewFinder.findViewAsType(view, R.id.reportCount, "field 'reportCount'", TextView.class);
        myFragment.appealCount = ViewFinder.findViewAsType(view, R.id.appealCount, "field 'appealCount'", TextView.class);
        myFragment.manageCount = ViewFinder.findViewAsType(view, R.id.manageCount, "field 'manageCount'", TextView.class);
        myFragment.messageCount = ViewFinder.findViewAsType(view, R.id.messageCount, "field 'messageCount'", TextView.class);
        myFragment.cooperation = ViewFinder.findViewAsType(view, R.id.cooperation, "field 'cooperation'", TextView.class);
        myFragment.creditTextView = ViewFinder.findViewAsType(view, R.id.creditTextView, "field 'creditTextView'", TextView.class);
        myFragment.creditGradeTextView = ViewFinder.findViewAsType(view, R.id.creditGradeTextView, "field 'creditGradeTextView'", TextView.class);
        myFragment.inviteUserLogo = ViewFinder.findViewAsType(view, R.id.inviteUserLogo, "field 'inviteUserLogo'", ImageView.class);
        myFragment.inviteArrow = ViewFinder.findViewAsType(view, R.id.inviteArrow, "field 'inviteArrow'", ImageView.class);
        myFragment.memberLogo = ViewFinder.findViewAsType(view, R.id.memberLogo, "field 'memberLogo'", ImageView.class);
        myFragment.billLayout = ViewFinder.findViewAsType(view, R.id.billLayout, "field 'billLayout'", LinearLayout.class);
        myFragment.myContactsLayout = ViewFinder.findViewAsType(view, R.id.myContactsLayout, "field 'myContactsLayout'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
