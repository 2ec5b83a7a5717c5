/*
 * Runs once the unban prompt is confirmed: it sends unfreezeUser with the row's user id and passes
 * the reply to an UnbanCallback built around this listener.
 */
package app.usermanage;

import app.api.ApiClient;

import com.zenrario.icoder.common.view.SimpleAlert;

public final class UnbanConfirmListener implements SimpleAlert.OnAlertConfirmListener {
    public final UnbanClickListener clickListener;

    public final void onConfirm(SimpleAlert simpleAlert) {
        ApiClient.InstanceHolder.instance.unfreezeUser(new UnbanCallback(this),
                this.clickListener.userData.id);
    }

    public UnbanConfirmListener(UnbanClickListener unbanClickListener) {
        this.clickListener = unbanClickListener;
    }
}
