package app.device;

import a.b.a.C;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import c.h.a.a.a.a_2;
import c.h.a.b.f_2;

import com.zenrario.icoder.EarnUnionApplication;

import d.h.h_2;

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

/**
 * Holds the request parameters and device identity sent with calls; every value is set up once, in
 * the static block at the end.
 */
public final class AppConfig {

  public static final AppConfig INSTANCE = null;

  public static final String appId = "1";

  /**
   * Fixed once at class load. It falls back to "000" when no channel can be read from the
   * installed APK.
   */
  public static final String channel;

  /**
   * Empty until getDeviceId first runs, which fills and caches it.
   */
  public static String deviceId;

  /**
   * Lines are joined with their line breaks dropped, so "a\nb" reads as "ab". Any failure,
   * including a missing asset, returns an empty string.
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
   * True as soon as any listed path passes the h_2.a check; evaluation stops at the first hit. A
   * new endpoint needs another clause with the same trailing arguments. The first three paths have
   * no leading slash; the rest do.
   */
  public static final boolean isApiUrl(String url) {
    boolean res = h_2.a(url, "api/job/create", false, 2)
        || h_2.a(url, "api/job/jobList", false, 2)
        || h_2.a(url, "api/job/showByAuth", false, 2)
        || h_2.a(url, "/api/job/indexListByAuth", false, 2)
        || h_2.a(url, "/api/job/hallListByAuth", false, 2)
        || h_2.a(url, "/api/fellow/list", false, 2)
        || h_2.a(url, "/api/invite/friendsByAuth", false, 2)
        || h_2.a(url, "/api/userinfo", false, 2)
        || h_2.a(url, "/api/img/upload", false, 2)
        || h_2.a(url, "/api/task/freshManTaskByAuth", false, 2)
        || h_2.a(url, "/api/sign/morningSignByAuth", false, 2)
        || h_2.a(url, "/api/sign/payForSign", false, 2)
        || h_2.a(url, "/api/sign/signin", false, 2)
        || h_2.a(url, "/api/sign/historyByAuth", false, 2)
        || h_2.a(url, "/api/job/viewForMoneyByAuth", false, 2)
        || h_2.a(url, "/api/job/showFrontByAuth", false, 2)
        || h_2.a(url, "/api/job/jobSignUp", false, 2)
        || h_2.a(url, "/api/job/jobCommit", false, 2)
        || h_2.a(url, "/api/job/indexFrontByAuth", false, 2)
        || h_2.a(url, "/api/job/cancel", false, 2)
        || h_2.a(url, "/api/job/delete", false, 2)
        || h_2.a(url, "/api/job/queryOneReviewJob", false, 2)
        || h_2.a(url, "/api/job/pass", false, 2)
        || h_2.a(url, "/api/job/reject", false, 2)
        || h_2.a(url, "/api/job/showJobToCreateUser", false, 2)
        || h_2.a(url, "/api/job/addRewardCount", false, 2)
        || h_2.a(url, "/api/job/addRewardPrice", false, 2)
        || h_2.a(url, "/api/job/updateJobStatus", false, 2)
        || h_2.a(url, "/api/job/buyShowCount", false, 2)
        || h_2.a(url, "/api/job/recommend", false, 2)
        || h_2.a(url, "/api/job/config", false, 2)
        || h_2.a(url, "/api/user/memberInfoByAuth", false, 2)
        || h_2.a(url, "/api/user/myShop", false, 2)
        || h_2.a(url, "/api/job/showListByStatus", false, 2)
        || h_2.a(url, "/api/user/fellow", false, 2)
        || h_2.a(url, "/api/user/myFellow", false, 2)
        || h_2.a(url, "/api/user/shopByAuth", false, 2)
        || h_2.a(url, "/api/job/jobReviewInfo", false, 2)
        || h_2.a(url, "/api/chat/send", false, 2)
        || h_2.a(url, "/api/chat/info", false, 2)
        || h_2.a(url, "/api/chat/myChatCount", false, 2)
        || h_2.a(url, "/api/chat/chatList", false, 2)
        || h_2.a(url, "/api/admin/job/reject", false, 2)
        || h_2.a(url, "/api/admin/job/jobList", false, 2)
        || h_2.a(url, "/api/weixin/payment", false, 2)
        || h_2.a(url, "/api/job/cancelAudit", false, 2)
        || h_2.a(url, "/api/admin/job/auditList", false, 2)
        || h_2.a(url, "/api/admin/job/chatInfo", false, 2)
        || h_2.a(url, "/api/admin/job/judge", false, 2)
        || h_2.a(url, "/api/user/destroy", false, 2)
        || h_2.a(url, "/api/send-inviter-code", false, 2)
        || h_2.a(url, "/api/pay", false, 2)
        || h_2.a(url, "/api/user/bound-weixin", false, 2)
        || h_2.a(url, "/api/user/force-bound-weixin", false, 2)
        || h_2.a(url, "/api/cash/cashHistoryByType", false, 2)
        || h_2.a(url, "/api/user/shareByAuth", false, 2)
        || h_2.a(url, "/api/feedback/create", false, 2)
        || h_2.a(url, "/api/jobreport/create", false, 2)
        || h_2.a(url, "/api/jobreport/list", false, 2)
        || h_2.a(url, "/api/jobreport/done", false, 2)
        || h_2.a(url, "/api/credit/rules", false, 2)
        || h_2.a(url, "/api/credit/grade", false, 2)
        || h_2.a(url, "/api/job/editPrice", false, 2)
        || h_2.a(url, "/api/credit/list", false, 2)
        || h_2.a(url, "/api/task/done", false, 2)
        || h_2.a(url, "/api/task/fetchCash", false, 2)
        || h_2.a(url, "/api/job/fetchMoneyByView", false, 2)
        || h_2.a(url, "/api/invite/cashDivideList", false, 2)
        || h_2.a(url, "/api/user/qrcode", false, 2)
        || h_2.a(url, "/api/job/jobQrcode", false, 2)
        || h_2.a(url, "/api/admin/user/list", false, 2)
        || h_2.a(url, "/api/admin/user/freeze", false, 2)
        || h_2.a(url, "/api/admin/user/unFreeze", false, 2)
        || h_2.a(url, "/api/admin/user/cash", false, 2);

    return res;
  }

  public static final String getAppId() {
    return appId;
  }

  /**
   * The same "1.0.4" literal is written into getCommonParams and getParamString, so all three must
   * be changed together.
   */
  public static final String getVersionName() {
    return "1.0.4";
  }

  public static final String getChannel() {
    return channel;
  }

  /**
   * Uses the same six keys as getParamString, so a new key belongs in both. A fresh map is
   * returned on each call.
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
   * Values are joined as they are, with app_id last, for example
   * "device_id=android_id&version=1.0.4&channel_id=000&os=30&mobile_brand=<model>&app_id=1".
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
   * Depends on the static block having set deviceId to "" first. Once the value is non-empty it is
   * returned unchanged from then on.
   */
  public static final String getDeviceId() {
    if (deviceId.length() > 0) {
      return deviceId;
    } else {
      // An empty MAC or the 02:00:00:00:00:00 value that MacAddress returns on failure both fall
      // back to the fixed string "android_id".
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
    // Runs the channel lookup only while f_2.a is still null. The V2 signing block is tried first
    // and the v1 zip comment second; whatever is found, even null, is stored back in f_2.a.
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
      if (apkFile.exists() && apkFile.isFile()) {
        Map<Integer, ByteBuffer> idValueMap;
        try {
          // An I/O failure or an a_2 both leave idValueMap null, so no channel comes from this
          // path.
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
        ByteBuffer channelBuffer = idValueMap != null ? idValueMap.get(-2012129793) : null;
        System.out.println("getByteValueById , id = -2012129793 , value = " + channelBuffer);
        byte[] channelBytes = null;
        if (channelBuffer != null) {
          // The buffer may be a view into a larger backing array, so position and limit are
          // shifted by arrayOffset. This needs a buffer with an accessible array.
          channelBytes = Arrays.copyOfRange(channelBuffer.array(),
              channelBuffer.position() + channelBuffer.arrayOffset(),
              channelBuffer.limit() + channelBuffer.arrayOffset());
        }
        try {
          // An empty value counts as no channel, so the zip comment is tried instead.
          if (channelBytes != null && channelBytes.length > 0) {
            // UTF-8 is a charset every Java runtime must support.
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
          channelV1 = C.b(commentApkFile);
        } catch (Exception e) {
          System.out.println("APK : " + commentApkFile.getAbsolutePath()
              + " not have channel info from Zip Comment");
        }
        // Any exception from the zip-comment read leaves the channel null.
        channelValue = channelV1;
      }
      f_2.a = channelValue;
    }

    String cachedChannel = f_2.a;
    channel = cachedChannel != null ? cachedChannel : "000";
    // Must be set here, before any call to getDeviceId, which reads its length.
    deviceId = "";
  }
}
