/*
 * Receives results of a request whose outcome is not acted on. Both callbacks only build a text
 * from the error or from the reply message, and onNext expects a ResultData.
 */
package app.wechat;

import com.zenrario.icoder.bean.ResultData;

import rx.Subscriber;

public final class LogSubscriber extends Subscriber
{
    @Override
    public void onCompleted()
    {

    }

    @Override
    public void onError(Throwable e)
    {
        // The text is built but not written anywhere.
        new StringBuilder().append("onError e:").append(String.valueOf(e)).toString();
    }

    @Override
    public void onNext(Object o)
    {
        ResultData t = (ResultData) o;
        new StringBuilder().append("onNext t:").append(t == null ? null : t.msg).toString();
    }
}
