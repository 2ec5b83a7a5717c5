/*
 * Registered once by BaseActivity.onResume. On each configuration change with a positive font
 * scale, it copies the application's scaledDensity into ScreenAdapter.baseScaledDensity, so the
 * next resume derives scaled density from the new font size.
 */
package app.main.base;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class FontScaleCallbacks implements ComponentCallbacks {

    public final Application application;

    public FontScaleCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration != null && configuration.fontScale > 0) {
            ScreenAdapter.baseScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    @Override
    public void onLowMemory() {

    }
}
