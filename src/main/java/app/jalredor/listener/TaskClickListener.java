/*
 * Decides what a tap on a task does. Logged-out users are sent to login. Otherwise taskData.status
 * picks the action: status 0 either requests a share link (id 1, answered by ShareTaskCallback) or
 * opens MainActivity on the hall tab. Status 1 calls fetchTaskCash for the task id through
 * ClaimTaskCallback, and any other status does nothing. Both callbacks keep this listener to reach
 * the adapter's activity.
 */
package app.jalredor.listener;

import android.content.Intent;
import android.view.View;

import app.api.ApiClient;
import app.session.UserSession;

import com.zenrario.icoder.EarnUnionApplication;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.module.jalredor.JalreDorActivity;

public final class TaskClickListener implements View.OnClickListener {
    public final JalreDorActivity.JobAdapter tabHolder;
    public final JalreDorActivity.JalreDorData taskData;

    public TaskClickListener(JalreDorActivity.JobAdapter jobAdapter, JalreDorActivity.JalreDorData jalreDorData) {
        this.tabHolder = jobAdapter;
        this.taskData = jalreDorData;
    }

    @Override
    public final void onClick(View v) {
        if (!UserSession.isLoggedIn()) {
            EarnUnionApplication.startLogin(tabHolder.activity);
            return;
        }

        switch (taskData.status) {
            case 0:
                if (taskData.id == 1) {
                    // Share task
                    ApiClient.InstanceHolder.instance.getShareByAuth(new ShareTaskCallback(this));
                } else {
                    // Others
                    Intent intent = new Intent(tabHolder.activity, MainActivity.class);
                    // SINGLE_TOP with CLEAR_TOP reuses a MainActivity already in the back stack
                    // and removes the activities above it, instead of stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("EXTRA_KEY_SELECT_TAB", "TAB_HALL");
                    tabHolder.activity.startActivity(intent);
                }
                break;
            case 1:
                // Claim task
                ApiClient.InstanceHolder.instance.fetchTaskCash(new ClaimTaskCallback(this), taskData.id);
                break;
            default:
        }
    }
}
