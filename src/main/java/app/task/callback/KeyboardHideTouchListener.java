/*
 * Shared stateless touch listener that hands each touch to AddPublishTaskActivity.ignoreTouch; the
 * single INSTANCE is reused for every view.
 */
package app.task.callback;

import android.view.MotionEvent;
import android.view.View;

import com.zenrario.icoder.module.task.AddPublishTaskActivity;

public final class KeyboardHideTouchListener implements View.OnTouchListener {
	public final static KeyboardHideTouchListener INSTANCE = new KeyboardHideTouchListener();

	private KeyboardHideTouchListener() {}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		AddPublishTaskActivity.ignoreTouch(v, event);
		// Returning false leaves the event unconsumed, so the view's normal touch handling still
		// runs.
		return false;
	}
}
