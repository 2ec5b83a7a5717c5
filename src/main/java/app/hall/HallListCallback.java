/*
 * Applies one hall-list response to HallFragment. onNext parses the task, category and tab arrays
 * into the fragment's lists and sets its last page. onCompleted, which follows a successful
 * onNext, redraws the task and tab adapters and resets the list's refresh and load-more footers.
 * onError shows a toast, resets the footers and, for load-more, takes back the page step made
 * before the request. loadType separates refresh (2) from load more (3) and decides whether tasks
 * are replaced or appended.
 */
package app.hall;

import app.device.ToastUtil;
import com.google.gson.Gson;
import app.session.UserSession;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.hall.HallCategoryData;
import com.zenrario.icoder.bean.hall.HallTabData;
import com.zenrario.icoder.bean.hall.HallTaskData;
import com.zenrario.icoder.module.hall.HallFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;

// Callback for loading hall task list
public class HallListCallback extends rx.Subscriber {
    public final HallFragment fragment;
    public final int loadType; // 2: refresh, 3: load more

    // Constructor to initialize with HallFragment and load type
    public HallListCallback(HallFragment fragment, int loadType) {
        super();
        this.fragment = fragment;
        this.loadType = loadType;
    }

    // Handle successful API response
    @Override
    public void onNext(Object response) {
        ResultData resultData = (ResultData) response;
        new StringBuilder("getHallList resultData:").append(resultData.data).
                append(", state:").append(UserSession.token == null ? "nonLogin" : "login").toString();
        try {
            JSONObject obj = new JSONObject(new Gson().toJson(resultData.data));
            JSONArray taskArray = obj.optJSONArray("task");
            // Tasks are cleared before parsing, so a response that fails partway through the loop
            // leaves the list partly filled.
            if (loadType != 3) { // Clear tasks unless loading more
                fragment.tasks.clear();
            }
            // optJSONArray returns null for a missing key, so a response without task throws here,
            // and the catch then skips lastPage, categories and tabs.
            for (int i = 0; i < taskArray.length(); i++) {
                fragment.tasks.add(new Gson().fromJson(taskArray.getString(i), HallTaskData.class));
            }
            // Example: when totalPage is absent the value is 1, so page 1 counts as the last page
            // in onCompleted.
            fragment.lastPage = obj.optInt("totalPage", 1); // Set total pages

            JSONArray categoryArray = obj.optJSONArray("categoryList");
            // Categories and tabs are replaced on every response, whatever loadType is.
            fragment.categories.clear();
            for (int i = 0; i < categoryArray.length(); i++) {
                fragment.categories.add(new Gson().fromJson(categoryArray.getString(i), HallCategoryData.class));
            }

            JSONArray tabArray = obj.optJSONArray("tabList");
            fragment.tabs.clear();
            for (int i = 0; i < tabArray.length(); i++) {
                fragment.tabs.add(new Gson().fromJson(tabArray.getString(i), HallTabData.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Handle API error
    @Override
    public void onError(Throwable error) {
        String errorMessage;
        if (error == null) {
            // A null error gets a fixed fallback message; otherwise the toast shows the
            // throwable's own message.
            errorMessage = "服务器开小差了~";
        } else {
            new StringBuilder("getHallList onError Throwable:").append(error.toString()).toString();
            errorMessage = error.getMessage();
        }
        ToastUtil.showToast(errorMessage);
        fragment.taskList.finishRefresh();
        fragment.taskList.finishLoadMore();
        if (loadType == 3) {
            // Undoes the increment HallLoadMoreListener made before requesting, so the next scroll
            // asks for the same page again.
            fragment.page--;
        }
    }

    // Handle API completion
    @Override
    public void onCompleted() {
        new StringBuilder("getHallList onCompleted, state:").append(UserSession.token == null ? "nonLogin" : "login").toString();
        // Adapters are updated only on completion, not in onNext or onError; the footer is also reset in onError.
        fragment.taskAdapter.notifyDataSetChanged(); // Update task list
        fragment.tabAdapter.notifyDataSetChanged(); // Update tab list
        fragment.taskList.finishRefresh(); // Stop refreshing
        // startLoadMore is the same call HallLoadMoreListener makes when no pages remain; example:
        // page 3 with lastPage 3 takes this branch, page 2 does not.
        if (fragment.page == fragment.lastPage) {
            fragment.taskList.startLoadMore(); // Last page reached
        } else {
            fragment.taskList.finishLoadMore();
        }
        int loadType = this.loadType;
        // Only load types 0 and 1 scroll back to the top; HallLoadMoreListener passes 2 and 3, so
        // its refreshes and page loads keep the current scroll position.
        if ((loadType == 0 || loadType == 1) && fragment.tasks.size() > 0) {
            fragment.taskList.setSelection(0); // Scroll to top
        }
    }
}
