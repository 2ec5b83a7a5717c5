/*
 * Mirrors the count watcher for the reward price field. It stores the raw price text on jobCreate
 * and, once a non-zero count exists, sets prepayment to price × count × feeAmount, rounded up to
 * cents, and shows it in taskFee.
 */
package app.task.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zenrario.icoder.bean.JobCreate;
import com.zenrario.icoder.module.task.AddPublishTaskActivity;

import java.math.BigDecimal;

public class AddTaskRewardPriceWatcher implements TextWatcher {
	public final AddPublishTaskActivity activity;

	@Override
	public void afterTextChanged(Editable editable) {
		if (TextUtils.isEmpty(editable.toString())) {
			activity.taskFee.setText("悬赏佣金+服务费");
			activity.jobCreate.rewardPrice = "";
			// Only the price is cleared; any earlier prepayment stays on jobCreate.
			return;
		}
		activity.jobCreate.rewardPrice = editable.toString();
		// A count of 0 means no count has been entered yet, so no total is computed.
		if (activity.jobCreate.rewardCount != 0) {
			// new BigDecimal throws on text that is not a valid decimal number.
			BigDecimal bignumber = (new BigDecimal(activity.jobCreate.rewardPrice)).multiply(new BigDecimal(activity.jobCreate.rewardCount));
			JobCreate create = activity.jobCreate;
			BigDecimal bignumber1 = activity.feeAmount;
			// Total rounded up to two decimal places
			create.prePayment = bignumber.multiply(bignumber1).setScale(2, BigDecimal.ROUND_UP).toString();
			activity.taskFee.setText(activity.jobCreate.prePayment);
		}
	}

	@Override
	public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
	}

	@Override
	public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
	}

	public AddTaskRewardPriceWatcher(AddPublishTaskActivity addpublishtaskactivity) {
		activity = addpublishtaskactivity;
	}
}
