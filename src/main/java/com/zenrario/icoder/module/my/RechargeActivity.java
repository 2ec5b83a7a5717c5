/*
 * Lets the user enter an amount and start a payment for either a plain recharge or a deposit
 * recharge. The choice comes from the integer extra EXTRA_WITHDRAW_TYPE, read in onCreate. That
 * value picks the title and four HTML tip lines, and later maps to the payment kind sent with
 * ApiClient.weixinPayment through RechargeCallback. The amount field has a DecimalInputWatcher
 * attached, and the recharge button sends the entered string as the amount.
 */
package com.zenrario.icoder.module.my;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.api.ApiClient;
import app.main.base.BaseActivity;
import app.device.ToastUtil;
import app.ui.widget.DecimalInputWatcher;
import app.my.callback.RechargeCallback;
import core.statusbar.helper.StatusBarHelper;

import com.zenrario.icoder.R;

public class RechargeActivity extends BaseActivity {

    public LinearLayout back;

    public EditText editText;

    public TextView rechargeTv;
    public TextView titleTv;

    public TextView tipTv1;

    public TextView tipTv2;

    public TextView tipTv3;

    public TextView tipTv4;

    /**
     * 0 and 1 are the only values for which title and tips are set; any other value leaves the
     * layout's defaults but is still paid as kind 2.
     */
    public int withdrawType = 0;

    @Override
    public void initImmersionBar() {
        StatusBarHelper with = StatusBarHelper.with(this);
        with.setDarkFont(true, 0.0f);
        with.init();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_recharge_layout);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            this.withdrawType = getIntent().getIntExtra("EXTRA_WITHDRAW_TYPE", 0);
            int i = this.withdrawType;
            if (i == 0) {
                this.titleTv.setText("充值");
                // Html.fromHtml turns the markup in each tip resource into styled text before it
                // is shown.
                this.tipTv1.setText(Html.fromHtml(getResources().getString(R.string.charge_tip_line_1)));
                this.tipTv2.setText(Html.fromHtml(getResources().getString(R.string.charge_tip_line_2)));
                this.tipTv3.setText(Html.fromHtml(getResources().getString(R.string.charge_tip_line_3)));
                this.tipTv4.setText(Html.fromHtml(getResources().getString(R.string.charge_tip_line_4)));
            } else if (i == 1) {
                this.titleTv.setText("充值保证金");
                this.tipTv1.setText(Html.fromHtml(getResources().getString(R.string.band_tip_line_1)));
                this.tipTv2.setText(Html.fromHtml(getResources().getString(R.string.band_tip_line_2)));
                this.tipTv3.setText(Html.fromHtml(getResources().getString(R.string.band_tip_line_3)));
                this.tipTv4.setText(Html.fromHtml(getResources().getString(R.string.band_tip_line_4)));
            }
        }
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RechargeActivity.this.finish();
            }
        });
        this.editText.addTextChangedListener(new DecimalInputWatcher(-1, 2));
        this.rechargeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String obj = RechargeActivity.this.editText.getText().toString();
                // Only an empty field is rejected here; any non-empty text goes into the request
                // unchanged.
                if (TextUtils.isEmpty(obj)) {
                    ToastUtil.showToast("请输入正取充值金额");
                    return;
                }
                // Maps the screen type to the payment kind: withdrawType 0 sends 1, and 1, as set
                // when SecurityDepositActivity opens this screen, sends 2.
                ApiClient.InstanceHolder.instance.weixinPayment(new RechargeCallback(RechargeActivity.this), obj, RechargeActivity.this.withdrawType == 0 ? 1 : 2);
            }
        });
    }
}
