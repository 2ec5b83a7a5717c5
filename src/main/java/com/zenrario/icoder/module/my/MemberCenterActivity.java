/*
 * Shows membership prices and status, and starts a WeChat payment for a chosen plan. onCreate
 * binds the views and sets the click handlers. onResume asks ApiClient for member info through a
 * MemberCenterCallback that receives this activity, and bindMemberInfo fills the price labels,
 * expiry line, button texts and memberConfigList rows from a MemberInfo. The three plan buttons
 * read the memberInfo field and do nothing while it is null. Otherwise each opens a PayModeDialog
 * with that plan's fee string, whose WeChat button passes the amount to ApiClient.weixinPayment.
 */
package com.zenrario.icoder.module.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.main.base.BaseActivity;
import app.ui.widget.BaseBottomSheetDialog;
import app.device.ToastUtil;
import app.my.callback.MemberCenterCallback;
import app.my.callback.MemberCenterDialogCallback;
import app.api.ApiClient;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.MemberInfo;

public class MemberCenterActivity extends BaseActivity {

    // 会员信息
    public MemberInfo memberInfo;

    public LinearLayout back;

    public TextView monthFeeTv;

    public TextView quarterFeeTv;

    public TextView yearFeeTv;

    public TextView expireTv;

    public RecyclerView recyclerView;

    public TextView monthOpenTv;

    public TextView quarterOpenTv;

    public TextView yearOpenTv;

    public TextView titleTv;

    /**
     * 展示会员信息
     */
    public final void bindMemberInfo(MemberInfo memberInfo) {
        // A null argument leaves every view exactly as it was.
        if (memberInfo == null) {
            return;
        }
        // Fees are appended as stored strings, so a monthFee of "30" shows as 月卡：30元 with no
        // number formatting.
        monthFeeTv.setText(new StringBuilder("月卡：").append(memberInfo.memberFee.monthFee).append("元").toString());
        quarterFeeTv.setText(new StringBuilder("季卡：").append(memberInfo.memberFee.quarterFee).append("元").toString());
        yearFeeTv.setText(new StringBuilder("年卡：").append(memberInfo.memberFee.yearFee).append("元").toString());
        // Only the value 1 counts as a member; any other value takes the not-member branch and
        // hides the expiry line.
        if (memberInfo.isMember == 1) {
            // 已开通会员
            expireTv.setVisibility(View.VISIBLE);
            expireTv.setText(new StringBuilder("到期时间：").append(memberInfo.memberExpireDate).toString());
            monthOpenTv.setText("续费");
            yearOpenTv.setText("续费");
            quarterOpenTv.setText("续费");
            // 月卡价格为1元时为特价月卡，不允许再次购买
            if (Integer.valueOf(memberInfo.memberFee.monthFee) == 1) {
                monthOpenTv.setBackground(getResources().getDrawable(R.drawable.member_unclick));
            }
        } else {
            // 未开通会员
            expireTv.setVisibility(View.GONE);
            yearOpenTv.setText("立即开通");
            monthOpenTv.setText("立即开通");
            quarterOpenTv.setText("立即开通");
        }
        // 刷新适配器
        MemberAdapter memberAdapter = new MemberAdapter(this, memberInfo.memberConfigList);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(memberAdapter);
    }

    @Override
    public void onResume() {
        // Runs each time the activity returns to the foreground, so member info is requested again
        // after every pause, not only once at creation.
        super.onResume();
        // 检索会员信息
        ApiClient.InstanceHolder.instance.getMemberInfo(new MemberCenterCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center);
        // ButterKnife.bind fills the view fields, and the listener setup below dereferences them,
        // so it must come after this call.
        ButterKnife.bind(this);

        back.setOnClickListener((v) -> {
            finish();
        });
        titleTv.setText("会员中心");

        monthOpenTv.setOnClickListener((v) -> {
            if (memberInfo == null) {
                return;
            }
            // Both conditions must hold to block the purchase: a member seeing a month fee of 1
            // gets the toast, while a non-member with the same fee still reaches the payment
            // dialog.
            if (Integer.valueOf(memberInfo.memberFee.monthFee) == 1 && memberInfo.isMember == 1) {
                // 已开通会员并且原先已经购买了特惠月卡，无法再次购买特惠月卡
                ToastUtil.showToast("您已经购买过特价月卡，无法再次购买特价月卡");
                return;
            }
            // Inside this lambda, this is the activity, passed as the dialog's Context.
            new PayModeDialog(this, memberInfo.memberFee.monthFee).show();
        });

        quarterOpenTv.setOnClickListener((v) -> {
            if (memberInfo == null) {
                return;
            }
            new PayModeDialog(this, memberInfo.memberFee.quarterFee).show();
        });

        yearOpenTv.setOnClickListener((v) -> {
            if (memberInfo == null) {
                return;
            }
            new PayModeDialog(this, memberInfo.memberFee.yearFee).show();
        });
    }

    /**
     * 申请开通注册会员时所展示的弹窗
     */
    public class PayModeDialog extends BaseBottomSheetDialog {
        /**
         * Fee string of the chosen plan, passed unchanged to weixinPayment.
         */
        public String amount;

        public PayModeDialog(Context context, String amount) {
            super(context);
            this.amount = amount;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Widens the dialog window to the full screen width in pixels before the content is
            // set; getWindow can return null, hence the guard.
            if (null != this.getWindow()) {
                WindowManager.LayoutParams lp = this.getWindow().getAttributes();
                lp.width = this.getContext().getResources().getDisplayMetrics().widthPixels;
                this.getWindow().setAttributes(lp);
                this.getWindow().setGravity(80);
            }

            this.setContentView(R.layout.dialog_pay_mode);
            this.findViewById(R.id.cancel).setOnClickListener((v) -> dismiss());
            this.findViewById(R.id.btn_wechat).setOnClickListener((v) -> {
                // Inside the dialog's own lambdas, this is the PayModeDialog, so the callback
                // receives the dialog rather than the activity.
                ApiClient.InstanceHolder.instance.weixinPayment(new MemberCenterDialogCallback(this), amount, 3);
            });
        }
    }
}
