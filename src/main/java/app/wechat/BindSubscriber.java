/*
 * Handles the reply to a WeChat bind request for an open WXEntryActivity. A reply whose code
 * equals ApiClient.sequence posts an AppStub event. A reply with code 8090 opens a confirmation
 * alert and leaves the activity open. Every other outcome shows the reply message or an error
 * toast, then finishes the activity.
 */
package app.wechat;

import org.greenrobot.eventbus.EventBus;
import app.main.base.AppStub;
import app.device.ToastUtil;
import app.api.ApiClient;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.common.view.SimpleAlert;
import com.zenrario.icoder.wxapi.WXEntryActivity;

import rx.Subscriber;

public final class BindSubscriber extends Subscriber
{


    public final WXEntryActivity activity;

    public BindSubscriber(WXEntryActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onCompleted()
    {

    }

    @Override
    public void onError(Throwable e)
    {

        ToastUtil.showToast("微信绑定失败");
        activity.finish();
    }

    @Override
    public void onNext(Object o)
    {
        ResultData t = (ResultData) o;
        if (t != null && t.code == ApiClient.sequence)
        {
            EventBus.getDefault().post(new AppStub());
        } else {
            // 8090: this WeChat account is already bound to another account
            if (t != null && t.code == 8090) {
                new SimpleAlert(activity, "该微信号已被其他账号绑定，继续绑定将会丢失其他账户数据", new ConfirmBindCallback(this, t)).show();
                // Returning here keeps the activity alive; ConfirmBindCallback finishes it once
                // the user confirms.
                return;
            }
        }
        ToastUtil.showToast(t == null ? null : t.msg);
        activity.finish();
    }
}
