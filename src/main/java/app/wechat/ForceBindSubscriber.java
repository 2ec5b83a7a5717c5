/*
 * Handles the reply to a forced WeChat bind. A code equal to ApiClient.sequence posts an AppStub
 * event, and the reply message is shown either way. Unlike BindSubscriber it holds no activity and
 * finishes nothing.
 */
package app.wechat;

import org.greenrobot.eventbus.EventBus;
import app.main.base.AppStub;
import app.device.ToastUtil;
import app.api.ApiClient;

import com.zenrario.icoder.bean.ResultData;

import rx.Subscriber;

public final class ForceBindSubscriber extends Subscriber
{
    @Override
    public void onCompleted()
    {

    }

    @Override
    public void onError(Throwable e)
    {
        ToastUtil.showToast("微信强制绑定失败");
    }

    @Override
    public void onNext(Object o)
    {
        ResultData t = (ResultData) o;
        if (t != null && t.code == ApiClient.sequence)
        {
            EventBus.getDefault().post(new AppStub());
        }
        ToastUtil.showToast(t == null ? null : t.msg);

    }
}
