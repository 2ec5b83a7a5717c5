/*
 * Parses share task data for a ShareQrImageActivity and passes it to bindTaskData. Gson turns the
 * data into JSON, which goes through a JSONObject and back to text before Gson parses it into
 * ShareTaskData.
 */
package app.my.callback;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.ShareTaskData;
import com.zenrario.icoder.module.my.ShareQrImageActivity;

import rx.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareTaskParseCallback extends Subscriber {
    public final ShareQrImageActivity activity;
    public ShareTaskParseCallback(ShareQrImageActivity activity){
        this.activity=activity;
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        try {
            String dataJson = new Gson().toJson(resultData.data);
            // JSONObject throws for data that is not a JSON object, such as a null value or a
            // list, and the catch then skips the bind.
            JSONObject jsonObject = new JSONObject(dataJson);
            ShareTaskData taskData = (ShareTaskData) new Gson().fromJson(jsonObject.toString(), new ShareTaskTypeToken(this).getType());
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
