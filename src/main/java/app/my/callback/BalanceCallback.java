/*
 * Refreshes the withdraw screen after a profile request. The payload is converted with Gson into
 * UserProfileData and stored as the shared UserSession.profile. The activity's withdraw type then
 * picks which balance is shown with its label; type 3 also reveals an extra tips layout, and type
 * 4 replaces the three tip texts. Errors toast the message, or a fixed fallback text when the
 * throwable is null.
 */
package app.my.callback;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import app.session.UserSession;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.UserProfileData;
import com.zenrario.icoder.module.my.WithdrawActivity;

import rx.Subscriber;

public class BalanceCallback extends Subscriber {
    public final WithdrawActivity activity;

    public BalanceCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        // A missing result or payload leaves both the stored profile and the screen unchanged.
        if (resultData == null || resultData.data == null) {
            return;
        }
        try {
            Gson gson = new Gson();
            // The profile is stored before the switch, so it is already updated even if a view
            // update below throws and the catch swallows it.
            UserSession.profile = gson.fromJson(gson.toJson(resultData.data), UserProfileData.class);
            String str;
            switch (WithdrawActivity.getWithdrawType(activity)) {
                case 1:
                    activity.balance.setText("做单赏金：" + UserSession.profile.getJobCash());
                    break;
                case 2:
                    activity.balance.setText("推广奖励：" + UserSession.profile.getRecommendCash());
                    break;
                case 3:
                    activity.balance.setText("充值余额：" + UserSession.profile.getInvestCash());
                    activity.tips4Layout.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    activity.balance.setText("保证金：" + UserSession.profile.getBailCash());
                    str = "申请提现保证金前请确认相关悬赏均已下架，否则无法提现";
                    activity.tipTv1.setText(str);
                    str = "保证金提交申请15天工作日，经审核无违规行为及投诉，保证金将全额退还，退还时收取1%的支付手续费";
                    activity.tipTv2.setText(str);
                    str = "如申请15天后未到账，请在工作日期间联系客服人员协助处理";
                    activity.tipTv3.setText(str);
                    break;
                // Withdraw types outside 1 to 4 update only the stored profile and leave the
                // screen as it was.
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
