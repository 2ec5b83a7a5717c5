/*
 * Receives the share information for one share action and passes it to WeChatHelper. onNext turns
 * the reply data into JSON text, reads the url, title, description and img_url keys, and calls
 * shareWebpage with the fragment's activity and the position given at construction. Failed
 * requests are ignored.
 */
package app.ranking;

import com.google.gson.Gson;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.bean.ResultData;

import app.wechat.WeChatHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shares the page described by the server response through WeChatHelper.
 */
public final class ShareInfoCallback extends rx.Subscriber {
    public final RecommendInfoFragment fragment;
    /**
     * Passed unchanged to shareWebpage.
     */
    public final int position;

    @Override 
    public void onError(Throwable th) {
    }

    @Override 
    public void onNext(Object obj) {
        ResultData resultData = (ResultData) obj;
        try {
            JSONObject jSONObject = new JSONObject(new Gson().toJson(resultData.data));
            // optString gives an empty string for a missing key, so absent fields reach
            // shareWebpage as empty strings.
            String optString = jSONObject.optString("url");
            String optString2 = jSONObject.optString("title");
            String optString3 = jSONObject.optString("description");
            String optString4 = jSONObject.optString("img_url");
            WeChatHelper instance = WeChatHelper.INSTANCE;
            MainActivity activity = RecommendInfoFragment.getMainActivity(this.fragment);
            if (activity != null) {
                int i = this.position;
                instance.shareWebpage(activity, i, optString, optString2, optString3, optString4);
                return;
            }
            // With no activity this NullPointerException leaves onNext, since only JSONException
            // is caught.
            throw new NullPointerException();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override 
    public void onCompleted() {
    }

    public ShareInfoCallback(RecommendInfoFragment recommendInfoFragment, int i) {
        this.fragment = recommendInfoFragment;
        this.position = i;
    }
}
