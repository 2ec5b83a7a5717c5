/*
 * Tests the SMS-code login screen as it is reached from the My tab. openFromMyTab clicks the tab's
 * login area, captures the started intent and builds PhoneNumLoginActivity from it, so the screen
 * gets the same extras as in the app. requestCode fills in a phone number, taps the code button
 * and waits for the sent toast. server.smsCode then reads the code issued for that phone. The
 * tests check the order of the input checks, the 60-second countdown and the token saved after a
 * successful login.
 */
package com.zenrario.icoder.module.login;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.module.my.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ids.PreferenceStore;
import app.session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking for an SMS code, signing in with it, with the screen's input checks. */
public class PhoneNumLoginTest extends AppTestBase {

    /** The login screen as the My tab's login area opens it. */
    private static PhoneNumLoginActivity openFromMyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my);
        ((MyFragment) main.fragments.get(main.getTabIndex("TAB_MY"))).loginLayout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PhoneNumLoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PhoneNumLoginActivity.class, intent).setup().get();
    }

    private static Button loginButton(View view) {
        // getText returns a CharSequence, so contentEquals compares the text without converting it
        // first.
        if (view instanceof Button && "登录".contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = loginButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // null when no matching button exists; the caller does not check, so a missing button
        // fails later with a NullPointerException.
        return null;
    }

    private static void requestCode(PhoneNumLoginActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.phoneNumEditText)).setText(phone);
        activity.findViewById(R.id.getVerifyCodeButton).performClick();
        waitForToast("验证码已发送");
    }

    @Test
    public void validPhoneGetsACodeAndTheButtonCountsDown() {
        PhoneNumLoginActivity activity = openFromMyTab();
        Button codeButton = activity.findViewById(R.id.getVerifyCodeButton);
        EditText phone = activity.findViewById(R.id.phoneNumEditText);

        // The malformed number is rejected by the format check before the privacy box is ever
        // consulted.
        phone.setText("12912345678");
        codeButton.performClick();
        waitForToast("请输入正确的手机号");
        // The box starts checked, so this click unchecks it and the valid number then gets the
        // agree-to-terms toast; the second click re-checks it.
        activity.findViewById(R.id.privacyPolicyCheckBox).performClick();
        phone.setText("13712340701");
        codeButton.performClick();
        waitForToast("请同意服务条款和隐私协议");
        activity.findViewById(R.id.privacyPolicyCheckBox).performClick();

        requestCode(activity, "13712340701");
        assertTrue(server.smsCode("13712340701").matches("\\d{6}"));
        // While counting down, the button is unclickable and drawn with the gray background.
        assertFalse(codeButton.isClickable());
        assertEquals(R.drawable.shape_arc_rect_gray, shadowOf(codeButton.getBackground()).getCreatedFromResId());
        // After a code is sent, focus moves to the code field.
        assertTrue(activity.findViewById(R.id.verifyCodeEditText).isFocused());
        advance(10_000);
        // The countdown runs for 60 seconds: 60 - 10 elapsed = 50 left.
        assertEquals("还剩50秒", codeButton.getText().toString());
        // 10 + 51 = 61 seconds is past the 60-second countdown, so the button is reset and
        // clickable again.
        advance(51_000);
        assertEquals("重新发送", codeButton.getText().toString());
        assertTrue(codeButton.isClickable());
        assertEquals(R.drawable.shape_arc_rect_yellow, shadowOf(codeButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void codeSignsInSavesTheTokenAndAsksToBindWechat() {
        PhoneNumLoginActivity activity = openFromMyTab();
        requestCode(activity, "13712340802");
        EditText code = activity.findViewById(R.id.verifyCodeEditText);
        Button login = loginButton(activity.getWindow().getDecorView());

        // Two digits fail the length check before any server call.
        code.setText("12");
        login.performClick();
        waitForToast("请输入正确的验证码");
        String sent = server.smsCode("13712340802");
        // Only the first digit is changed, to 1 if it was 9 and to 9 otherwise, so the code keeps
        // its length but cannot match; "934512" becomes "134512".
        code.setText(sent.startsWith("9") ? "1" + sent.substring(1) : "9" + sent.substring(1));
        login.performClick();
        waitForToast("验证码错误");
        // A wrong code must leave no session behind.
        assertNull(UserSession.token);

        code.setText(sent);
        login.performClick();
        waitForToast("登录成功");
        assertTrue(UserSession.isLoggedIn());
        // The token is also persisted under loginTokenKey so the session survives a restart.
        assertEquals(UserSession.token, PreferenceStore.getInstance().getValue(PreferenceStore.loginTokenKey));
        assertTrue(activity.isFinishing());
        // A successful login closes the screen and goes straight to WeChat binding.
        assertEquals(WeixinBindActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
