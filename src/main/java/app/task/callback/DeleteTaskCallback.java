/*
 * Handles the response to a delete-task request made from a task list adapter. When the result
 * code equals ApiClient.sequence, onNext resets the owning activity to page 1 and reloads its
 * tasks. The server's message is shown either way. onError shows the throwable's message, or a
 * fixed fallback text when it is null.
 */
package app.task.callback;

import support.log.Logger;
import app.device.ToastUtil;
import app.api.ApiClient;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.TaskListActivity;

import rx.Subscriber;

public class DeleteTaskCallback extends Subscriber {
	public final TaskListActivity.MyTaskAdapter parent;

	public DeleteTaskCallback(TaskListActivity.MyTaskAdapter parent) {
		this.parent = parent;
	}

	@Override
	public void onNext(Object obj) {
		ResultData resultData = (ResultData) obj;
		Logger.log("deleteTask resultData:").append(resultData.data).toString();
		if (resultData.code == ApiClient.sequence) {
			// The page is reset first so the reload replaces the list from page 1 rather than
			// appending.
			parent.taskListActivity.currentPage = 1;
			parent.taskListActivity.loadTasks(0, 0);
		}
		ToastUtil.showToast(resultData.msg);
	}

	@Override
	public void onError(Throwable throwable) {
		String errorMsg;
		if (throwable == null) {
			errorMsg = "服务器开小差了~";
		} else {
			Logger.log("deleteTask onError Throwable:").append(throwable.toString()).toString();
			errorMsg = throwable.getMessage();
		}
		ToastUtil.showToast(errorMsg);
	}

	@Override
	public void onCompleted() {
	}
}
