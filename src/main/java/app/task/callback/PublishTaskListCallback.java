/*
 * Applies one page of the publisher's task list to PublishTaskListActivity. onNext acts only on a
 * SUCCESS code with non-null data. It parses the list and totalPage and replaces or extends
 * publishTasks. For non-admin users it also refreshes cash values, view-count options and pay
 * options, then hands the list and current jobStatus to the adapter. onCompleted and onError set
 * the list view's refresh and load-more state from pageNo and pageSize.
 */
package app.task.callback;

import android.view.View;

import com.google.gson.Gson;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.PayData;
import com.zenrario.icoder.bean.PublishTaskData;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskListActivity;
import com.zenrario.icoder.module.task.PublishTaskListAdapter;

import rx.Subscriber;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PublishTaskListCallback extends Subscriber {
	public final PublishTaskListActivity activity;

	/**
	 * Only 2 (append) and 0 (fresh load that scrolls to top) are tested; other values replace the
	 * list without scrolling.
	 */
	public final int loadType;
	public PublishTaskListCallback(PublishTaskListActivity activity, int loadType) {
		this.activity = activity;
		this.loadType = loadType;
	}

	@Override
	public void onNext(Object obj) {
		ResultData resultData = (ResultData) obj;
		if (resultData.code == ResultData.SUCCESS && resultData.data != null) {
			try {
				JSONObject object = new JSONObject(new Gson().toJson(resultData.data));
				JSONArray taskListUILog = object.optJSONArray("list");
				// PublishTaskListType carries the full List<PublishTaskData> type, which Gson
				// needs because a plain Class loses the element type.
				List<PublishTaskData> tasks = (new Gson()).fromJson(taskListUILog.toString(), new PublishTaskListType(this).getType());
				// pageSize holds the total page count, not items per page. pageNo is compared
				// against it to decide the load-more state.
				activity.pageSize = object.optInt("totalPage");
				// load type 2 appends the next page; other types replace the list
				if (loadType != 2) {
					activity.publishTasks.clear();
				}
				activity.publishTasks.addAll(tasks);
				if (activity.publishTasks.size() > 0) {
					activity.emptyLl.setVisibility(View.GONE);
				} else {
					activity.emptyLl.setVisibility(View.VISIBLE);
				}
				if (!activity.isAdmin) {
					// Float.valueOf throws on a missing or non-numeric field. The catch then skips
					// the remaining fields and the adapter update.
					activity.recommendCash = Float.valueOf(object.optString("recommendCash")).floatValue();
					activity.showCash = Float.valueOf(object.optString("showCash")).floatValue();
					JSONArray viewsConfigArray = object.optJSONArray("showViewsConfig");
					activity.showViewCounts.clear();
					for (int i = 0; i < viewsConfigArray.length(); i++) {
						// Each view-count option is kept as decimal text, so 100 is stored as
						// "100".
						activity.showViewCounts.add(String.valueOf(viewsConfigArray.getInt(i)));
					}
					JSONArray payms = object.optJSONArray("cash");
					activity.payDataList.clear();
					for (int i = 0; i < payms.length(); i++) {
						activity.payDataList.add(new Gson().fromJson(payms.getString(i), PayData.class));
					}
				}
				PublishTaskListAdapter taskAdapter = activity.taskAdapter;
				List<PublishTaskData> publishTasks = activity.publishTasks;
				int jobStatus = activity.jobStatus;
				// The adapter is pointed at the activity's own list, so later edits to
				// publishTasks show after the next notify.
				taskAdapter.tasks = publishTasks;
				taskAdapter.tabType = jobStatus;
				taskAdapter.notifyDataSetChanged();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onError(Throwable throwable) {
		// A failed load-more steps back to the page it came from.
		if (loadType == 2) {
			activity.pageNo--;
		}
		activity.myListView.finishRefresh();
		// Example: a failed load-more for page 3 of 3 steps pageNo back to 2, so finishLoadMore is
		// called instead of startLoadMore.
		if (activity.pageNo == activity.pageSize) {
			activity.myListView.startLoadMore();
		} else {
			activity.myListView.finishLoadMore();
		}
		if (activity.publishTasks.size() > 0) {
			activity.emptyLl.setVisibility(View.GONE);
		} else {
			activity.emptyLl.setVisibility(View.VISIBLE);
		}
		ToastUtil.showToast(throwable == null ? "服务器开小差了~" : throwable.getMessage());
	}

	@Override
	public void onCompleted() {
		activity.taskAdapter.notifyDataSetChanged();
		activity.myListView.finishRefresh();
		if (activity.pageNo == activity.pageSize) {
			activity.myListView.startLoadMore();
		} else {
			activity.myListView.finishLoadMore();
		}
		// Only a fresh load, type 0, jumps back to the first row, and only when there is a row to
		// select.
		if (loadType == 0 && activity.publishTasks.size() > 0) {
			activity.myListView.setSelection(0);
		}
	}
}
