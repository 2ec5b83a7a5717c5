/*
 * Withdrawal screen for one of four balances chosen by EXTRA_WITHDRAW_TYPE. onCreate labels the
 * balance from UserSession.profile and adjusts the tip lines for the type. The submit button sends
 * the typed amount and that type to the pay request through WithdrawResultCallback. getUserInfo
 * with BalanceCallback runs each time the screen starts, and the static getWithdrawType and
 * refreshBalance give outside code the type and that same request.
 */
package com.zenrario.icoder.module.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.f.a.h_2;
import app.session.UserSession;
import app.device.ToastUtil;
import app.ui.widget.DecimalInputWatcher;
import app.main.base.BaseActivity;
import app.my.callback.BalanceCallback;
import app.my.callback.WithdrawResultCallback;
import app.api.ApiClient;

import com.zenrario.icoder.R;

public class WithdrawActivity extends BaseActivity {

    /**
     * Stays 0 only when there is no intent; otherwise it is read from the extra with 1 as default.
     * Values outside 1 to 4 leave the balance text and tips as the layout defines them.
     */
    public int withdrawType = 0;

    public LinearLayout back;

    public TextView tipTv1;
    public TextView tipTv2;
    public TextView tipTv3;

    public TextView rechargeTv;

    public EditText editText;

    public TextView balance;

    public LinearLayout tips4Layout;

    @Override
    public void initImmersionBar() {
        h_2 statusBar = h_2.c(this);
        statusBar.a(true, 0.0F);
        statusBar.a();
    }

    public final void requestBalance() {
        //请求余额
        ApiClient.InstanceHolder.instance.getUserInfo(new BalanceCallback(this));
    }

    public static int getWithdrawType(WithdrawActivity activity) {
        return activity.withdrawType;
    }

    public static void refreshBalance(WithdrawActivity activity) {
        activity.requestBalance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_layout);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            withdrawType = getIntent().getIntExtra("EXTRA_WITHDRAW_TYPE", 1);
        }

        switch (withdrawType) {
            case 1:
                balance.setText("做单赏金：" + UserSession.profile.getJobCash());
                break;
            case 2:
                balance.setText("推广奖励：" + UserSession.profile.getRecommendCash());
                break;
            // Only the recharge balance reveals the fourth tip row.
            case 3:
                balance.setText("充值余额：" + UserSession.profile.getInvestCash());
                tips4Layout.setVisibility(View.VISIBLE);
                break;
            // The bail type replaces all three tip lines with its own refund terms.
            case 4:
                balance.setText("保证金：" + UserSession.profile.getBailCash());
                tipTv1.setText("申请提现保证金前请确认相关悬赏均已下架，否则无法提现");
                tipTv2.setText("保证金提交申请15天工作日，经审核无违规行为及投诉，保证金将全额退还，退还时收取1%的支付手续费");
                tipTv3.setText("如申请15天后未到账，请在工作日期间联系客服人员协助处理");
                break;
        }

        back.setOnClickListener(v -> finish());

        editText.addTextChangedListener(new DecimalInputWatcher(-1, 2));
        rechargeTv.setOnClickListener(v -> {
            String money = editText.getText().toString();

            // Only an empty field is rejected here; any other text is sent as the raw string
            // together with withdrawType.
            if (TextUtils.isEmpty(money)) {
                ToastUtil.showToast("请输入正取提现金额");
                return;
            }

            ApiClient.InstanceHolder.instance.pay(new WithdrawResultCallback(WithdrawActivity.this), money, withdrawType);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so the balance request
        // repeats each time the screen becomes visible.
        requestBalance();
    }
}
