/*
 * Handles the server reply to a ban request started by BanConfirmListener. On success it refreshes
 * the owning user list, and it always toasts the reply message.
 */
package app.usermanage;

import app.api.ApiClient;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.usermanage.UserManageActivity;

public final class BanCallback extends rx.Subscriber {
    public final BanConfirmListener listener;

    public final void onNext(Object object) {
        ResultData resultData = (ResultData) object;
        // On the success code the list goes back to page 1 and reloads with flag 0, replacing the
        // rows.
        if (resultData != null && resultData.code == ApiClient.sequence) {
            this.listener.clickListener.adapter.activity.setCurrentPage(1);
            this.listener.clickListener.adapter.activity.requestPage(0);
        }
        // The toast runs whether or not the code matched, so failure text from the server is shown
        // too; a null result toasts null.
        ToastUtil.showToast(resultData != null ? resultData.msg : null);
    }

    /**
     * Failures are dropped silently: no toast and no reload.
     */
    public final void onError(Throwable th) {
    }

    public final void onCompleted() {
    }

    public BanCallback(BanConfirmListener banConfirmListener) {
        super();
        this.listener = banConfirmListener;
    }
}
