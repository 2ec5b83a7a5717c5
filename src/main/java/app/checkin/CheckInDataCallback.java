/*
 * Applies the check-in page response to CheckInActivity: onNext refills the pay list, shows up to
 * one avatar per avatar view, sets today's totals and the success and fail counts, then sets the
 * main button by the pay status. For status 1 it starts a CheckInCountdownTimer, which holds this
 * callback as its owner to reach the activity. The activity's timer is shared state, so a running
 * timer is cancelled before a new one can be stored. onError logs the throwable when present and
 * shows its message, or a fixed fallback when it is null.
 */
package app.checkin;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import app.session.UserSession;
import app.device.ToastUtil;
import support.log.Logger;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.PayData;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.checkin.CheckInActivity;

import rx.Subscriber;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckInDataCallback extends Subscriber {

    public final CheckInActivity activity;

    public CheckInDataCallback(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        Logger.builder("getCheckInData onCompleted, state:")
                .append(UserSession.token == null ? "nonLogin" : "login")
                .toString();
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("getCheckInData resultData:")
                .append(resultData.data)
                .append(", state:").append(UserSession.token == null ? "nonLogin" : "login")
                .toString();
        try {
            // The payload is re-serialised with Gson and parsed with org.json so every field is
            // read by key with opt defaults.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
            JSONArray cashArray = jsonObject.optJSONArray("cash");
            CheckInActivity.getPayList(activity).clear();
            for (int i = 0; i < cashArray.length(); i++) {
                CheckInActivity.getPayList(activity).add(new Gson().fromJson(cashArray.getString(i), PayData.class));
            }
            // Every avatar view is hidden first, so a response with fewer users than views leaves
            // the extra views hidden instead of showing pictures from an earlier response.
            for (ImageView avatarView : (List<ImageView>) CheckInActivity.getAvatarViews(activity)) {
                avatarView.setVisibility(View.GONE);
            }
            JSONArray userAvatarRes = jsonObject.optJSONArray("userAvatarRes");
            for (int j = 0; j < userAvatarRes.length(); j++) {
                JSONObject userAvatar = userAvatarRes.optJSONObject(j);
                // Stops once users outnumber views; with 5 views and 8 users, indexes 0 to 4 are
                // filled and j = 5 breaks.
                if (j > CheckInActivity.getAvatarViews(activity).size() - 1) {
                    break;
                }
                ((ImageView) CheckInActivity.getAvatarViews(activity).get(j)).setVisibility(View.VISIBLE);
                // Glide shows the placeholder drawable until the avatar URL loads and keeps what
                // it fetches in its disk cache.
                Glide.with(activity)
                        .load(userAvatar.optString("userAvatar"))
                        .placeholder(R.drawable.empty_avatar)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) CheckInActivity.getAvatarViews(activity).get(j));
            }
            int todayUserNum = jsonObject.optInt("todayUserNum");
            double todayCashNum = jsonObject.optDouble("todayCashNum");
            activity.moneyCount.setText(String.valueOf(todayCashNum));
            activity.userCount.setText("当前有" + todayUserNum + "人参与打卡挑战");
            JSONObject signInfo = jsonObject.optJSONObject("signInfo");
            activity.successCount.setText(String.valueOf(signInfo.optInt("successNum")));
            activity.failCount.setText(String.valueOf(signInfo.optInt("failNum")));

            CheckInActivity.setPayStatus(activity, jsonObject.optInt("status"));
            // Cancelling first keeps a single countdown running, since every status-1 response
            // stores a fresh timer.
            if (CheckInActivity.getTimer(activity) != null) {
                CheckInActivity.getTimer(activity).cancel();
            }
            // Clickable is reset before the switch and only statuses 1 and 3 turn it off; a status
            // outside 0 to 3 keeps the previous button text with the button clickable.
            activity.mainButton.setClickable(true);
            switch (CheckInActivity.getPayStatus(activity)) {
                case 0:
                    activity.mainButton.setText("支付1元参与挑战");
                    break;
                case 1:
                    activity.mainButton.setClickable(false);
                    // The seconds value is split with the same formula as
                    // CheckInCountdownTimer.onTick, e.g. 3725 gives 1h 2m 5s, so the label matches
                    // the timer's ticks.
                    int seconds = jsonObject.optInt("seconds");
                    long hours = seconds / 3600;
                    long minutes = seconds % 3600 / 60;
                    long second = seconds % 60;
                    activity.mainButton.setText("打卡倒计时：" + hours + "时 " + minutes + "分 " + second + "秒");
                    // The timer runs seconds * 1000 ms with a 1000 ms interval, so onTick fires
                    // about once a second and onFinish calls refreshPayInfo.
                    CheckInActivity.setTimer(activity, new CheckInCountdownTimer(this, seconds * 1000, 1000));
                    CheckInActivity.getTimer(activity).start();
                    break;
                case 2:
                    activity.mainButton.setText("打卡");
                    break;
                case 3:
                    activity.mainButton.setClickable(false);
                    activity.mainButton.setText("打卡完成");
                    break;
            }
            activity.tips.setText(jsonObject.optString("signTips"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable ex) {
        String errorMessage = "服务器开小差了~";
        if (ex != null) {
            Logger.builder("getCheckInData onError Throwable:")
                    .append(ex.toString())
                    .toString();
            errorMessage = ex.getMessage();
        }
        ToastUtil.showToast(errorMessage);
    }
}
