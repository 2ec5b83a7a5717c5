package app.task.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.zenrario.icoder.module.task.AddPublishTaskActivity;

/**
 * Shows how many characters a step description holds. Whatever follows a "/" in the counter's
 * text (the limit the layout shows, e.g. "0/200") is kept. The counter view may be absent.
 */
public class DescriptionTextWatcher implements TextWatcher {
	public final AddPublishTaskActivity activity;
	public final TextView count;

	public DescriptionTextWatcher(AddPublishTaskActivity activity, TextView count) {
		this.activity = activity;
		this.count = count;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (count == null) {
			return;
		}
		String text = count.getText().toString();
		int slash = text.indexOf('/');
		count.setText(slash >= 0 ? editable.length() + text.substring(slash) : String.valueOf(editable.length()));
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}
}
