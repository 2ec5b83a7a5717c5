/*
 * Subscriber that reads an appId from each emitted ResultData and passes it to the WeChatHelper
 * singleton. Completion, errors and the constructor's activity argument are all ignored.
 */
package app.ids;

import com.google.gson.Gson;

import app.wechat.WeChatHelper;

import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.bean.ResultData;

import rx.Subscriber;

import org.json.JSONObject;

public class LoginCallback extends Subscriber {
    public LoginCallback(MainActivity context) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object result) {
        ResultData data = (ResultData) result;
        try {
            Gson gson = new Gson();
            // Serialising data with Gson and reparsing it as a JSONObject makes getString throw if
            // appId is absent; the catch below then leaves the stored appId unchanged.
            String content = gson.toJson(data.data);
            JSONObject jsonObject = new JSONObject(content);
            WeChatHelper helper = WeChatHelper.INSTANCE;
            helper.setAppId(jsonObject.getString("appId"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
