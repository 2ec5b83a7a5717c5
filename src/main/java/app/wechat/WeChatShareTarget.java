/*
 * Glide target that finishes a webpage share started by WeChatHelper.shareWebpage. When the
 * thumbnail bitmap is ready, it is JPEG-encoded onto the message and a share request is sent with
 * the same scene mapping as shareImage.
 */
package app.wechat;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

public final class WeChatShareTarget extends SimpleTarget {

    public final WXMediaMessage message;

    public final int scene;

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // Encoding happens only here, after the load, because the thumbnail data can't be set
        // until the bitmap exists.
        this.message.thumbData = WeChatHelper.toJpeg(WeChatHelper.INSTANCE, (Bitmap)resource);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Ids take the form scene, "webpage", milliseconds, for example "101webpage12345", which
        // sets them apart from image shares.
        req.transaction = String.valueOf(this.scene) + "webpage" + System.currentTimeMillis();
        req.message = this.message;
        switch (this.scene) {
            case 100:
                req.scene = 0;
                break;
            case 101:
                req.scene = 1;
                break;
            default:
        }
        WeChatHelper.INSTANCE.createApi().sendReq(req);
    }

    public WeChatShareTarget(WXMediaMessage message, int scene) {
        this.message = message;
        this.scene = scene;
    }
}
