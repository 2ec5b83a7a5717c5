// Stands for an ImmersionBar wrapper (core.statusbar.helper.StatusBarHelper), handing on to ImmersionBar 3.x.
package core.statusbar.helper;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

public class StatusBarHelper {
    public final ImmersionBar bar;

    public StatusBarHelper(ImmersionBar bar) {
        this.bar = bar;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(ImmersionBar.with(activity));
    }

    public StatusBarHelper setDarkFont(boolean darkFont, float alpha) {
        bar.statusBarDarkFont(darkFont, alpha);
        return this;
    }

    public void init() {
        bar.init();
    }
}
