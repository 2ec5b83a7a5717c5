/*
 * Fills the manage screen from the task info response. Labels and the avatar are set straight from
 * the JSON, while price, counts, multiplier, edit interval, publish time and status are stored on
 * the activity for the price watchers and other screen logic to read. Every step runs in order
 * inside one try block, so a failure part-way leaves all later fields untouched.
 */
package app.task.callback;

import android.graphics.drawable.Drawable;

import app.device.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskManageActivity;

import rx.Subscriber;

import java.math.BigDecimal;

import org.json.JSONObject;

public class ManageInfoSubscriber extends Subscriber {

	public final PublishTaskManageActivity activity;

	public ManageInfoSubscriber(PublishTaskManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Throwable e) {
		ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
	}

	@Override
	public void onCompleted() {

	}

	@Override
	public void onNext(Object o) {
		ResultData resultData = (ResultData) o;
		new StringBuilder("getPublishTaskManagerInfo onNext resultData.data:").append(resultData.data).toString();

		try {
			// Serialising data back to JSON with Gson and reparsing it lets fields be read by key
			// whatever type data was decoded into. optString and optInt give an empty string or 0
			// for missing keys.
			JSONObject object = new JSONObject(new Gson().toJson(resultData.data));

			activity.taskTitle.setText(object.optString("jobTitle"));
			activity.taskName.setText(object.optString("jobName"));
			activity.browseCount.setText("浏览次数：" + object.optInt("views"));
			activity.reward.setText("+" + object.optString("rewardPrice") + "元");
			// The placeholder shows until the avatar loads.
			RequestBuilder<Drawable> roundRequestManager = Glide.with(activity)
					.load(object.optString("userAvatar"))
					.placeholder(R.drawable.empty_avatar);

			// DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
			roundRequestManager.diskCacheStrategy(DiskCacheStrategy.ALL).into(activity.userAvatar);

			PublishTaskManageActivity.setRemainingNum(activity, object.optInt("restNum"));
			// Browse count is filled from doingNum, so the in-progress label and AddPriceWatcher's
			// slot count both use it.
			PublishTaskManageActivity.setBrowseNum(activity, object.optInt("doingNum"));
			activity.remainderCount.setText(String.valueOf(PublishTaskManageActivity.getRemainingNum(activity)));
			PublishTaskManageActivity.setPriceText(activity, object.optString("rewardPrice"));
			activity.reward2.setText(object.optString("rewardPrice"));
			PublishTaskManageActivity.setVerifyingCount(activity, object.optInt("needAuditNum"));
			activity.waitReviewText.setText("待审核：" + PublishTaskManageActivity.getVerifyingCount(activity));
			activity.doingText.setText("进行中：" + PublishTaskManageActivity.getBrowseNum(activity));
			activity.alreadyDoneText.setText("已完成：" + object.optInt("doneNum"));
			activity.complaintText.setText("投诉：" + object.optInt("complaintNum"));
			activity.appealText.setText("申诉：" + object.optInt("appealNum"));
			activity.turnDownText.setText("已驳回：" + object.optInt("rejectNum"));
			// The multiplier is rate plus one, so rate 0.1 becomes 1.1. A missing rate yields an
			// empty string, which BigDecimal rejects, and the catch then skips every step below.
			PublishTaskManageActivity.setRewardAmount(activity, new BigDecimal(object.optString("rate")).add(new BigDecimal(1)));
			PublishTaskManageActivity.setRewardText(activity, object.optString("editPrice"));
			PublishTaskManageActivity.setEditIntervalSeconds(activity, object.optInt("duration"));
			PublishTaskManageActivity.setPublishTime(activity, object.optInt("updateTime"));
			PublishTaskManageActivity.setStatus(activity, object.optInt("status"));

			// Status 0 sets the stop icon and label, and status 2 the upshelf icon and label. Any
			// other status leaves both as they were.
			if (PublishTaskManageActivity.getStatus(activity) == 0) {
				activity.stopImage.setImageResource(R.drawable.icon_public_stop);
				activity.stopText.setText("暂停");
			} else if (PublishTaskManageActivity.getStatus(activity) == 2) {
				activity.stopImage.setImageResource(R.drawable.icon_public_task_upshelf);
				activity.stopText.setText("上架");
			}
		} catch (Exception e) {
			// Any exception is only printed; the user sees no message.
			e.printStackTrace();
		}
	}
}
