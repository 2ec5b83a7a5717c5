/*
 * Recomputes the displayed cost of adding task count each time the alert's input changes. The cost
 * is the entered count times the activity's stored unit price times its reward multiplier.
 */
package app.task.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zenrario.icoder.module.task.PublishTaskManageActivity;

import java.math.BigDecimal;

public class AddCountWatcher implements TextWatcher {

	public final PublishTaskManageActivity.AddCountAlert alert;

	public AddCountWatcher(PublishTaskManageActivity.AddCountAlert alert) {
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
		String countStr = alert.editText.getText()
				.toString();

		// An empty field counts as zero, so clearing the input shows 0.00 instead of failing to
		// parse.
		if (TextUtils.isEmpty(countStr))
			countStr = "0";
		BigDecimal count = new BigDecimal(countStr);
		BigDecimal price = new BigDecimal(PublishTaskManageActivity.getPriceText(alert.activity));
		// The result is rounded up to two places: price 0.33, count 3 and multiplier 1.05 give
		// 1.0395, shown as 1.04.
		alert.servicePrice.setText(String.format("本次调整所需金额（包含服务费）：%s元",
				price.multiply(count).multiply(PublishTaskManageActivity.getRewardAmount(alert.activity))
						.setScale(2, BigDecimal.ROUND_UP)));
	}
}
