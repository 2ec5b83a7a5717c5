/*
 * Sets up process-wide state at startup, then uses reflection on framework classes.
 * attachBaseContext runs before onCreate and publishes the base context as the static appContext,
 * and onCreate publishes the instance. onCreate restores a saved login token into UserSession,
 * initializes the user session and the Umeng analytics SDK, and then runs two reflection blocks;
 * each block only prints its exception, so startup continues if it fails. startLogin is a static
 * helper that any activity can call to open the phone-number login screen.
 */
package com.zenrario.icoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ids.PreferenceStore;
import app.device.AppConfig;
import app.session.UserSession;

import com.umeng.commonsdk.UMConfigure;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class EarnUnionApplication extends Application {

  @SuppressLint("StaticFieldLeak")
  public static Context appContext;
  @SuppressLint("StaticFieldLeak")
  public static EarnUnionApplication instance;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    // PreferenceStore must be initialized before getValue on the next line. The token is copied
    // only when it is non-empty, so a missing token leaves UserSession.token as it was.
    PreferenceStore.getInstance().init(this);
    String token = PreferenceStore.getInstance().getValue(PreferenceStore.loginTokenKey);
    if (!TextUtils.isEmpty(token)) {
      UserSession.token = token;
    }
    UserSession.init(getApplicationContext(), "YOUR_APP_ID", true);
    UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APPKEY", AppConfig.getChannel(),
        UMConfigure.DEVICE_TYPE_PHONE, "");

    try {
      // Looks up the String constructor of PackageParser$Package and makes it accessible, but
      // never invokes it.
      Class cls = Class.forName("android.content.pm.PackageParser$Package");
      Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
      declaredConstructor.setAccessible(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Suppress the hidden API usage warning dialog.
    try {
      Class<?> aClass = Class.forName("android.app.ActivityThread");
      Method currentActivityThread = aClass.getDeclaredMethod("currentActivityThread");
      currentActivityThread.setAccessible(true);
      // The method is static, hence the null receiver; the ActivityThread it returns is the object
      // whose field is set below.
      Object activityThread = currentActivityThread.invoke(null);
      Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
      mHiddenApiWarningShown.setAccessible(true);
      mHiddenApiWarningShown.setBoolean(activityThread, true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void startLogin(Activity activity) {
    Intent intent = new Intent(activity, PhoneNumLoginActivity.class);
    // With CLEAR_TOP plus SINGLE_TOP, if a login activity is already in the task, the activities
    // above it are finished and that instance receives the intent instead of a new one being
    // created.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
        Intent.FLAG_ACTIVITY_SINGLE_TOP);
    activity.startActivity(intent);
  }

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // This runs before onCreate, so appContext is already set for anything onCreate triggers.
    appContext = base;
  }
}
