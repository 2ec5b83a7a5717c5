package app.jalredor.listener;

import android.view.View;

import com.zenrario.icoder.module.jalredor.JalreDorActivity;

/**
 * Bound to a view so that a click closes JalreDorActivity.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final JalreDorActivity activity;

    public FinishClickListener(JalreDorActivity jalreDorActivity) {
        this.activity = jalreDorActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
