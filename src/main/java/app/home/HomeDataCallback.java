/*
 * Receives the home data response as an rx Subscriber and refills the fragment's HomeData lists.
 * onNext converts the response payload to JSON with Gson, reads the slider, banner, notice and
 * task arrays, replaces each list's contents in turn and then notifies homeAdapter. onCompleted
 * and onError both hide the activity's fake splash and stop the pull-to-refresh spinner, and
 * onError also shows a toast.
 */
package app.home;

import app.device.ToastUtil;
import app.session.UserSession;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.home.HomeBannerData;
import com.zenrario.icoder.bean.home.HomeNoticeData;
import com.zenrario.icoder.bean.home.HomeSliderData;
import com.zenrario.icoder.bean.home.HomeTaskData;
import com.zenrario.icoder.module.home.HomeFragment;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeDataCallback extends rx.Subscriber {

    public final HomeFragment fragment;

    public HomeDataCallback(HomeFragment fragment) { this.fragment = fragment; }

    @Override
    public void onNext(Object o) {
        String state = UserSession.token == null ? "nonLogin" : "login";
        ResultData data = (ResultData) o;
        new StringBuilder("getHomeData resultData:").append(data.data).append(", state:").append(state).toString();

        try {
            com.google.gson.Gson converter = new com.google.gson.Gson();
            // The type of data.data is not fixed here, so it is serialized to a JSON string and
            // parsed as a JSONObject to read it by key.
            JSONObject dataJSON = new JSONObject(converter.toJson(data.data));
            JSONArray sliderArray = dataJSON.optJSONArray("slider");
            JSONArray bannerArray = dataJSON.optJSONArray("banner");
            JSONArray noticeArray = dataJSON.optJSONArray("notice");
            JSONArray taskArray = dataJSON.optJSONArray("task");

            // Each list is cleared and refilled in place rather than replaced, so adapters holding
            // these list objects see the new contents.
            fragment.homeData.getSliderDataList().clear();
            for (int i = 0; i < sliderArray.length(); i++) {
                // Each element is taken back as a JSON string with getString and deserialized by
                // Gson into the bean type.
                fragment.homeData.getSliderDataList().add(converter.fromJson(sliderArray.getString(i), HomeSliderData.class));
            }

            fragment.homeData.getBannerDataList().clear();
            for (int i = 0; i < bannerArray.length(); i++) {
                fragment.homeData.getBannerDataList().add(converter.fromJson(bannerArray.getString(i), HomeBannerData.class));
            }

            fragment.homeData.getNoticeDataList().clear();
            for (int i = 0; i < noticeArray.length(); i++) {
                fragment.homeData.getNoticeDataList().add(converter.fromJson(noticeArray.getString(i), HomeNoticeData.class));
            }

            fragment.homeData.getTaskDataList().clear();
            for (int i = 0; i < taskArray.length(); i++) {
                fragment.homeData.getTaskDataList().add(converter.fromJson(taskArray.getString(i), HomeTaskData.class));
            }

            fragment.homeAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onError(Throwable throwable) {
        fragment.activity.hideFakeSplash();
        fragment.swipeRefreshLayout.setRefreshing(false);

        String state = UserSession.token == null ? "nonLogin" : "login";
        String hint;
        // With no throwable a fixed message is shown; otherwise the throwable's own message
        // becomes the toast text.
        if (throwable == null) hint = "服务器开小差了~";
        else {
            hint = throwable.getMessage();
            new StringBuilder("getHomeData onError Throwable:").append(throwable.toString()).append(", state:").append(state).toString();
        }
        ToastUtil.showToast(hint);
    }

    @Override
    public void onCompleted() {
        String state = UserSession.token == null ? "nonLogin" : "login";
        new StringBuilder("getHomeData onCompleted, state:").append(state).toString();

        fragment.activity.hideFakeSplash();
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

}
