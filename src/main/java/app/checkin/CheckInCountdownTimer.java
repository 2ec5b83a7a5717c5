/*
 * Counts down to the next check-in, rewriting the owner activity's main button on each tick and
 * calling CheckInActivity.refreshPayInfo when the time runs out.
 */
package app.checkin;

import android.os.CountDownTimer;

import com.zenrario.icoder.module.checkin.CheckInActivity;

public class CheckInCountdownTimer extends CountDownTimer {

    public final CheckInDataCallback owner;

    public CheckInCountdownTimer(CheckInDataCallback owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        CheckInActivity.refreshPayInfo(owner.activity);
    }

    @Override
    public void onTick(long millis) {
        // Splits the remaining time, e.g. 3,725,000 ms is 3725 s: 3725 / 3600 = 1 hour, 3725 %
        // 3600 / 60 = 2 minutes, 3725 % 60 = 5 seconds.
        long second = millis / 1000L;
        long hours = second / 3600L;
        long minutes = second % 3600L / 60L;
        long seconds = second % 60L;
        owner.activity.mainButton.setText("打卡倒计时：" + hours + "时 " + minutes + "分 " + seconds + "秒");
    }
}
