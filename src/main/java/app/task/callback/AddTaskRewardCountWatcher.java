/*
 * Keeps the publish form's reward count and prepayment in step with the count field. After each
 * edit it stores the parsed count on the activity's jobCreate and, when a reward price is already
 * set, recomputes prepayment as price × count × feeAmount and shows it in taskFee. It pairs with
 * the price watcher, and each one recomputes only when the other's value is present.
 */
package app.task.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zenrario.icoder.bean.JobCreate;
import com.zenrario.icoder.module.task.AddPublishTaskActivity;

import java.math.BigDecimal;

public class AddTaskRewardCountWatcher implements TextWatcher {
	public final AddPublishTaskActivity activity;

	@Override
	public void afterTextChanged(Editable editable) {
		// Clearing the field resets the count to 0 and prepayment to empty, and restores the
		// placeholder fee text.
		if (TextUtils.isEmpty(editable.toString())) {
			activity.taskFee.setText("悬赏佣金+服务费");
			activity.jobCreate.rewardCount = 0;
			activity.jobCreate.prePayment = "";
			return;
		}
		// parseInt throws on non-numeric or out-of-int-range text, and nothing here catches it.
		activity.jobCreate.rewardCount = Integer.parseInt(editable.toString());
		if (!TextUtils.isEmpty(activity.jobCreate.rewardPrice)) {
			// Example: price "0.33" and count 3 give 0.99; with feeAmount 1.05 that is 1.0395,
			// which ROUND_UP at scale 2 turns into "1.04".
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

	public AddTaskRewardCountWatcher(AddPublishTaskActivity addpublishtaskactivity) {
		activity = addpublishtaskactivity;
	}
}
