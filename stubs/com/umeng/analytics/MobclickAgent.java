// Stand-in for Umeng analytics' MobclickAgent (page visit statistics). Umeng is served by no
// registry; nothing is sent anywhere: each visit is kept in order in pageEvents, e.g.
// "resume com.x.MainActivity", so the page analytics can be observed.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public static final List<String> pageEvents = new ArrayList<>();

    public static void onResume(Context context) {
        pageEvents.add("resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        pageEvents.add("pause " + context.getClass().getName());
    }
}
