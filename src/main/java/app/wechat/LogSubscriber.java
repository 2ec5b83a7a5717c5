package app.wechat;

import com.zenrario.icoder.bean.ResultData;

import i.n;

/**
 * Errors and results are ignored apart from building text that goes nowhere.
 */
public final class LogSubscriber extends n
{
    @Override
    public void c()
    {

    }

    @Override
    public void a(Throwable e)
    {
        // The text is built but not written anywhere.
        new StringBuilder().append("onError e:").append(String.valueOf(e)).toString();
    }

    @Override
    public void a(Object o)
    {
        ResultData t = (ResultData) o;
        // Builds a message from the result text, which is dropped.
        new StringBuilder().append("onNext t:").append(t == null ? null : t.msg).toString();
    }
}
