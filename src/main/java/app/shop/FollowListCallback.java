/*
 * Handles one response for the follow page, which has a list of followed shops plus a paged task
 * list. onNext always replaces the shop list, replaces the task list only on a fresh load, and
 * records totalPage. onCompleted redraws both adapters and decides whether the list view keeps
 * offering load-more. onError shows a toast, undoes the page increment of a failed load-more and
 * then runs onCompleted.
 */
package app.shop;

import app.device.ToastUtil;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.hall.HallTaskData;
import com.zenrario.icoder.bean.shop.ShopData;
import com.zenrario.icoder.module.shop.FollowListFragment;

import rx.Subscriber;

import org.json.JSONArray;
import org.json.JSONObject;

public class FollowListCallback extends Subscriber{

    /**
     * FollowListRefreshListener passes 1 for a refresh and 2 for a load-more.
     */
    public final int loadMode;
    public final FollowListFragment followFragment;

    public FollowListCallback(FollowListFragment followFragment, int loadMode) {
        this.followFragment = followFragment;
        this.loadMode = loadMode;
    }

    @Override
    public void onNext(Object obj) {
        ResultData resultData = (ResultData) obj;
        new StringBuilder("getFollowData resultData:").append(resultData.data).toString();
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
            JSONArray followArray = jsonObject.optJSONArray("fellowList");
            // The shop list is cleared on every response, whatever the load mode, so it shows only
            // the latest response's shops.
            FollowListFragment.getShops(followFragment).clear();
            for (int i = 0; i < followArray.length(); i++) {
                FollowListFragment.getShops(followFragment).add(new Gson().fromJson(followArray.getString(i), ShopData.class));
            }
            // Load mode 2 appends the next page; any other mode replaces the task list.
            if (loadMode != 2) {
                FollowListFragment.getTasks(followFragment).clear();
            }
            JSONArray taskArray = jsonObject.optJSONArray("task");
            for (int i = 0; i < taskArray.length(); i++) {
                FollowListFragment.getTasks(followFragment).add(new Gson().fromJson(taskArray.getString(i), HallTaskData.class));
            }
            // A missing totalPage counts as one page, which ends paging after the first page.
            followFragment.totalPage = jsonObject.optInt("totalPage", 1);

        } catch (Exception e) {
            // Entries added before a failure stay in the lists and are drawn when the adapters are
            // notified.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable th) {
        String detail;
        if (th == null) {
            detail = "服务器开小差了~";
        } else {
            new StringBuilder("getFollowData onError Throwable:").append(th.toString()).toString();
            detail = th.getMessage();
        }
        ToastUtil.showToast(detail);
        // A failed load-more steps back to its page, so the next pull asks for it again.
        if (loadMode == 2) {
            followFragment.pageNo--;
        }
        onCompleted();
    }

    @Override
    public void onCompleted() {
        FollowListFragment.getFollowAdapter(followFragment).notifyDataSetChanged();
        FollowListFragment.getTaskAdapter(followFragment).notifyDataSetChanged();
        followFragment.taskListView.finishRefresh();
        // Reaching totalPage triggers the same startLoadMore call that FollowListRefreshListener
        // makes when no page remains.
        if (FollowListFragment.getPage(followFragment) == followFragment.totalPage) {
            followFragment.taskListView.startLoadMore();
        } else {
            followFragment.taskListView.finishLoadMore();
        }

    }
}
