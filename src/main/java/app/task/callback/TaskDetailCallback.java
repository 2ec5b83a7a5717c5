/*
 * Applies a task-detail response to TaskDetailActivity. It maps the data into headerData, shows
 * the admin toolbar action and the join or submit icon from the status, and may show the guard tip
 * or start the browse countdown. It then flashes the server message in a Snackbar and rebuilds
 * jobSteps from either the locally saved steps or the server's stepList. Any failure along the way
 * is printed and the adapter is still refreshed, so the list shows whatever jobSteps held at that
 * point.
 */
package app.task.callback;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import app.device.ToastUtil;

import com.google.gson.Gson;
import app.session.UserSession;

import com.google.android.material.snackbar.Snackbar;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.JobStep;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.task.TaskDetailHeaderData;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import rx.Subscriber;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskDetailCallback extends Subscriber {
	public final TaskDetailActivity activity;

	@Override
	public void onNext(Object object) {
		ResultData resultData = (ResultData) object;
		(new StringBuilder()).append("getTaskDetailData resultData:").append(resultData.data).append(", state:")
				.append(UserSession.token == null ? "nonLogin" : "login").toString();
		try {
			// The data is re-serialized to JSON so it can be mapped to TaskDetailHeaderData and
			// also read as a JSONObject for stepList.
			String json = (new Gson()).toJson(resultData.data);
			activity.headerData = (TaskDetailHeaderData) (new Gson()).fromJson(json, TaskDetailHeaderData.class);
			if (activity.headerData.isAdmin == 1)
				activity.toolbarDownTask.setVisibility(View.VISIBLE);
			else
				activity.toolbarDownTask.setVisibility(View.GONE);
			// Statuses 0 and 6 show the join icon, 1 and 5 the submit icon, and any other status
			// hides the action.
			switch (activity.headerData.status) {
				default:
					activity.actionImageView.setVisibility(View.GONE);
					break;

				case 0:
					activity.actionImageView.setVisibility(View.VISIBLE);
					activity.actionImageView.setBackgroundResource(R.drawable.ic_join);
					break;

				case 1:
				case 5:
					activity.actionImageView.setVisibility(View.VISIBLE);
					activity.actionImageView.setBackgroundResource(R.drawable.ic_submit);
					break;

				case 6:
					activity.actionImageView.setVisibility(View.VISIBLE);
					activity.actionImageView.setBackgroundResource(R.drawable.ic_join);
					break;
			}
			// The guard tip appears only when guard is on and showCount is 0.
			if (activity.headerData.isOpenGuard == 1 && activity.headerData.showCount == 0) {
				TaskDetailActivity.showTaskTip(activity);
			}
			// loaded makes the countdown start once per activity, even though CountdownHandler
			// calls fetchTaskDetail again when it reaches zero and the response lands here.
			if (activity.headerData.showCount > 0 && !activity.loaded) {
				activity.loaded = true;
				activity.toolbarTitle.setText("悬赏浏览: 8 S");
				activity.handler.sendEmptyMessageDelayed(0, 1000L);
			}
			Snackbar snackbar = Snackbar.make(activity.contentView, resultData.msg, Snackbar.LENGTH_LONG);
			snackbar.getView().setBackgroundColor(Color.parseColor("#fc7946"));
			snackbar.show();
			JSONObject jsonObject = new JSONObject(json);
			JSONArray stepArray;
			// Locally saved steps are reused while the job is in progress and unchanged on the server
			if (activity.stepPrefs.contains((new StringBuilder()).append("job_").append(activity.headerData.id).toString())
					&& activity.headerData.status == 1
					&& activity.stepPrefs.getInt((new StringBuilder()).append("cache_time_job_").append(activity.headerData.id).toString(), 0) == activity.headerData.updateTime) {
				stepArray = new JSONArray(activity.stepPrefs.getString((new StringBuilder()).append("job_").append(activity.headerData.id).toString(), ""));
			} else {
				stepArray = jsonObject.optJSONArray("stepList");
			}
			activity.jobSteps.clear();
			// Index 0 holds an empty JobStep ahead of the real steps, so array entry k sits at
			// position k+1.
			activity.jobSteps.add(new JobStep());
			for (int k = 0; k < stepArray.length(); k++) {
				activity.jobSteps.add((new Gson()).fromJson(stepArray.getString(k), JobStep.class));
			}
			activity.adapter.notifyDataSetChanged();
		}
		catch (Exception exception) {
			exception.printStackTrace();
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onError(Throwable throwable) {
		// Only toasts; headerData and jobSteps keep whatever they held before.
		String s;
		if (throwable == null) {
			s = "服务器开小差了~";
		} else {
			(new StringBuilder()).append("getTaskDetailData onError Throwable:").append(throwable.toString()).append(", state:")
					.append(UserSession.token == null ? "nonLogin" : "login").toString();
			s = throwable.getMessage();
		}
		ToastUtil.showToast(s);
	}

	@Override
	public void onCompleted() {
		(new StringBuilder()).append("getTaskDetailData onCompleted, state:").append(UserSession.token == null ? "nonLogin" : "login").toString();
	}

	public TaskDetailCallback(TaskDetailActivity taskdetailactivity) {
		activity = taskdetailactivity;
	}
}
