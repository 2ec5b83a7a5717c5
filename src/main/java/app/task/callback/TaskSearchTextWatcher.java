/*
 * Toggles the search screen's clear button as the query changes: after each edit it is hidden when
 * the text is empty and shown otherwise. The before-change and on-change callbacks are left empty,
 * since only the final text is inspected.
 */
package app.task.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zenrario.icoder.module.task.TaskSearchActivity;

public class TaskSearchTextWatcher implements TextWatcher {
	public final TaskSearchActivity activity;

	public TaskSearchTextWatcher(TaskSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (TextUtils.isEmpty(editable.toString())) {
			activity.clearIv.setVisibility(View.GONE);
		} else {
			activity.clearIv.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}
}
