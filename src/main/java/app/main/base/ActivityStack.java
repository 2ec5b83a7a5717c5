/*
 * Singleton reached through InstanceHolder; addActivity and clearActivities have empty bodies, so
 * the calls BaseActivity makes do nothing.
 */
package app.main.base;

import android.app.Activity;

public class ActivityStack {

    static class InstanceHolder {

        public static final ActivityStack instance = new ActivityStack();
    }

    public void addActivity(Activity activity) {

    }

    public void clearActivities() {

    }
}
