/*
 * Handles the share-link response for a task. The payload is re-serialised with Gson into a
 * JSONObject, and its url, title, description and img_url fields are read. WeChatHelper then
 * shares them as a web page from the job adapter's activity. Errors are shown as a toast.
 */
package app.jalredor.listener;

import kotlin.jvm.internal.Intrinsics;

import app.device.ToastUtil;
import app.wechat.WeChatHelper;
import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;

import rx.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareTaskCallback extends Subscriber {
    public final TaskClickListener parent;

    public ShareTaskCallback(TaskClickListener taskClickListener) {
        this.parent = taskClickListener;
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
        try {
            // A null result or null data serialises to null, which the JSONObject constructor
            // rejects with a JSONException, so no share is attempted.
            JSONObject jSONObject = new JSONObject(new Gson().toJson(resultData != null ? resultData.data : null));
            String optString = jSONObject.optString("url");
            Intrinsics.checkNotNullExpressionValue(optString, "url");
            String optString2 = jSONObject.optString("title");
            Intrinsics.checkNotNullExpressionValue(optString2, "title");
            String optString3 = jSONObject.optString("description");
            Intrinsics.checkNotNullExpressionValue(optString3, "description");
            String optString4 = jSONObject.optString("img_url");
            Intrinsics.checkNotNullExpressionValue(optString4, "imgUrl");
            // Missing fields reach the share call as empty strings, because optString returns an
            // empty string rather than null.
            WeChatHelper.INSTANCE.shareWebpage(this.parent.tabHolder.activity, 101, optString, optString2, optString3, optString4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
