/*
 * Passes the result of UserSession.saveImage for a URL preview on to the dialog's listener. It
 * reads the listener when the result arrives and does nothing while it is null.
 */
package app.ui.dialog;

import app.device.Callback;

public class PreviewDownloadCallback implements Callback {
    public final ImagePreviewDialog dialog;

    public PreviewDownloadCallback(ImagePreviewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAccept() {
        if ( ImagePreviewDialog.getListener(dialog) !=  null)
            ImagePreviewDialog.getListener(dialog).onAccept();
    }

    @Override
    public void onReject() {
        if ( ImagePreviewDialog.getListener(dialog) !=  null)
            ImagePreviewDialog.getListener(dialog).onReject();
    }
}
