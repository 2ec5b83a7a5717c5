// Stands for ImmersionBar 2.x com.gyf.barlibrary.ImmersionBar (obfuscated name c.f.a.h_2), handing on to
// ImmersionBar 3.x; the 2.x fields the app reads and writes are this class's own.
package c.f.a;

import android.app.Activity;
import android.database.ContentObserver;

import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    /** Instances by j_3. */
    public static Map<String, h_2> c_4 = new HashMap<>();

    public Activity d;
    public BarParams h = new BarParams();
    public ContentObserver n;
    public d_2 o;
    public String j_3;
    private ImmersionBar bar;

    private h_2(Activity activity) {
        d = activity;
        j_3 = activity.toString();
    }

    /** with(activity): one instance per activity. */
    public static h_2 c(Activity activity) {
        h_2 immersionBar = c_4.get(activity.toString());
        if (immersionBar == null) {
            immersionBar = new h_2(activity);
            c_4.put(immersionBar.j_3, immersionBar);
        }
        return immersionBar;
    }

    /** statusBarDarkFont. */
    public h_2 a(boolean darkFont, float alpha) {
        bar().statusBarDarkFont(darkFont, alpha);
        return this;
    }

    /** init. */
    public void a() {
        bar().statusBarColorInt(h.a).init();
    }

    private ImmersionBar bar() {
        if (bar == null) {
            bar = ImmersionBar.with(d);
        }
        return bar;
    }

    public static class BarParams {
        /** statusBarColor. */
        public int a;
    }
}
