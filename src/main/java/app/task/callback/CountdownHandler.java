/*
 * Drives a one-second countdown on the task detail screen. Each message decrements the activity's
 * remaining seconds and shows the value in the toolbar title. It reschedules itself while what is
 * 0 and time remains, and it calls fetchTaskDetail when the count reaches exactly zero.
 */
package app.task.callback;

import android.os.Handler;
import android.os.Message;

import com.zenrario.icoder.module.task.TaskDetailActivity;

public class CountdownHandler extends Handler {
	public final TaskDetailActivity activity;

	@Override
	public void handleMessage(Message message) {
		activity.remaining--;
		activity.toolbarTitle.setText((new StringBuilder()).append("悬赏浏览:").append(activity.remaining).append(" s").toString());
		if (message.what == 0 && activity.remaining > 0) {
			sendEmptyMessageDelayed(0, 1000L);
		}
		if (activity.remaining == 0) {
			activity.fetchTaskDetail();
		}
	}

	public CountdownHandler(TaskDetailActivity taskdetailactivity) {
		activity = taskdetailactivity;
	}
}
