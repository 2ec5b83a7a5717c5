/*
 * Applies one page of the current user's task list to TaskListActivity. onNext copies three rule
 * URLs into the activity, rebuilds or extends the list chosen by type, toggles the shared empty
 * view and stores totalPage as pageCount. onCompleted, or onError after undoing a failed page
 * step, then notifies that tab's adapter, ends its refresh and sets its load-more state by
 * comparing currentPage with pageCount. Parse failures in onNext are printed and otherwise
 * ignored.
 */
package app.task.callback;

import android.view.View;

import support.log.Logger;
import com.google.gson.Gson;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.task.MyTaskData;
import com.zenrario.icoder.module.task.TaskListActivity;

import rx.Subscriber;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyTaskDataCallback extends Subscriber {
	public final TaskListActivity activity;

	/**
	 * Picks the tab being filled: 0 doing, 1 passed, 2 not passed. Any other value updates no list
	 * and no list view.
	 */
	public final int type;
	/**
	 * Only the value 2 is tested, both here in onNext and in onError, where it rolls currentPage
	 * back.
	 */
	public final int mode;
	public MyTaskDataCallback(TaskListActivity activity, int type, int mode) {
		this.activity = activity;
		this.type = type;
		this.mode = mode;
	}
	
	@Override
	public void onNext(Object obj) {
		ResultData resultData = (ResultData) obj;
		Logger.log("getMyTaskData resultData:").append(resultData.data).toString();
		try {
			// A Gson round-trip turns data, whatever type it was parsed into, into JSON text that
			// org.json can read by key.
			JSONObject object =new JSONObject(new Gson().toJson(resultData.data));
			// Missing rule keys still overwrite the activity's stored URLs, since optString
			// returns a value instead of throwing.
			String rulesUrl = object.optString("publishRules");
			activity.rewardRuleUrl = rulesUrl;
			String rulesUrl2 = object.optString("takingRules");
			activity.orderRuleUrl = rulesUrl2;
			String rulesUrl3 = object.optString("creditRules");
			activity.creditRuleUrl = rulesUrl3;
			// If list is absent, this is null. In cases 0 to 2 the loop below then throws inside
			// the try, and the catch skips the pageCount update.
			JSONArray taskArray = object.optJSONArray("list");
			// mode 2 appends the next page; other modes replace the list
			switch (type) {
				case 0:
					if (mode != 2) {
						activity.doingTasks.clear();
					}
					
					for (int i = 0; i < taskArray.length(); i++) {
						// Each element is read back as a JSON string and parsed on its own into a
						// MyTaskData.
						activity.doingTasks.add(new Gson().fromJson(taskArray.getString(i), MyTaskData.class));
					}
					// The empty view reflects the whole list after appending, not just this page,
					// so an empty later page keeps it hidden.
					if (!activity.doingTasks.isEmpty()) {
						activity.emptyLayout.setVisibility(View.GONE);
					} else {
						activity.emptyLayout.setVisibility(View.VISIBLE);
					}
					break;
				
				case 1:
					if (mode != 2) {
						activity.passedTasks.clear();
					}
					
					for (int i = 0; i < taskArray.length(); i++) {
						activity.passedTasks.add(new Gson().fromJson(taskArray.getString(i), MyTaskData.class));
					}
					if (!activity.passedTasks.isEmpty()) {
						activity.emptyLayout.setVisibility(View.GONE);
					} else {
						activity.emptyLayout.setVisibility(View.VISIBLE);
					}
					break;
				
				case 2:
					if (mode != 2) {
						activity.notPassedTasks.clear();
					}
					for (int i = 0; i < taskArray.length(); i++) {
						activity.notPassedTasks.add(new Gson().fromJson(taskArray.getString(i), MyTaskData.class));
					}
					if (!activity.notPassedTasks.isEmpty()) {
						activity.emptyLayout.setVisibility(View.GONE);
					} else {
						activity.emptyLayout.setVisibility(View.VISIBLE);
					}
					break;
			}
			// Defaults to 1 when totalPage is missing, so the list is then treated as a single
			// page.
			int pageCount = object.optInt("totalPage", 1);
			activity.pageCount = pageCount;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Throwable throwable) {
		// Steps a failed append back to its previous page, resets the tab's views in the same
		// way as onCompleted(), then shows a toast.
		if (mode == 2) {
			activity.currentPage--;
		}
		switch (type) {
			case 0:
				activity.doingAdapter.notifyDataSetChanged();
				activity.doingListView.finishRefresh();
				// Example: a mode 2 request for page 4 of 4 fails. currentPage drops to 3, which
				// differs from pageCount 4, so finishLoadMore is called.
				if (activity.currentPage == activity.pageCount) {
					activity.doingListView.startLoadMore();
				} else {
					activity.doingListView.finishLoadMore();
				}
				break;
			
			case 1:
				activity.passedAdapter.notifyDataSetChanged();
				activity.passedListView.finishRefresh();
				if (activity.currentPage == activity.pageCount) {
					activity.passedListView.startLoadMore();
				} else {
					activity.passedListView.finishLoadMore();
				}
				break;
			
			case 2:
				activity.notPassedAdapter.notifyDataSetChanged();
				activity.notPassedListView.finishRefresh();
				if (activity.currentPage == activity.pageCount) {
					activity.notPassedListView.startLoadMore();
				} else {
					activity.notPassedListView.finishLoadMore();
				}
				break;
		}
		String errorMsg;
		if (throwable == null) {
			errorMsg = "服务器开小差了~";
		} else {
			Logger.log("getMyTaskData onError Throwable:").append(throwable.toString()).toString();
			errorMsg = throwable.getMessage();
		}
		ToastUtil.showToast(errorMsg);
	}

	@Override
	public void onCompleted() {
		// Runs only after a successful stream, because an rx Subscriber gets either onCompleted or
		// onError. Page 2 of 5 calls finishLoadMore, while page 5 of 5 calls startLoadMore.
		switch (type) {
			case 0:
				activity.doingAdapter.notifyDataSetChanged();
				activity.doingListView.finishRefresh();
				if (activity.currentPage == activity.pageCount) {
					activity.doingListView.startLoadMore();
				} else {
					activity.doingListView.finishLoadMore();
				}
				break;
			
			case 1:
				activity.passedAdapter.notifyDataSetChanged();
				activity.passedListView.finishRefresh();
				if (activity.currentPage == activity.pageCount) {
					activity.passedListView.startLoadMore();
				} else {
					activity.passedListView.finishLoadMore();
				}
				break;
			
			case 2:
				activity.notPassedAdapter.notifyDataSetChanged();
				activity.notPassedListView.finishRefresh();
				if (activity.currentPage == activity.pageCount) {
					activity.notPassedListView.startLoadMore();
				} else {
					activity.notPassedListView.finishLoadMore();
				}
				break;
		}
	}
}
