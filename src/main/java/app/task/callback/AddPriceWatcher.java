/*
 * Recomputes the displayed cost of raising a task's unit price whenever the alert's input changes.
 * The charge covers only the increase, applied to every remaining and in-progress slot and scaled
 * by the activity's reward multiplier. Input that is empty or below the current price shows 0.
 */
package app.task.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zenrario.icoder.module.task.PublishTaskManageActivity;

import java.math.BigDecimal;

public class AddPriceWatcher  implements TextWatcher {

	public final PublishTaskManageActivity.AddPriceAlert alert;

	public AddPriceWatcher(PublishTaskManageActivity.AddPriceAlert alert) {
		this.alert = alert;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		String priceStr = alert.editText.getText()
				.toString();

		if (TextUtils.isEmpty(priceStr)) {
			alert.servicePrice.setText(
					String.format("本次调整所需金额（包含服务费）：%s元", 0));
			return;
		}

		BigDecimal price = new BigDecimal(priceStr);
		// The original price is the activity's stored price text, which the task info response
		// fills from rewardPrice.
		BigDecimal oriPrice = new BigDecimal(PublishTaskManageActivity.getPriceText(alert.activity));
		if (price.compareTo(oriPrice) < 0) {
			alert.servicePrice.setText(
					String.format("本次调整所需金额（包含服务费）：%s元", 0));
			return;
		}

		// The slot count is remaining plus browse counts, which the info response fills from
		// restNum and doingNum.
		int count = PublishTaskManageActivity.getRemainingNum(alert.activity)
				+ PublishTaskManageActivity.getBrowseNum(alert.activity);
		BigDecimal bigCount = new BigDecimal(count);
		// Old 1.00, new 1.50, 8 remaining plus 2 in progress and multiplier 1.1 give 0.50 × 10 ×
		// 1.1 = 5.50, rounded up at two places. An equal price yields 0.00.
		alert.servicePrice.setText(String.format("本次调整所需金额（包含服务费）：%s元",
				price.subtract(oriPrice).multiply(bigCount).multiply(PublishTaskManageActivity.getRewardAmount(alert.activity))
						.setScale(2, BigDecimal.ROUND_UP)));
	}
}
