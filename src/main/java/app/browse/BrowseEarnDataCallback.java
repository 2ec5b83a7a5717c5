/*
 * Applies one page of browse-and-earn tasks to BrowseEarnActivity's shared list, page counters and
 * list view. onNext clears dataList unless loadType is 2, appends each task and stores totalPage
 * in startPage. onCompleted redraws the list and compares pageNumber with startPage to pick the
 * load-more state, while onError shows a toast and rolls back a load-more page.
 */
package app.browse;

import app.device.ToastUtil;
import support.log.Logger;
import com.google.gson.Gson;
import app.session.UserSession;
import com.zenrario.icoder.bean.BrowseEarnData;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.browse.BrowseEarnActivity;
import rx.Subscriber;
import org.json.JSONArray;
import org.json.JSONObject;

public class BrowseEarnDataCallback extends Subscriber {
    public final BrowseEarnActivity activity;
    public final int loadType;

    public BrowseEarnDataCallback(BrowseEarnActivity activity, int loadType) {
        this.activity = activity;
        this.loadType = loadType;
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("getBrowseData resultData:").append(resultData.data).append(", state:").append(UserSession.token == null ? "nonLogin" : "login").toString();
        try {
            // data is re-serialized with Gson so that its fields can be read by name.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
            JSONArray tasks = jsonObject.optJSONArray("task");
            // Type 2 appends the next page; any other type replaces the list.
            if (loadType != 2) {
                activity.dataList.clear();
            }

            for (int i = 0; i < tasks.length(); i++) {
                BrowseEarnData browseEarnData = new Gson().fromJson(tasks.getString(i), BrowseEarnData.class);
                activity.dataList.add(browseEarnData);
            }
            //更新总页数。
            int totalPage = jsonObject.optInt("totalPage", 1);
            activity.startPage = totalPage;
            //更新列表视图。
            activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable e) {
        String msg = "服务器开小差了~";
        if (e != null) {
            Logger.builder("getBrowseData onError Throwable:").append(e.toString()).toString();
            msg = e.getMessage();
        }
        ToastUtil.showToast(msg);
        activity.listView.finishRefresh();
        activity.listView.finishLoadMore();
        // Undoes the pageNumber++ made before a load-more, e.g. 3 back to 2, so a retry requests
        // that page again.
        if (loadType == 2) {
            activity.pageNumber--;
        }
    }

    @Override
    public void onCompleted() {
        Logger.builder("getBrowseData onCompleted, state:").append(UserSession.token == null ? "nonLogin" : "login").toString();
        //更新列表视图。
        activity.adapter.notifyDataSetChanged();

        activity.listView.finishRefresh();
        // Reaching startPage, e.g. page 3 of 3, means no pages remain.
        if (activity.pageNumber == activity.startPage) {
            activity.listView.startLoadMore();
        } else {
            activity.listView.finishLoadMore();
        }
    }
}
