/*
 * Decides from the server's upgrade reply whether to offer an update. If so, it asks
 * AppUpgradeManager to show the upgrade dialog on the activity it holds.
 */
package app.ui.upgrade;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;

import rx.Subscriber;

import org.json.JSONObject;

public final class UpgradeCheckSubscriber extends Subscriber {
    public final Activity activity;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");

        e.printStackTrace();
    }

    @Override
    public void onNext(Object o) {
        // A null result or a non-zero code is ignored without any message.
        ResultData resultData = (ResultData)o;
        if (resultData != null && resultData.code == 0) {
            try {
                // data is serialised with Gson and parsed again as a JSONObject, so its fields can
                // be read with the opt getters whatever type data has. Parse errors are printed
                // and swallowed by the catch below.
                JSONObject jsonObject = new JSONObject((new Gson()).toJson(resultData.data));
                if (jsonObject.optInt("is_need_upgrade", 0) != 1) {
                    return;
                }

                // A missing "version" becomes "", which sorts below "1.0.4"; an equal version
                // stops here too, so only a strictly higher version continues.
                if (compareVersions(jsonObject.optString("version"), "1.0.4") <= 0) {
                    return;
                }

                AppUpgradeManager manager = AppUpgradeManager.INSTANCE;
                Activity activity = this.activity;
                String desc = jsonObject.optString("description");
                Intrinsics.checkNotNullExpressionValue(desc, "jsonObject.optString(\"description\")");
                String url = jsonObject.optString("apk_url");
                Intrinsics.checkNotNullExpressionValue(url, "jsonObject.optString(\"apk_url\")");
                AppUpgradeManager.showUpgradeDialogFor(manager, activity, desc, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public UpgradeCheckSubscriber(Activity activity) {
        this.activity = activity;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String u = i < x.length ? x[i].replaceFirst("(?s)^0*(\\d*).*$", "$1") : "";
            String v = i < y.length ? y[i].replaceFirst("(?s)^0*(\\d*).*$", "$1") : "";
            if (u.length() != v.length()) {
                return u.length() - v.length();
            }
            int c = u.compareTo(v);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
