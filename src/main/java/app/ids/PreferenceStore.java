/*
 * Lazily created singleton around the app's private SharedPreferences file, named after the
 * package. init must run before saveValue or getValue because prefs stays null until then;
 * getValue returns an empty string for unset keys, and saveValue writes asynchronously through
 * apply.
 */
package app.ids;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 参数设置存储
 *
 */
public class PreferenceStore {
    public static PreferenceStore getInstance() {
        return InstanceHolder.instance;
    }

    public SharedPreferences prefs;

    public static String loginTokenKey = "login_token";

    private static class InstanceHolder {
        public static PreferenceStore instance = new PreferenceStore();
    }

    public void saveValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String getValue(String key) {
        return prefs.getString(key, "");
    }
}
