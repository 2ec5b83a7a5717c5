/*
 * Handles the response to a join-task request. On result code 0, onNext resets the owning activity
 * to page 1 and reloads with the stored taskIndex as loadTasks' first argument. The server's
 * message is shown in every case. onError shows the throwable's message, or a fixed fallback text
 * when it is null.
 */
package app.task.callback;

import support.log.Logger;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.TaskListActivity;

import rx.Subscriber;

public class JoinTaskCallback2 extends Subscriber {
	public final TaskListActivity.MyTaskAdapter parent;

	/**
	 * Given at construction and passed unchanged to loadTasks after a successful join.
	 */
	public final int taskIndex;

	public JoinTaskCallback2(TaskListActivity.MyTaskAdapter parent, int taskIndex) {
		this.parent = parent;
		this.taskIndex = taskIndex;
	}

	@Override
	public void onNext(Object obj) {
		ResultData resultData = (ResultData) obj;
		Logger.log("joinTask resultData:").append(resultData.data).toString();
		if (resultData.code == 0) {
			parent.taskListActivity.currentPage = 1;
			parent.taskListActivity.loadTasks(taskIndex, 0);
		}
		ToastUtil.showToast(resultData.msg);
	}

	@Override
	public void onError(Throwable throwable) {
		String errorMsg;
		if (throwable == null) {
			errorMsg = "服务器开小差了~";
		} else {
			Logger.log("joinTask onError Throwable:").append(throwable.toString()).toString();
			errorMsg = throwable.getMessage();
		}
		ToastUtil.showToast(errorMsg);
	}

	@Override
	public void onCompleted() {
	}
}
