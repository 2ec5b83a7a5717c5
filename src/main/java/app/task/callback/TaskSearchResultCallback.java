/*
 * Fills the search activity's task list from a search response and updates its list view. onNext
 * clears the list on page 1, appends each parsed HallTaskData and stores totalPage in totalCount.
 * onError steps the page back and then reuses onCompleted.
 */
package app.task.callback;

import android.view.View;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.hall.HallTaskData;
import com.zenrario.icoder.module.task.TaskSearchActivity;

import rx.Subscriber;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskSearchResultCallback extends Subscriber {
	public final TaskSearchActivity activity;

	public TaskSearchResultCallback(TaskSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNext(Object obj) {
		ResultData resultData = (ResultData) obj;
		try {
			// A Gson round-trip turns data into JSON text that org.json can read by key.
			JSONObject object = new JSONObject(new Gson().toJson(resultData.data));
			JSONArray taskList = object.optJSONArray("list");
			// Page 1 starts a new result set, while later pages append to what is already shown.
			if (activity.page == 1) {
				TaskSearchActivity.getTaskList(activity).clear();
			}
			if (taskList != null) {
				for (int i = 0; i < taskList.length(); i++) {
					TaskSearchActivity.getTaskList(activity).add(
							new Gson().fromJson(taskList.getString(i), HallTaskData.class));
				}
				// totalCount holds the number of pages and defaults to 1. It is only updated when
				// the list key is present.
				activity.totalCount = object.optInt("totalPage", 1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Throwable throwable) {
		throwable.printStackTrace();
		// The failed page was not loaded, so the next load-more asks for it again.
		if (activity.page > 1) {
			activity.page--;
		}
		onCompleted();
	}

	@Override
	public void onCompleted() {
		// Shows the results and hides the progress bar, whatever the outcome of the response;
		// the error path calls it too.
		activity.mSearchListView.setVisibility(View.VISIBLE);
		activity.progressBar.setVisibility(View.GONE);
		TaskSearchActivity.getAdapter(activity).notifyDataSetChanged();
		activity.mSearchListView.finishRefresh();
		// Example: page 3 with totalCount 3 calls startLoadMore, while page 2 calls
		// finishLoadMore.
		if (activity.page == activity.totalCount) {
			activity.mSearchListView.startLoadMore();
		} else {
			activity.mSearchListView.finishLoadMore();
		}
	}
}
