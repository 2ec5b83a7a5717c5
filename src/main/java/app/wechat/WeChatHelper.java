/*
 * Wraps the WeChat Open SDK for sharing, paying and encoding thumbnails. Every send goes through
 * createApi, which builds a new IWXAPI from the application context and the static appId on each
 * call, so setAppId must run before a share or payment for the new id to be used. Webpage shares
 * finish asynchronously in WeChatShareTarget once Glide has loaded the thumbnail, while image
 * shares and payments send at once. Scene codes 100 and 101 are mapped to the SDK scene values 0
 * and 1.
 */
package app.wechat;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;

import app.device.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrario.icoder.EarnUnionApplication;

import java.io.ByteArrayOutputStream;

public final class WeChatHelper {

    public static final WeChatHelper INSTANCE = new WeChatHelper();

    /**
     * Shared by all callers through the static field; createApi and pay read it at call time.
     */
    public static String appId = "YOUR_WECHAT_APP_ID";

    public final void setAppId(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        appId = value;
    }

    public final void shareWebpage(Context context, int scene, String url, String title, String description, String imageUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        WXWebpageObject obj = new WXWebpageObject();
        obj.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(obj);
        message.title = title;
        message.description = description;
        // Loads the image as a bitmap; the target sends the message once it is ready.
        RequestBuilder request = Glide.with(context).asBitmap();
        request = request.load(imageUrl);
        // If the image never loads, onResourceReady is never called and the message is not sent.
        request.into(new WeChatShareTarget(message, scene));
    }

    public final void shareImage(int scene, Bitmap image) {
        Intrinsics.checkNotNullParameter(image, "image");
        WXImageObject imgObj = new WXImageObject(image);
        WXMediaMessage msg = new WXMediaMessage(imgObj);
        // The thumbnail is scaled to a fixed 100 by 200 pixels whatever the source's aspect ratio,
        // then JPEG-encoded.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(image, 100, 200, true);
        image.recycle();
        Intrinsics.checkNotNullExpressionValue(thumbBmp, "thumbBmp");
        msg.thumbData = compressToJpeg(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // Builds an id such as "100image12345" for scene 100 at 12345 ms, so requests made in
        // different milliseconds get distinct ids.
        req.transaction = String.valueOf(scene) + "image" + System.currentTimeMillis();

        // Any scene other than 100 or 101 leaves req.scene at whatever the Req object set it to.
        switch (scene)
        {
            case 100:
            req.scene = 0;
            break;
            case 101:
            req.scene = 1;
            break;
            default:
        }
        createApi().sendReq(req);
    }

    public final void pay(PayData2 payData) {
        Intrinsics.checkNotNullParameter(payData, "payData");
        IWXAPI api = this.createApi();
        PayReq request;
        // Only pay registers the app id with WeChat before sending; the share paths send without
        // registering.
        api.registerApp(appId);
        if (api.isWXAppInstalled()) {
            request = new PayReq();
            request.appId = payData.appId;
            request.partnerId = payData.partnerId;
            request.prepayId = payData.prepayId;
            request.packageValue = payData.packageValue;
            request.nonceStr = payData.nonceStr;
            // PayReq takes the timestamp as text, so 1234 becomes "1234".
            request.timeStamp = String.valueOf(payData.timestamp);
            request.sign = payData.sign;
            api.sendReq(request);
        } else {
            ToastUtil.showToast("您的设备未安装微信客户端");
        }
    }

    /**
     * Static entry point that WeChatShareTarget uses to reach compressToJpeg on the singleton.
     */
    public static final byte[] toJpeg(WeChatHelper helper, Bitmap bitmap) {
        return helper.compressToJpeg(bitmap);
    }

    /**
     * Encodes at quality 100. If compress throws, the error is printed and an empty array is
     * returned; a failure while closing the stream is rethrown unchecked through sneakyThrow.
     */
    public final byte[] compressToJpeg(Bitmap bitmap) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] result = new byte[0];
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                result = stream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(result, "stream.toByteArray()");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                stream.close();
            }

            return result;
        } catch (Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    public final IWXAPI createApi() {


        // A new IWXAPI is created on every call, so nothing is cached between requests.
        IWXAPI api = WXAPIFactory.createWXAPI(EarnUnionApplication.appContext, appId);
        Intrinsics.checkNotNullExpressionValue(api, "WXAPIFactory.createWXAPI…plication.context, appId)");

        return api;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
