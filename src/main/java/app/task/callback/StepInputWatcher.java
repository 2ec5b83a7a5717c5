package app.task.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrario.icoder.bean.JobStep;
import com.zenrario.icoder.module.task.TaskDetailActivity;

/**
 * Keeps a text-input step's answer in step.userAnswer as the user types, where the submit check
 * and the request read it.
 */
public class StepInputWatcher implements TextWatcher {
	public final TaskDetailActivity.TaskDetailAdapter adapter;
	public final JobStep step;

	public StepInputWatcher(TaskDetailActivity.TaskDetailAdapter adapter, JobStep step) {
		this.adapter = adapter;
		this.step = step;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		step.userAnswer = editable.toString();
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	}
}
