/*
 * Shows the deposit balance and a button that opens RechargeActivity in deposit mode. onCreate
 * fills the balance at once from the cached session profile. onStart runs after onCreate and again
 * whenever the screen returns to the foreground, and asks ApiClient.getUserInfo for fresh data
 * through SecurityDepositCallback.
 */
package com.zenrario.icoder.module.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.session.UserSession;
import app.api.ApiClient;
import app.main.base.BaseActivity;
import app.my.callback.SecurityDepositCallback;
import core.statusbar.helper.StatusBarHelper;

import com.zenrario.icoder.R;

public class SecurityDepositActivity extends BaseActivity {

    public LinearLayout back;

    public TextView balance;

    public TextView recharge;

    public TextView titleTv;

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs in onStart, coming back from RechargeActivity sends a new request.
        ApiClient.InstanceHolder.instance.getUserInfo(new SecurityDepositCallback(this));
    }

    @Override
    public void initImmersionBar() {
        StatusBarHelper with = StatusBarHelper.with(this);
        with.setDarkFont(true, 0.0f);
        with.init();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_security_deposit);
        ButterKnife.bind(this);
        this.titleTv.setText("保证金");
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SecurityDepositActivity.this.finish();
            }
        });
        // Shows the session's stored value at once. UserSession.profile must be non-null when
        // this screen opens.
        this.balance.setText(String.valueOf(UserSession.profile.getBailCash()));
        this.recharge.setOnClickListener(view -> {
            Intent intent = new Intent(this, RechargeActivity.class);
            // Type 1 makes RechargeActivity show the deposit title and tips and pay with kind 2.
            intent.putExtra("EXTRA_WITHDRAW_TYPE", 1);
            // With CLEAR_TOP and SINGLE_TOP, an existing RechargeActivity in the task is brought
            // forward with the activities above it removed, instead of a second one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }
}
