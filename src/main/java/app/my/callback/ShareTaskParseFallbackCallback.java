/*
 * Follows the same parse path as ShareTaskParseCallback, from data to JSON to JSONObject to
 * ShareTaskData and on to ShareQrImageActivity.bindTaskData, but takes the type from
 * ShareTaskFallbackTypeToken.
 */
package app.my.callback;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.ShareTaskData;
import com.zenrario.icoder.module.my.ShareQrImageActivity;

import rx.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareTaskParseFallbackCallback extends Subscriber {
    public final ShareQrImageActivity activity;
    public ShareTaskParseFallbackCallback(ShareQrImageActivity activity){
        this.activity=activity;
    }
    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        try {
            String dataJson = new Gson().toJson(resultData.data);
            // Data that is not a JSON object, such as null or a list, throws JSONException here,
            // so bindTaskData is not called.
            JSONObject jsonObject = new JSONObject(dataJson);
            ShareTaskData taskData = (ShareTaskData) new Gson().fromJson(jsonObject.toString(),new ShareTaskFallbackTypeToken(this).getType());
            ShareQrImageActivity.bindTaskData(activity, taskData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
