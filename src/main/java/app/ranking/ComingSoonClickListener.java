/*
 * Shared, stateless click handler that only shows a fixed toast saying the feature is still in
 * development.
 */
package app.ranking;

import android.view.View;

import app.device.ToastUtil;

public final class ComingSoonClickListener implements View.OnClickListener {
    public static final ComingSoonClickListener INSTANCE = new ComingSoonClickListener();

    @Override 
    public final void onClick(View view) {
        ToastUtil.showToast("功能开发中，敬请期待!");
    }
}
