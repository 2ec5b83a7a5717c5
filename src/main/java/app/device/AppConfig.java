/*
 * Supplies app-wide request metadata and helpers from static state. The static initializer
 * resolves channel once, when the class loads. It first reads an id-keyed map built from the
 * installed APK, then falls back to a second read of the same APK, and defaults to "000". deviceId
 * starts empty, and getDeviceId fills it on first use from MacAddress. getCommonParams and
 * getParamString gather the same six values, as a map or as a query-style string, while
 * readAssetText and isApiUrl touch none of this state.
 */
package app.device;

import a.b.a.C;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import c.h.a.a.a.a_2;
import c.h.a.b.f_2;

import com.zenrario.icoder.EarnUnionApplication;


import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class AppConfig {

  public static final AppConfig INSTANCE = null;

  public static final String appId = "1";

  /**
   * Set exactly once in the static block below, and never null, because a null lookup result
   * becomes "000".
   */
  public static final String channel;

  /**
   * Cache for getDeviceId; the static block sets it to the empty string, which getDeviceId reads
   * as not yet resolved.
   */
  public static String deviceId;

  /**
   * Joins the asset's lines with no separator, because readLine drops line terminators, so "a\nb"
   * comes back as "ab". The reader uses the platform default charset. Any exception, such as a
   * missing asset, is printed and yields an empty string, and try-with-resources closes the stream
   * in both cases.
   */
  public static final String readAssetText(Context context, String fileName) {
    try (InputStream inputStream = context.getResources().getAssets().open(fileName)) {
      InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
      BufferedReader bufferReader = new BufferedReader(inputStreamReader);
      StringBuilder result = new StringBuilder();
      String read;
      while ((read = bufferReader.readLine()) != null) {
        result.append(read);
      }
      String text = result.toString();
      return text;
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * True as soon as the url contains any listed path; evaluation stops at the first hit. A new
   * endpoint needs another clause. The first three paths have no leading slash; the rest do.
   */
  public static final boolean isApiUrl(String url) {
    // Matching is by substring anywhere in the url, so "/api/payment/x" also matches the
    // "/api/pay" clause; a null url throws NullPointerException.
    boolean res = url.contains("api/job/create")
        || url.contains("api/job/jobList")
        || url.contains("api/job/showByAuth")
        || url.contains("/api/job/indexListByAuth")
        || url.contains("/api/job/hallListByAuth")
        || url.contains("/api/fellow/list")
        || url.contains("/api/invite/friendsByAuth")
        || url.contains("/api/userinfo")
        || url.contains("/api/img/upload")
        || url.contains("/api/task/freshManTaskByAuth")
        || url.contains("/api/sign/morningSignByAuth")
        || url.contains("/api/sign/payForSign")
        || url.contains("/api/sign/signin")
        || url.contains("/api/sign/historyByAuth")
        || url.contains("/api/job/viewForMoneyByAuth")
        || url.contains("/api/job/showFrontByAuth")
        || url.contains("/api/job/jobSignUp")
        || url.contains("/api/job/jobCommit")
        || url.contains("/api/job/indexFrontByAuth")
        || url.contains("/api/job/cancel")
        || url.contains("/api/job/delete")
        || url.contains("/api/job/queryOneReviewJob")
        || url.contains("/api/job/pass")
        || url.contains("/api/job/reject")
        || url.contains("/api/job/showJobToCreateUser")
        || url.contains("/api/job/addRewardCount")
        || url.contains("/api/job/addRewardPrice")
        || url.contains("/api/job/updateJobStatus")
        || url.contains("/api/job/buyShowCount")
        || url.contains("/api/job/recommend")
        || url.contains("/api/job/config")
        || url.contains("/api/user/memberInfoByAuth")
        || url.contains("/api/user/myShop")
        || url.contains("/api/job/showListByStatus")
        || url.contains("/api/user/fellow")
        || url.contains("/api/user/myFellow")
        || url.contains("/api/user/shopByAuth")
        || url.contains("/api/job/jobReviewInfo")
        || url.contains("/api/chat/send")
        || url.contains("/api/chat/info")
        || url.contains("/api/chat/myChatCount")
        || url.contains("/api/chat/chatList")
        || url.contains("/api/admin/job/reject")
        || url.contains("/api/admin/job/jobList")
        || url.contains("/api/weixin/payment")
        || url.contains("/api/job/cancelAudit")
        || url.contains("/api/admin/job/auditList")
        || url.contains("/api/admin/job/chatInfo")
        || url.contains("/api/admin/job/judge")
        || url.contains("/api/user/destroy")
        || url.contains("/api/send-inviter-code")
        || url.contains("/api/pay")
        || url.contains("/api/user/bound-weixin")
        || url.contains("/api/user/force-bound-weixin")
        || url.contains("/api/cash/cashHistoryByType")
        || url.contains("/api/user/shareByAuth")
        || url.contains("/api/feedback/create")
        || url.contains("/api/jobreport/create")
        || url.contains("/api/jobreport/list")
        || url.contains("/api/jobreport/done")
        || url.contains("/api/credit/rules")
        || url.contains("/api/credit/grade")
        || url.contains("/api/job/editPrice")
        || url.contains("/api/credit/list")
        || url.contains("/api/task/done")
        || url.contains("/api/task/fetchCash")
        || url.contains("/api/job/fetchMoneyByView")
        || url.contains("/api/invite/cashDivideList")
        || url.contains("/api/user/qrcode")
        || url.contains("/api/job/jobQrcode")
        || url.contains("/api/admin/user/list")
        || url.contains("/api/admin/user/freeze")
        || url.contains("/api/admin/user/unFreeze")
        || url.contains("/api/admin/user/cash");

    return res;
  }

  public static final String getAppId() {
    return appId;
  }

  /**
   * Same literal as the version entries in getCommonParams and getParamString, so a version change
   * must edit all three.
   */
  public static final String getVersionName() {
    return "1.0.4";
  }

  public static final String getChannel() {
    return channel;
  }

  /**
   * Builds a new map on each call, so callers may modify it. HashMap gives no key order, unlike
   * getParamString. The getDeviceId call may resolve and cache the device id as a side effect.
   */
  public static final HashMap<String, String> getCommonParams() {
    HashMap<String, String> params = new HashMap<>();
    params.put("app_id", appId);
    params.put("device_id", getDeviceId());
    params.put("version", "1.0.4");
    params.put("channel_id", channel);
    params.put("os", getOsVersion());
    params.put("mobile_brand", getMobileBrand());
    return params;
  }

  /**
   * Joins the same six values in a fixed order with no URL encoding, e.g.
   * device_id=...&version=1.0.4&channel_id=000&os=30&mobile_brand=<model>&app_id=1. A model name
   * containing spaces or & goes in unchanged.
   */
  public static final String getParamString() {
    StringBuilder stringBuilder = new StringBuilder()
        .append("device_id").append("=").append(getDeviceId())
        .append("&")
        .append("version").append("=").append("1.0.4")
        .append("&")
        .append("channel_id").append("=").append(channel)
        .append("&")
        .append("os").append("=").append(getOsVersion())
        .append("&")
        .append("mobile_brand").append("=").append(getMobileBrand())
        .append("&")
        .append("app_id").append("=").append(appId);
    String paramString = stringBuilder.toString();
    return paramString;
  }

  /**
   * Any non-empty cached value is returned as is. Otherwise MacAddress is asked, and both an empty
   * result and the fixed fallback address store the literal text "android_id", which later calls
   * then reuse.
   */
  public static final String getDeviceId() {
    if (deviceId.length() > 0) {
      return deviceId;
    } else {
      deviceId = MacAddress.getMacAddress().length() == 0 || Intrinsics
          .areEqual(MacAddress.getMacAddress(), "02:00:00:00:00:00") ? "android_id"
          : MacAddress.getMacAddress();
      return deviceId;
    }
  }

  public static final String getMobileBrand() {
    String model = Build.MODEL;
    return model;
  }

  public static final String getOsVersion() {
    return String.valueOf(Build.VERSION.SDK_INT);
  }

  static {
    // Runs once at class load and needs EarnUnionApplication.appContext to be set by then. The APK
    // lookups run only while f_2.a is null; a value already there is reused.
    Context context = EarnUnionApplication.appContext;
    if (f_2.a == null) {
      String apkFilePath;
      try {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        apkFilePath = applicationInfo != null ? applicationInfo.sourceDir : null;
      } catch (Throwable t) {
        t.printStackTrace();
        apkFilePath = null;
      }
      File apkFile = new File(apkFilePath);
      System.out.println(
          "try to read channel info from apk : " + apkFile.getAbsolutePath());
      //优先从V2签名块获取渠道号
      String channelValue = null;
      // A missing path or one that is not a regular file skips this lookup and leaves channelValue
      // null.
      if (apkFile.exists() && apkFile.isFile()) {
        Map<Integer, ByteBuffer> idValueMap;
        try {
          // IOException and a_2 each print their own message and leave the map null, so the
          // channel falls through to the second lookup.
          idValueMap = C.b(C.a(apkFile));
        } catch (IOException e) {
          e.printStackTrace();
          idValueMap = null;
        } catch (a_2 e) {
          System.out.println("APK : " + apkFile.getAbsolutePath()
              + " not have apk signature block");
          idValueMap = null;
        }
        System.out.println("getByteBufferValueById , destApk " + apkFile.getAbsolutePath()
            + " IdValueMap = " + idValueMap);
        // Only the entry under this fixed id is used; any other entries in the map are ignored.
        ByteBuffer channelBuffer = idValueMap != null ? idValueMap.get(-2012129793) : null;
        System.out.println("getByteValueById , id = -2012129793 , value = " + channelBuffer);
        byte[] channelBytes = null;
        // Copies just the buffer's readable window, from position to limit, shifted by arrayOffset
        // into the backing array. E.g. with offset 8, position 0 and limit 5, it takes array
        // indices 8 through 12, five bytes.
        if (channelBuffer != null) {
          channelBytes = Arrays.copyOfRange(channelBuffer.array(),
              channelBuffer.position() + channelBuffer.arrayOffset(),
              channelBuffer.limit() + channelBuffer.arrayOffset());
        }
        try {
          // An empty value leaves channelValue null, so the second lookup below still runs.
          if (channelBytes != null && channelBytes.length > 0) {
            channelValue = new String(channelBytes, "UTF-8");
          }
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }
      }
      if (channelValue == null) {
        //从v1渠道包的Zip Comment获取渠道号
        String commentApkPath;
        try {
          ApplicationInfo applicationInfo = context.getApplicationInfo();
          commentApkPath = applicationInfo != null ? applicationInfo.sourceDir : null;
        } catch (Throwable t) {
          t.printStackTrace();
          commentApkPath = null;
        }
        File commentApkFile = new File(commentApkPath);
        String channelV1 = null;
        try {
          // Any exception leaves channelV1 null, and channelValue with it.
          channelV1 = C.b(commentApkFile);
        } catch (Exception e) {
          System.out.println("APK : " + commentApkFile.getAbsolutePath()
              + " not have channel info from Zip Comment");
        }
        channelValue = channelV1;
      }
      // A null result is stored as null; the "000" default is applied below and is not written
      // back to f_2.a.
      f_2.a = channelValue;
    }

    String cachedChannel = f_2.a;
    channel = cachedChannel != null ? cachedChannel : "000";
    // Assigned after channel; getDeviceId treats this empty string as unresolved.
    deviceId = "";
  }
}
