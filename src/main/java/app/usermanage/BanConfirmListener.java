/*
 * Runs after the ban prompt is confirmed: it sends freezeUser with the row's user id and hands the
 * reply to a BanCallback that points back here.
 */
package app.usermanage;

import app.api.ApiClient;

import com.zenrario.icoder.common.view.SimpleAlert;

public final class BanConfirmListener implements SimpleAlert.OnAlertConfirmListener {
    public final BanClickListener clickListener;

    public final void onConfirm(SimpleAlert simpleAlert) {
        ApiClient.InstanceHolder.instance.freezeUser(new BanCallback(this),
                this.clickListener.userData.id);
    }

    public BanConfirmListener(BanClickListener banClickListener) {
        this.clickListener = banClickListener;
    }
}
