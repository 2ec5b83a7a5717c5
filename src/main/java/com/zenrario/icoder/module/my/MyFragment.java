/*
 * Builds the "my" tab hosted by MainActivity: it inflates the layout, binds views with ButterKnife
 * and wires click handlers that open account, task, wallet, admin and membership screens. Most
 * handlers first check UserSession.isLoggedIn() and send a logged-out user to
 * EarnUnionApplication.startLogin instead. lazyLoad refreshes the header and counters. With no
 * session token it resets the views to a logged-out state itself; otherwise it hands the fragment
 * to UserInfoCallback through ApiClient.getUserInfo. lazyLoad runs from onResume and
 * setUserVisibleHint, and only while the fragment is both resumed and visible.
 */
package com.zenrario.icoder.module.my;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.session.UserSession;
import app.main.base.BaseFragment;
import app.my.callback.CreditDetailClickListener;
import app.my.callback.QrSaveCallback;
import app.my.callback.UserInfoCallback;
import app.ui.dialog.ImagePreviewDialog;
import app.api.ApiClient;

import com.zenrario.icoder.EarnUnionApplication;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.module.chat.AdminManageAppealListActivity;
import com.zenrario.icoder.module.chat.MessageManagerActivity;
import com.zenrario.icoder.module.complaint.AdminTaskReportListActivity;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;
import com.zenrario.icoder.module.login.WeixinBindActivity;
import com.zenrario.icoder.module.task.PublishTaskListActivity;
import com.zenrario.icoder.module.task.TaskListActivity;
import com.zenrario.icoder.module.usermanage.UserManageActivity;

/**
 * 我的Fragment
 */
public class MyFragment extends BaseFragment {

    /**
     * Set in onAttach by casting the host context, so attaching to any other activity fails with
     * ClassCastException; it serves as the Context for intents, startLogin and the preview dialog.
     */
    public MainActivity mainActivity;

    public RelativeLayout loginLayout;

    public ImageView userLogo;

    public RelativeLayout myContactsLayout;

    public RelativeLayout userManageLayout;

    public RelativeLayout wechatPushLayout;

    public RelativeLayout fanLayout;

    public ImageView memberLogo;

    public RelativeLayout inviteLayout;

    public TextView userName;

    public TextView creditGradeTextView;

    public RelativeLayout creditLayout;

    public TextView creditTextView;

    public ImageView inviteUserLogo;

    public RelativeLayout memberCard;

    public ImageView inviteArrow;

    public TextView invitedCode;

    public TextView publishJobTextView;

    public TextView myJobTextView;

    public TextView openMember;

    public TextView myStore;

    public LinearLayout rechargeLayout;

    public LinearLayout bondLayout;

    public LinearLayout bondWithdrawLayout;

    public ImageView weixinPushImage;

    public LinearLayout aboutUsLayout;

    public LinearLayout jobWithdrawLayout;

    public LinearLayout recommendWithdrawLayout;

    public LinearLayout balanceWithdrawLayout;

    public RelativeLayout messageLayout;

    public TextView inviteUserName;

    public TextView manageCount;

    public RelativeLayout manageLayout;

    public LinearLayout billLayout;

    public LinearLayout bindWeixinLayout;

    public RelativeLayout complaintLayout;

    public TextView cooperation;

    public RelativeLayout reportLayout;

    public TextView publishJobCount;

    public RelativeLayout appealLayout;

    public TextView complaintCount;

    public TextView appealCount;

    public TextView reportCount;

    public TextView messageCount;

    public TextView cooperationWeixin;

    public TextView cooperationQQ;

    public TextView cooperationQQGroup;

    public TextView recommendWithdrawCash;

    public TextView balanceWithdrawCash;

    public TextView bondWithdrawCash;

    public TextView jobWithdrawCash;

    /**
     * When the visible hint is set, user info is loaded right away. Otherwise loading is left to setUserVisibleHint.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 对用户可见时加载用户信息
        if (getUserVisibleHint()) {
            // onViewCreated runs before onResume, so the bound views that lazyLoad writes to
            // already exist here.
            lazyLoad();
        }
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    /**
     * Receives the new visibility. User info reloads on each switch to visible while isResumed() holds, so
     * names, counts and balances refresh whenever the tab is shown again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can be set before the view is created; the isResumed() check skips such early
        // calls, and onResume picks them up later because it finds the hint already set.
        super.setUserVisibleHint(isVisibleToUser);
        // 变为可见时加载用户信息
        if (isVisibleToUser && isResumed()) {
            lazyLoad();
        }
        if (isVisibleToUser && isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mainActivity = (MainActivity)context;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {

        // Binding must come before the listener setup below, since every view field stays null
        // until ButterKnife assigns it from rootView.
        ButterKnife.bind(this, rootView);

        // Logged-in users get no action here; logged-out users go straight to
        // PhoneNumLoginActivity rather than through the startLogin call the other handlers use.
        loginLayout.setOnClickListener((v) -> {
            if (UserSession.isLoggedIn()) {
                return;
            }
            Intent intent = new Intent(getContext(), PhoneNumLoginActivity.class);
            // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target in the task and
            // finishes the activities above it, instead of stacking a second copy; every intent
            // built in this fragment uses the same pair.
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            mainActivity.startActivity(intent);
        });
        // Unlike loginLayout, the avatar also responds for logged-in users.
        userLogo.setOnClickListener((v) -> {
            if (UserSession.isLoggedIn()) {
                // 已登录，打开AboutUsActivity
                Intent intent = new Intent(mainActivity, AboutUsActivity.class);
                intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                // 未登录，跳转至登录界面
                Intent intent = new Intent(getContext(), PhoneNumLoginActivity.class);
                intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(intent);
            }
        });

        // 发单
        publishJobTextView.setOnClickListener((v) -> {
            // This check-and-return pattern, repeated in the handlers below, keeps logged-out
            // users away from screens that need a session; startLogin receives mainActivity, so
            // login starts from the host activity.
            if (!UserSession.isLoggedIn()) {
                // 未登录，跳转至登录界面
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent publishJobIntent = new Intent(mainActivity, PublishTaskListActivity.class);
            publishJobIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(publishJobIntent);
        });

        // 用户管理
        userManageLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                // 未登录，跳转至登录界面
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent userIntent = new Intent(mainActivity, UserManageActivity.class);
            userIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(userIntent);
        });

        // 消息管理
        messageLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                // 未登录，跳转至登录界面
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent messageIntent = new Intent(mainActivity, MessageManagerActivity.class);
            messageIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(messageIntent);
        });

        myJobTextView.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent jobIntent = new Intent(mainActivity, TaskListActivity.class);
            jobIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(jobIntent);
        });
        // The credit row has no login check here; CreditDetailClickListener receives the fragment
        // and handles the tap itself.
        creditLayout.setOnClickListener(new CreditDetailClickListener(this));
        openMember.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent intent = new Intent(mainActivity, MemberCenterActivity.class);
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        myStore.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent storeIntent = new Intent(mainActivity, MyStoreActivity.class);
            storeIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(storeIntent);
        });
        manageLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            // Opens the same activity as publishJobTextView; the only difference in the intent is
            // EXTRA_IS_ADMIN set to true.
            Intent adminIntent = new Intent(mainActivity, PublishTaskListActivity.class);
            adminIntent.putExtra("EXTRA_IS_ADMIN", true);
            adminIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(adminIntent);
        });
        // 投诉
        complaintLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            // complaintLayout and appealLayout both open AdminManageAppealListActivity, and their
            // intents differ only in EXTRA_MESSAGE_TYPE: 3 here and 2 for appealLayout.
            Intent appealIntent = new Intent(mainActivity, AdminManageAppealListActivity.class);
            appealIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            appealIntent.putExtra("EXTRA_MESSAGE_TYPE", 3);
            startActivity(appealIntent);
        });
        // 被举报
        reportLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent reportIntent = new Intent(mainActivity, AdminTaskReportListActivity.class);
            reportIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(reportIntent);
        });
        // 申诉
        appealLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent complaintIntent = new Intent(mainActivity, AdminManageAppealListActivity.class);
            complaintIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            complaintIntent.putExtra("EXTRA_MESSAGE_TYPE", 2);
            startActivity(complaintIntent);
        });

        myJobTextView.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent jobIntent = new Intent(mainActivity, TaskListActivity.class);
            jobIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(jobIntent);
        });
        openMember.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent intent = new Intent(mainActivity, MemberCenterActivity.class);
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        myStore.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent storeIntent = new Intent(mainActivity, MyStoreActivity.class);
            storeIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(storeIntent);
        });

        fanLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent followIntent = new Intent(mainActivity, FollowActivity.class);
            followIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(followIntent);
        });

        rechargeLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent rechargeIntent = new Intent(mainActivity, RechargeActivity.class);
            // RechargeActivity gets EXTRA_WITHDRAW_TYPE 0, a value none of the four
            // WithdrawActivity buttons below use.
            rechargeIntent.putExtra("EXTRA_WITHDRAW_TYPE", 0);
            rechargeIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(rechargeIntent);
        });

        bondLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent bondIntent = new Intent(mainActivity, SecurityDepositActivity.class);
            bondIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(bondIntent);
        });


        // 关于我们
        aboutUsLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent aboutUsIntent = new Intent(mainActivity, AboutUsActivity.class);
            aboutUsIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(aboutUsIntent);
        });

        // Login is checked before the referrer check, so a logged-out user is always sent to login
        // first.
        inviteLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            // 已绑定推荐人
            if (!TextUtils.isEmpty(UserSession.profile.getInvitorName())) {
                return;
            }
            Intent inviteIntent = new Intent(mainActivity, InviteFriendActivity.class);
            inviteIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(inviteIntent);
        });

        // 接单提现
        jobWithdrawLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent jobWithdrawIntent = new Intent(mainActivity, WithdrawActivity.class);
            jobWithdrawIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            // WithdrawActivity is shared by four buttons that differ only in EXTRA_WITHDRAW_TYPE:
            // 1 for job, 2 for recommend, 3 for balance and 4 for bond withdrawal. These numbers
            // are the only thing in the intent telling the four apart.
            jobWithdrawIntent.putExtra("EXTRA_WITHDRAW_TYPE", 1);
            startActivity(jobWithdrawIntent);
        });

        // 推荐提现
        recommendWithdrawLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent jobWithdrawIntent = new Intent(mainActivity, WithdrawActivity.class);
            jobWithdrawIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            jobWithdrawIntent.putExtra("EXTRA_WITHDRAW_TYPE", 2);
            startActivity(jobWithdrawIntent);
        });

        // 余额提现
        balanceWithdrawLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent jobWithdrawIntent = new Intent(mainActivity, WithdrawActivity.class);
            jobWithdrawIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            jobWithdrawIntent.putExtra("EXTRA_WITHDRAW_TYPE", 3);
            startActivity(jobWithdrawIntent);
        });

        // 保证金提现
        bondWithdrawLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent jobWithdrawIntent = new Intent(mainActivity, WithdrawActivity.class);
            jobWithdrawIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            jobWithdrawIntent.putExtra("EXTRA_WITHDRAW_TYPE", 4);
            startActivity(jobWithdrawIntent);
        });

        // The member badge opens MemberCenterActivity, the same target as openMember.
        memberLogo.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent intent = new Intent(mainActivity, MemberCenterActivity.class);
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        billLayout.setOnClickListener((v) -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent billIntent = new Intent(mainActivity, BillActivity.class);
            billIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(billIntent);
        });

        bindWeixinLayout.setOnClickListener(v -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent intent = new Intent(mainActivity, WeixinBindActivity.class);
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        myContactsLayout.setOnClickListener(v -> {
            if (!UserSession.isLoggedIn()) {
                EarnUnionApplication.startLogin(mainActivity);
                return;
            }
            Intent contactsIntent = new Intent(mainActivity, ContactsActivity.class);
            contactsIntent.addFlags(FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(contactsIntent);
        });

        wechatPushLayout.setOnClickListener((v) -> {
            // There is no login check; the tap needs only a profile with a non-empty
            // official-account image URL, and otherwise does nothing.
            if (UserSession.profile == null
                    || TextUtils.isEmpty(UserSession.profile.getWeixinOfficialImgUrl())) {
                return;
            }
            ImagePreviewDialog imagePreviewDialog =
                    new ImagePreviewDialog(mainActivity, UserSession.profile.getWeixinOfficialImgUrl());
            // The dialog is tied to the host activity, and its listener, a QrSaveCallback built
            // with the fragment, is assigned before show() so it is in place once the dialog
            // appears.
            imagePreviewDialog.setOwnerActivity(mainActivity);
            imagePreviewDialog.listener = new QrSaveCallback(this);
            imagePreviewDialog.show();
        });

    }

    /**
     * 加载用户信息
     */
    @Override
    public void lazyLoad() {

        // 用户未登录
        if (TextUtils.isEmpty(UserSession.token)) {
            // The logged-out state is detected from UserSession.token, where TextUtils.isEmpty
            // treats null and "" alike, not from isLoggedIn().
            userLogo.setImageResource(R.drawable.empty_avatar);
            // When logged out, the member card shows and the member badge hides, and the admin
            // rows, counters and appealLayout are hidden below.
            memberCard.setVisibility(View.VISIBLE);
            memberLogo.setVisibility(View.GONE);
            inviteArrow.setVisibility(View.VISIBLE);
            // 投诉管理
            complaintLayout.setVisibility(View.GONE);
            // 举报管理
            reportLayout.setVisibility(View.GONE);
            // 管理
            manageLayout.setVisibility(View.GONE);
            // 消息数量
            messageCount.setVisibility(View.GONE);
            manageCount.setVisibility(View.GONE);
            complaintCount.setVisibility(View.GONE);
            appealCount.setVisibility(View.GONE);
            appealLayout.setVisibility(View.GONE);

            // Each view is set explicitly because views keep their last text and visibility, so
            // without this reset values from an earlier lookup could stay on screen after the
            // token is cleared.
            cooperation.setVisibility(View.GONE);
            inviteUserLogo.setImageDrawable(null);
            invitedCode.setText("让您在家就能挣钱");
            inviteUserName.setText(null);
            userName.setText("点击登录");
            // Balances are shown as the plain string "0", not as a formatted amount.
            recommendWithdrawCash.setText("0");
            balanceWithdrawCash.setText("0");
            bondWithdrawCash.setText("0");
            jobWithdrawCash.setText("0");
            publishJobCount.setVisibility(View.GONE);
            // Returning here skips the network request, so a logged-out state makes no ApiClient
            // call.
            return;
        }
        // With a token present, no view is changed directly; the fragment is passed to
        // UserInfoCallback, which receives the getUserInfo result.
        ApiClient.InstanceHolder.instance.getUserInfo(new UserInfoCallback(this));
    }
}
