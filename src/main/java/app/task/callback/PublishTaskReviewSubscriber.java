/*
 * Receives the review-page response from an RxJava stream and pushes it into a
 * PublishTaskReviewActivity. onNext reparses the payload as JSON and reads its job object. It
 * reloads the activity's step list and refreshes the adapter, and stores the page count, step id
 * and target user id through the activity's static accessors. It then fills the header views and
 * wires three click handlers that open the reject, store and task-detail screens. onError shows
 * the error message as a toast, or a fixed server-trouble message when the throwable is null;
 * completion does nothing.
 */
package app.task.callback;

import android.content.Intent;

import app.device.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.JobStep;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.MyStoreActivity;
import com.zenrario.icoder.module.task.PublishTaskReviewActivity;
import com.zenrario.icoder.module.task.TaskDetailActivity;
import com.zenrario.icoder.module.task.TaskRejectActivity;

import rx.Subscriber;

import org.json.JSONArray;
import org.json.JSONObject;

public class PublishTaskReviewSubscriber extends Subscriber {

	public final PublishTaskReviewActivity activity;

	public PublishTaskReviewSubscriber(PublishTaskReviewActivity activity) {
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
		new StringBuilder("getVerifyData onNext resultData.data:").append(resultData.data).toString();
		try {
			// Round-tripping through Gson turns whatever object data holds into JSON text, so the
			// org.json opt accessors can read it; missing keys then yield 0 or an empty string
			// rather than throwing.
			JSONObject data = new JSONObject(new Gson().toJson(resultData.data));
			JSONObject job = data.optJSONObject("job");
			PublishTaskReviewActivity.setPageCount(activity, data.optInt("totalPage"));
			// A missing job or stepList makes these calls throw a NullPointerException, which the
			// catch below swallows after printing, so views set later keep their old values.
			JSONArray stepArray = job.optJSONArray("stepList");
			// Clearing first keeps only this response's steps; the adapter is notified only after
			// the whole list is rebuilt.
			PublishTaskReviewActivity.getJobSteps(activity).clear();
			for (int i = 0; i < stepArray.length(); i++) {
				PublishTaskReviewActivity.getJobSteps(activity).add(new Gson().fromJson(stepArray.getString(i), JobStep.class));
			}
			activity.recyclerView.getAdapter().notifyDataSetChanged();
			// The job's id field is stored as the step id and later sent to the reject screen as
			// EXTRA_JOB_DO_ID, while jobId goes to the detail screen.
			PublishTaskReviewActivity.setStepId(activity, job.optInt("id"));

			activity.verifiedTaskCount.setText("已审核：" + job.optInt("reviewedCount") + "个");
			activity.verifyingTaskCount.setText("待审核：" + job.optInt("needReviewCount") + "个");
			Glide.with(activity).load(job.optString("userAvatar")).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(activity.userAvatar);
			PublishTaskReviewActivity.setTargetUserId(activity, job.optInt("userId"));
			activity.taskName.setText(job.optString("nickname") + "(ID:" + PublishTaskReviewActivity.getTargetUserId(activity) + ")");
			activity.joinTime.setText("报名时间：" + job.optString("signUpTime"));
			activity.submitTime.setText("提交时间：" + job.optString("jobCommitTime"));

			// Handlers capture this response's job object, but read the target user id and step id
			// from the activity at click time.
			activity.rejectTask.setOnClickListener(view -> {
				Intent intent = new Intent(activity, TaskRejectActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("EXTRA_USER_ICON", job.optString("userAvatar"));
				intent.putExtra("EXTRA_USER_NAME", job.optString("nickname"));
				intent.putExtra("EXTRA_USER_ID", PublishTaskReviewActivity.getTargetUserId(activity));
				intent.putExtra("EXTRA_SUMMIT_TIME", job.optString("jobCommitTime"));
				intent.putExtra("EXTRA_TASK_NAME", job.optString("jobTitle"));
				intent.putExtra("EXTRA_REWARD", job.optString("rewardPrice"));
				intent.putExtra("EXTRA_JOB_DO_ID", PublishTaskReviewActivity.getStepId(activity));
				activity.startActivity(intent);
			});

			activity.userAvatar.setOnClickListener(view -> {
				Intent intent = new Intent(activity, MyStoreActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("user_id", PublishTaskReviewActivity.getTargetUserId(activity));
				activity.startActivity(intent);
			});

			activity.middleBg.setOnClickListener(view -> {
				Intent intent = new Intent(activity, TaskDetailActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("EXTRA_JOB_ID", job.optInt("jobId"));
				activity.startActivity(intent);
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
