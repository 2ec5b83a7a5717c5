/*
 * Handles logging in with a phone number and an SMS code. Both buttons first require
 * agreedToPolicy; the number must then be 1, a digit from 3 to 9, and nine more digits. Requesting
 * a code disables its button and calls sendSms, and confirming calls login with the number, the
 * code and the token field. Views are fetched through findCachedView, which caches findViewById
 * results by id. The countdown timer is cancelled in onDestroy, and static accessors let other
 * classes read and set token and the agreement flag.
 */
package com.zenrario.icoder.module.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import c.f.a.h_2;
import app.main.base.BaseActivity;
import app.login.callback.PhoneLoginCallback;
import app.login.callback.SendCodeCallback;
import app.login.callback.VerifyCodeTimer;
import app.device.ToastUtil;
import app.api.ApiClient;
import app.ids.ViewIds;

import com.zenrario.icoder.R;

import java.util.HashMap;
import java.util.regex.Pattern;

import unnamed.PhoneLoginClickListener;

/**
 * 手机号登录
 */
public final class PhoneNumLoginActivity extends BaseActivity {
    // 登录时提交的token
    public String token = "";

    /**
     * 60000 ms total with a tick every 1000 ms, which gives 60 ticks; it is not started in this
     * class.
     */
    public final CountDownTimer countDownTimer = new VerifyCodeTimer(this, 60000L, 1000L);

    // 是否同意条款 默认同意
    public boolean agreedToPolicy = true;

    /**
     * Checks run in order (agreement, then phone, then code) and only the first failure is
     * toasted. Example: "13812345678" passes the phone check, but "12812345678" fails because its
     * second digit is 2.
     */
    public final void onConfirmButtonClicked(View view) {
        String toastMessage = null;
        if (this.agreedToPolicy) {
            EditText editText = (EditText) this.findCachedView(ViewIds.phoneNumEditText);
            String inputPhoneNum = editText.getText().toString();
            String val = "^[1][3-9][0-9]{9}$";
            if (!TextUtils.isEmpty(inputPhoneNum) && Pattern.matches(val, inputPhoneNum)) {
                editText = (EditText) this.findCachedView(ViewIds.verifyCodeEditText);
                String verifyCode = editText.getText().toString();
                // The code must have at least 4 characters of any kind. Example: "123" is rejected
                // and "12345" is accepted.
                if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() >= 4) {
                    ApiClient.InstanceHolder.instance.login(new PhoneLoginCallback(this), inputPhoneNum, verifyCode, token);
                    return;
                }
                toastMessage = "请输入正确的验证码";
            } else {
                toastMessage = "请输入正确的手机号";
            }
        } else toastMessage = "请同意服务条款和隐私协议";

        ToastUtil.showToast(toastMessage);
    }

    public final void onGetVerifyCodeButtonClicked(View view) {
        if (!this.agreedToPolicy) {
            ToastUtil.showToast("请同意服务条款和隐私协议");
        } else {
            EditText editText = (EditText) this.findCachedView(ViewIds.phoneNumEditText);
            String inputPhoneNum = editText.getText().toString();
            String val = "^[1][3-9][0-9]{9}$";
            if (!TextUtils.isEmpty(inputPhoneNum) && Pattern.matches(val, inputPhoneNum)) {
                Button getVerifyCodeButton = (Button) findCachedView(ViewIds.getVerifyCodeButton);
                // The button becomes unclickable before the request so repeated taps do not send
                // more SMS; it is not re-enabled here.
                getVerifyCodeButton.setClickable(false);
                // 请求验证码
                ApiClient.InstanceHolder.instance.sendSms(new SendCodeCallback(this), inputPhoneNum);
            } else {
                ToastUtil.showToast("请输入正确的手机号");
            }
        }
    }

    @Override
    public void initImmersionBar() {
        h_2 bar = h_2.c(this);
        bar.a(true, 0.0F);
        bar.a();
    }

    public static final void setToken(PhoneNumLoginActivity $this, String token) {
        $this.token = token;
    }

    public static final void setAgreedToPolicy(PhoneNumLoginActivity $this, boolean agreedToPolicy) {
        $this.agreedToPolicy = agreedToPolicy;
    }

    public static final boolean isAgreedToPolicy(PhoneNumLoginActivity $this) {
        return $this.agreedToPolicy;
    }

    public HashMap viewCache;

    /**
     * The cache is keyed by resource id. A lookup that finds nothing stores null, so the next call
     * searches the layout again.
     */
    public View findCachedView(int resId) {
        if (this.viewCache == null) this.viewCache = new HashMap();

        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            view = this.findViewById(resId);
            this.viewCache.put(resId, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonenum_operation);
        TextView toolbarTitle = (TextView) findCachedView(ViewIds.toolbarTitle);
        toolbarTitle.setText("登录");

        ((ImageView) findCachedView(ViewIds.toolbarBack)).setOnClickListener(new PhoneLoginClickListener(0, this));
        ((RadioButton) findCachedView(ViewIds.privacyPolicyCheckBox)).setOnClickListener(new PhoneLoginClickListener(1, this));

        TextView serviceTextView = (TextView) findCachedView(ViewIds.serviceTextView);
        TextPaint paint = serviceTextView.getPaint();
        // 8 is Paint.UNDERLINE_TEXT_FLAG. setFlags replaces every flag, so anti-aliasing has to be
        // switched on after it.
        paint.setFlags(8);
        serviceTextView = (TextView) findCachedView(ViewIds.serviceTextView);
        paint = serviceTextView.getPaint();
        paint.setAntiAlias(true);
        ((TextView) findCachedView(ViewIds.serviceTextView)).setOnClickListener(new PhoneLoginClickListener(2, this));

        TextView privacyTextView = (TextView) findCachedView(ViewIds.privacyTextView);
        paint = privacyTextView.getPaint();
        // Same underline-then-anti-alias order as the service text.
        paint.setFlags(8);
        privacyTextView = (TextView) findCachedView(ViewIds.privacyTextView);
        paint = privacyTextView.getPaint();
        paint.setAntiAlias(true);
        ((TextView) findCachedView(ViewIds.privacyTextView)).setOnClickListener(new PhoneLoginClickListener(3, this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep ticking against a destroyed screen.
        this.countDownTimer.cancel();
    }

    public final CountDownTimer getCountDownTimer(){
        return this.countDownTimer;
    }
}
