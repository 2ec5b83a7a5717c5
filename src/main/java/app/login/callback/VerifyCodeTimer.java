/*
 * Countdown bound to PhoneNumLoginActivity's get-code button. Each tick writes the remaining whole
 * seconds into the button text, and when time runs out the button becomes clickable again with a
 * yellow background and resend text.
 */
package app.login.callback;

import android.os.CountDownTimer;
import android.widget.Button;

import app.ids.ViewIds;

import com.zenrario.icoder.R;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;

public final class VerifyCodeTimer extends CountDownTimer {
    public final PhoneNumLoginActivity activity;

    @Override public void onTick(long millisUntilFinished) {
        Button button = (Button)activity.findCachedView(ViewIds.getVerifyCodeButton);
        // Integer division truncates, so 59,600 ms remaining shows 59 seconds.
        button.setText("还剩" + millisUntilFinished / 1000 + "秒");
    }

    @Override public void onFinish() {
        Button button = (Button)activity.findCachedView(ViewIds.getVerifyCodeButton);
        button.setClickable(true);
        ((Button)activity.findCachedView(ViewIds.getVerifyCodeButton)).setBackgroundResource(R.drawable.shape_arc_rect_yellow);
        Button resendButton = (Button)activity.findCachedView(ViewIds.getVerifyCodeButton);
        resendButton.setText("重新发送");
    }

    public VerifyCodeTimer(PhoneNumLoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
