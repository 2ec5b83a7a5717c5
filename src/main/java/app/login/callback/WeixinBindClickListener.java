/*
 * Click listener that closes the WeixinBindActivity it was built with, whichever view was clicked.
 */
package app.login.callback;

import android.view.View;

import com.zenrario.icoder.module.login.WeixinBindActivity;

public final class WeixinBindClickListener implements View.OnClickListener {
    public final WeixinBindActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

    public WeixinBindClickListener(WeixinBindActivity activity) {
        super();
        this.activity = activity;
    }

}
