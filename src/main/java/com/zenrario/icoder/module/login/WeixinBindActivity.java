/*
 * Asks the user to bind WeChat. The button creates an IWXAPI, registers the app id and, if the
 * WeChat client is installed, sends a SendAuth request with the userinfo scope; otherwise it shows
 * a toast. The screen registers with the default EventBus in onCreate, unregisters in onDestroy,
 * and finishes itself when an AppStub event is posted. Views are fetched through a per-activity
 * id-to-view cache.
 */
package com.zenrario.icoder.module.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.main.base.BaseActivity;
import app.main.base.AppStub;
import app.login.callback.WeixinBindClickListener;
import app.wechat.WeChatHelper;
import app.device.ToastUtil;
import app.ids.ViewIds;

import c.f.a.h_2;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zenrario.icoder.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信绑定
 */
public final class WeixinBindActivity extends BaseActivity {

    /**
     * Delivered on the main thread; any posted AppStub closes this screen.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onUserLoginEvent(AppStub event) {
        this.finish();
    }

    public final void onWeixinBindButtonClicked(View view) {
        IWXAPI wxApi = WeChatHelper.INSTANCE.createApi();
        // The app id must be registered before sendReq is called on this API instance.
        wxApi.registerApp(WeChatHelper.appId);

        // 检查是否安装微信客户端
        if(wxApi.isWXAppInstalled()){
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The WeChat SDK returns the state value unchanged in the auth response, so the
            // response can be matched to this request.
            req.state = "icoder_wx_bind";
            wxApi.sendReq(req);
        }else{
            ToastUtil.showToast("您的设备未安装微信客户端");
        }
    }

    @Override
    public void initImmersionBar() {
        h_2 bar = h_2.c(this);
        bar.a(true, 0.0F);
        bar.a();
    }

    public HashMap viewCache;

    /**
     * Caches findViewById results by id. A missing view is stored as null and is looked up again
     * on the next call.
     */
    public View findCachedView(int resId) {
        if (this.viewCache == null) this.viewCache = new HashMap();

        View view = (View) this.viewCache.get(resId);
        if (view == null) {
            view = this.findViewById(resId);
            this.viewCache.put(resId, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_bind);

        TextView toolbarTitle = (TextView) this.findCachedView(ViewIds.toolbarTitle);
        toolbarTitle.setText("微信绑定");

        ((ImageView) this.findCachedView(ViewIds.toolbarBack)).setOnClickListener(new WeixinBindClickListener(this));

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity and releases the
        // bus's reference to it.
        EventBus.getDefault().unregister(this);
    }
}
