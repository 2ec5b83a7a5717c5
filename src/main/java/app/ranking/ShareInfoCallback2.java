/*
 * Takes a share descriptor from the server and hands it to the WeChat helper. onNext reads url,
 * title, description and img_url from the response data. It passes them to shareWebpage on the
 * host fragment's MainActivity, together with the platform given at construction.
 */
package app.ranking;

import app.wechat.WeChatHelper;

import com.google.gson.Gson;

import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.bean.ResultData;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareInfoCallback2 extends rx.Subscriber {
    public final RecommendInfoFragment host;
    /**
     * Forwarded unchanged to shareWebpage, where it selects the share target.
     */
    public final int platform;

    public ShareInfoCallback2(RecommendInfoFragment host, int platform) {
        this.host = host;
        this.platform = platform;
    }

    @Override
    public void onNext(Object obj) {
        ResultData resultData = (ResultData) obj;
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
            // optString does not throw on a missing key, so absent fields never reach the catch
            // block.
            String url2 = jsonObject.optString("url");
            String title = jsonObject.optString("title");
            String description = jsonObject.optString("description");
            String imgUrl = jsonObject.optString("img_url");
            MainActivity activity = RecommendInfoFragment.getMainActivity(this.host);
            // Only JSONException is caught below, so this exception leaves onNext.
            if (activity == null) {
                throw new NullPointerException();
            }
            WeChatHelper.INSTANCE.shareWebpage(activity, this.platform, url2, title, description, imgUrl);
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
