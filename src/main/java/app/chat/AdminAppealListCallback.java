/*
 * Fills AdminManageAppealListActivity's appeal list from a response whose data holds a list array.
 * Page 0 replaces the list, and other pages are inserted in front of the items already shown. The
 * empty placeholder appears only when the list ends up empty, and onError and onCompleted both
 * stop the swipe refresh spinner.
 */
package app.chat;

import android.view.View;
import support.log.Logger;
import com.google.gson.Gson;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.chat.AdminAppealData;
import com.zenrario.icoder.module.chat.AdminManageAppealListActivity;
import rx.Subscriber;
import java.util.List;
import org.json.JSONObject;

public class AdminAppealListCallback extends Subscriber {
    public final AdminManageAppealListActivity activity;
    public final int page;

    public AdminAppealListCallback(AdminManageAppealListActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("onNext resultData.data:").append(resultData.data).toString();
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
            // The type token lets Gson build AdminAppealData elements instead of generic maps.
            List<AdminAppealData> resultList = new Gson().fromJson(jsonObject.optString("list"), new AdminAppealListTypeToken(this).getType());

            if (page == 0) {
                activity.dataList.clear();
            }
            // Index 0 puts the new items first, e.g. existing [c, d] plus [a, b] gives [a, b, c,
            // d].
            activity.dataList.addAll(0, resultList);
            if (activity.dataList.isEmpty()) {
                activity.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                activity.emptyLayout.setVisibility(View.GONE);
            }
            activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCompleted() {
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
