/*
 * Continues the chat image flow after an upload. On a code equal to ApiClient.sequence, it reads
 * url from the response data and passes it to ChatActivity.sendMessage with type 1. Other codes
 * show the server message as a toast, and failures show a fixed upload-failed toast.
 */
package app.chat;

import app.api.ApiClient;
import app.device.ToastUtil;
import support.log.Logger;
import com.google.gson.Gson;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.chat.ChatActivity;
import rx.Subscriber;
import org.json.JSONObject;

public class UploadImageCallback extends Subscriber {
    public final ChatActivity activity;

    public UploadImageCallback(ChatActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("uploadImage resultData:").append(resultData.data).toString();
        try {
            if (resultData.code == ApiClient.sequence) {
                JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
                // A missing url key yields an empty string rather than an exception.
                activity.sendMessage(jsonObject.optString("url"), 1);
            } else {
                ToastUtil.showToast(resultData.msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.builder("uploadImage onError Throwable:").append(e.toString()).toString();
        ToastUtil.showToast("上传失败");
    }

    @Override
    public void onCompleted() {

    }
}
