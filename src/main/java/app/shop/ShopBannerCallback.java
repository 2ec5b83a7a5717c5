/*
 * Loads the shop banner image and wires its click to a web page. onNext parses the response data
 * and loads imgUrl into the fragment's banner through Glide. It also sets a click listener that
 * opens GeneralWebViewActivity with navigateUrl whenever that URL is not empty. onError shows the
 * error in a toast, and neither onError nor onCompleted changes the banner.
 */
package app.shop;

import android.content.Intent;
import android.text.TextUtils;

import app.device.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.common.GeneralWebViewActivity;
import com.zenrario.icoder.module.shop.ShopFragment;

import rx.Subscriber;

import org.json.JSONObject;

public class ShopBannerCallback extends Subscriber {

    public final ShopFragment shopFragment;

    public ShopBannerCallback(ShopFragment shopFragment) {
        this.shopFragment = shopFragment;
    }

    @Override
    public void onNext(Object obj) {
        ResultData resultData = (ResultData) obj;
        new StringBuilder("getShopBanner resultData:").append(resultData.data).append(", state:").append(app.session.UserSession.token == null ? "nonLogin" : "login").toString();
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
            Glide.with(ShopFragment.getMainActivity(shopFragment)).load(jsonObject.optString("imgUrl")).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.shopFragment.banner);
            // The listener captures this response's jsonObject, and setting it replaces any
            // earlier listener, so a click always uses the latest navigateUrl.
            this.shopFragment.banner.setOnClickListener(view -> {
                // An empty or missing navigateUrl makes the click do nothing.
                if (!TextUtils.isEmpty(jsonObject.optString("navigateUrl"))){
                    Intent intent = new Intent(ShopFragment.getMainActivity(shopFragment), GeneralWebViewActivity.class);
                    intent.putExtra("EXTRA_KEY_URL", jsonObject.optString("navigateUrl"));
                    intent.putExtra("EXTRA_KEY_TITLE", "店铺大厅");
                    // SINGLE_TOP with CLEAR_TOP reuses an existing GeneralWebViewActivity in the
                    // task and closes the activities above it, instead of stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ShopFragment.getMainActivity(shopFragment).startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable th) {
        String detail;
        // A null throwable gets a fixed fallback message; otherwise the toast shows the
        // exception's own message.
        if (th == null) {
            detail = "服务器开小差了~";
        } else {
            new StringBuilder("getShopBanner onError Throwable:").append(th.toString()).append(", state:").append(app.session.UserSession.token == null ? "nonLogin" : "login").toString();
            detail = th.getMessage();
        }
        ToastUtil.showToast(detail);
    }

    @Override
    public void onCompleted() {
        new StringBuilder("getShopBanner onCompleted, state:").append(app.session.UserSession.token == null ? "nonLogin" : "login").toString();
    }
}
