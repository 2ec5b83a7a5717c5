/*
 * Receives one page of the publish-task status list and merges it into the activity's dataList.
 * onNext reads the data's "list" array and "totalPage". It replaces or appends entries depending
 * on the page mode given at construction. onError toasts and then calls onCompleted itself.
 * onCompleted refreshes the adapter and settles the list view's refresh and load-more state.
 */
package app.task.callback;

import app.device.ToastUtil;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskStatusListActivity;

import rx.Subscriber;

import java.util.List;

import org.json.JSONObject;

public class PublishTaskStatusCallback extends Subscriber {
	public final PublishTaskStatusListActivity activity;
	public final int page;

	@Override
	public void onNext(Object object) {
		object = (ResultData) object;
		new StringBuilder().append("getPublishTaskStatusList onNext resultData.data:").append(((ResultData) object).data).toString();
		block1:
		{
			// A result that is not SUCCESS skips parsing and only toasts the fallback text.
			if (((ResultData) object).code != ResultData.SUCCESS)
				break block1;
			try {
				// The data is round-tripped through Gson to JSON text so its fields can be read
				// with JSONObject. A parse failure is only printed and leaves dataList unchanged.
				object = new JSONObject(new Gson().toJson(((ResultData) object).data));
				String str = ((JSONObject) object).optString("list");
				List list = (List) new Gson().fromJson(str, new PublishTaskStatusListType(this).getType());
				// Page mode 2 appends, as for load-more. Any other mode clears the list first.
				if (this.page != 2) {
					activity.dataList.clear();
				}
				activity.dataList.addAll(list);
				// A missing totalPage counts as one page.
				activity.pageCount = ((JSONObject) object).optInt("totalPage", 1);
			}
			catch (Exception exception) {
				exception.printStackTrace();
			}
			return;
		}
		ToastUtil.showToast("服务器开小差了~");
	}

	@Override
	public void onError(Throwable throwable) {
		String str;
		if (throwable == null) {
			str = "服务器开小差了~";
		} else {
			str = throwable.getMessage();
		}
		ToastUtil.showToast(str);
		// A failed load-more steps back to the page it came from; onCompleted() then resets the list.
		if (this.page == 2) {
			activity.pageIndex--;
		}
		onCompleted();
	}

	@Override
	public void onCompleted() {
		activity.adapter.notifyDataSetChanged();
		activity.listView.finishRefresh();
		if (activity.pageIndex == activity.pageCount) {
			activity.listView.startLoadMore();
		} else {
			activity.listView.finishLoadMore();
		}
		// Mode 0 scrolls back to the top once there is something to show.
		if (page == 0 && activity.dataList.size() > 0) {
			activity.listView.setSelection(0);
		}
	}

	public PublishTaskStatusCallback(PublishTaskStatusListActivity publishtaskstatuslistactivity, int j) {
		activity = publishtaskstatuslistactivity;
		page = j;
	}
}
