/*
 * Receives the submission-detail response from an RxJava stream and fills a
 * PublishTaskStatusDetailActivity. onNext reparses the payload as JSON and rebuilds the activity's
 * jobSteps list for its adapter. It sets the header views, stores the target user id and job id on
 * the activity, and shows or hides the rejection reason. It also wires taps on the avatar and the
 * middle area to the store and task-detail screens. Errors show as a toast, with a fixed message
 * when the throwable is null.
 */
package app.task.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.device.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.JobStep;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.MyStoreActivity;
import com.zenrario.icoder.module.task.PublishTaskStatusDetailActivity;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import rx.Subscriber;

import org.json.JSONArray;
import org.json.JSONObject;

public class PublishTaskStatusDetailSubscriber extends Subscriber {

	public final PublishTaskStatusDetailActivity activity;

	public PublishTaskStatusDetailSubscriber(PublishTaskStatusDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
	}

	@Override
	public void onNext(Object value) {
		ResultData resultData = (ResultData) value;
		new StringBuilder("getPublishTaskStatusDetail onNext resultData.data").append(resultData.data).toString();
		try {
			JSONObject data = new JSONObject(new Gson().toJson(resultData.data));
			JSONArray stepArray = data.optJSONArray("stepList");
			activity.jobSteps.clear();
			// The null check turns a missing stepList into an empty list instead of an exception.
			for (int i = 0; stepArray != null && i < stepArray.length(); i++) {
				activity.jobSteps.add(new Gson().fromJson(stepArray.getString(i), JobStep.class));
			}
			activity.recyclerView.getAdapter().notifyDataSetChanged();

			Glide.with(activity).load(data.optString("userAvatar")).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(activity.userAvatar);
			activity.taskName.setText(data.optString("nickname") + "(ID:" + data.optInt("userId") + ")");
			activity.joinTime.setText("报名时间：" + data.optString("signUpTime"));
			activity.submitTime.setText("提交时间：" + data.optString("jobCommitTime"));
			activity.targetUserId = data.optInt("userId");
			activity.jobId = data.optInt("jobId");

			String reason = data.optString("reason");
			// Turns each literal backslash followed by n into a real line break so multi-line
			// reasons display on separate lines.
			reason = reason.replace("\\n", "\n");
			// optString gives an empty string for a missing reason, so the reason view is hidden
			// in that case.
			if (!TextUtils.isEmpty(reason)) {
				activity.rejectReason.setVisibility(View.VISIBLE);
				activity.rejectReason.setText(reason);
			} else {
				activity.rejectReason.setVisibility(View.GONE);
			}

			activity.userAvatar.setOnClickListener(view -> {
				Intent intent = new Intent(activity, MyStoreActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("user_id", activity.targetUserId);
				activity.startActivity(intent);
			});

			activity.middleBg.setOnClickListener(view -> {
				Intent intent = new Intent(activity, TaskDetailActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// The job id comes from the captured data object, not from activity.jobId.
				intent.putExtra("EXTRA_JOB_ID", data.optInt("jobId"));
				activity.startActivity(intent);
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
