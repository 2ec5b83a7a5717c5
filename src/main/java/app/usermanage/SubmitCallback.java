/*
 * Handles the reply to the withdrawUserCash request sent by SubmitClickListener. On success it
 * reloads the user list, and it always toasts the server message.
 */
package app.usermanage;

import app.api.ApiClient;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.usermanage.UserManageActivity;

public final class SubmitCallback extends rx.Subscriber {
    public final SubmitClickListener listener;

    public final void onNext(Object object) {
        ResultData resultData = (ResultData) object;
        // Only a success code resets to page 1 and reloads with flag 0, which replaces the
        // list.
        if (resultData != null && resultData.code == ApiClient.sequence) {
            this.listener.dialog.activity.setCurrentPage(1);
            this.listener.dialog.activity.requestPage(0);
        }
        // The toast runs for matched and unmatched codes alike, so rejection messages reach the
        // user.
        ToastUtil.showToast(resultData != null ? resultData.msg : null);
    }

    public final void onError(Throwable th) {
        // Unlike the ban and unban callbacks it prints the stack trace, but nothing is shown to
        // the user and the list is left as it was.
        if (th != null)
            th.printStackTrace();
    }

    public final void onCompleted() {
    }

    public SubmitCallback(SubmitClickListener submitClickListener) {
        super();
        this.listener = submitClickListener;
    }
}
