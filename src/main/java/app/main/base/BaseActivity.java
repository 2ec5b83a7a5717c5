/*
 * Base activity that, on creation, adds itself to ActivityStack and calls h_2.c(this).a(). On
 * every resume it reports to MobclickAgent and rescales display metrics from ScreenAdapter; on
 * pause it reports again. It also shows a blocking loading dialog. On destroy it releases h_2's n
 * observer and o helper, then evicts cached h_2 entries whose keys contain this instance's j_3.
 */
package app.main.base;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import c.f.a.d_2;
import c.f.a.h_2;

import com.umeng.analytics.MobclickAgent;
import com.zenrario.icoder.R;

import java.util.Iterator;
import java.util.Map;

/**
 * 应用基类
 *
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {
    public AlertDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.InstanceHolder.instance.addActivity(this);
        initImmersionBar();
    }

    public void showLoading(){
        // Each call dismisses any dialog still showing, then makes a new one and replaces the
        // field.
        dismissLoading();
        // The empty ColorDrawable gives the window a transparent background, so only the
        // loading_alert layout shows.
        loadingDialog =  new AlertDialog.Builder(this).create();
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // The dialog cannot be cancelled, and the key listener below returns true for search and
        // back, consuming them; only dismissLoading closes it.
        loadingDialog.setCancelable(false);
        // 拦截搜索键和返回键
        loadingDialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK);
        loadingDialog.show();
        // Set after show(), since AlertDialog installs its own layout when first shown and would
        // replace content set before that.
        loadingDialog.setContentView(R.layout.loading_alert);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.InstanceHolder.instance.clearActivities();
        // n and o are released only when d is non-null, and each is set to null after release so a
        // repeated release skips it.
        h_2 uiChange = h_2.c(this);
        Activity barActivity = uiChange.d;
        if (barActivity != null) {
            if (uiChange.n != null) {
                barActivity.getContentResolver().unregisterContentObserver(uiChange.n);
                uiChange.n = null;
            }
            d_2 helper = uiChange.o;
            if (helper != null) {
                helper.a();
                uiChange.o = null;
            }
        }
        // 移除与当前页面相关的缓存实例
        Iterator<Map.Entry<String, h_2>> iterator = h_2.c_4.entrySet().iterator();
        // Removal goes through the iterator, so the static map is not modified behind the loop.
        while (iterator.hasNext()) {
            Map.Entry<String, h_2> entry = iterator.next();
            if (entry.getKey().contains(uiChange.j_3) || entry.getKey().equals(uiChange.j_3)) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        Application application = this.getApplication();
        // The ScreenAdapter fields are static, so base densities and scale are computed once per
        // process and reused by every activity.
        if (ScreenAdapter.enabled) {
            DisplayMetrics metrics = application.getResources().getDisplayMetrics();
            // Zero means not yet captured: the device's own density and scaledDensity are saved
            // before being overwritten below, and FontScaleCallbacks is registered only on that
            // first pass.
            if (ScreenAdapter.baseDensity == 0.0F) {
                ScreenAdapter.baseDensity = metrics.density;
                ScreenAdapter.baseScaledDensity = metrics.scaledDensity;
                application.registerComponentCallbacks(new FontScaleCallbacks(application));
            }
            if (ScreenAdapter.scale == 0.0F) {
                int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
                int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
                // Fits the 375x667 design into the screen, using short and long sides so
                // orientation doesn't matter: for 1080x1920 px, 1080/375 = 2.88 and 1920/667 ≈
                // 2.879, so scale ≈ 2.879 px per design unit.
                ScreenAdapter.scale = Math.min(shortSide / ScreenAdapter.designWidth, longSide / ScreenAdapter.designHeight);
            }
            float scale = ScreenAdapter.scale;
            // Keeps the user's font ratio: with baseDensity 3.0, baseScaledDensity 3.3 and scale
            // 2.879, scaledDensity = 1.1 × 2.879 ≈ 3.167.
            float scaledDensity = ScreenAdapter.baseScaledDensity / ScreenAdapter.baseDensity * scale;
            // Scales the default 160 dpi the same way: 160 × 2.879 ≈ 460.6, truncated to 460.
            int densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * scale);
            metrics.density = scale;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = densityDpi;
            // Both the application's and this activity's metrics are overwritten, so dimensions
            // resolve against the design size in either context.
            DisplayMetrics activityMetrics = getResources().getDisplayMetrics();
            activityMetrics.density = ScreenAdapter.scale;
            activityMetrics.scaledDensity = scaledDensity;
            activityMetrics.densityDpi = densityDpi;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            // Without this, getIntent() keeps returning the intent that started the activity.
            setIntent(intent);
        }
    }

    public void dismissLoading(){
        // Does nothing when no dialog exists or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化状态栏
     */
    public void initImmersionBar() {
        h_2 barProperties = h_2.c(this);
        barProperties.a();
    }
}
