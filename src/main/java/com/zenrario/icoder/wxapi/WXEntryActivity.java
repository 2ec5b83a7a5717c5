/*
 * Receives WeChat SDK results for bind, login and share requests and turns them into server calls
 * or toasts. onCreate and onNewIntent pass the current intent to the SDK's handleIntent, which
 * calls back onResp. onResp reads errCode and branches on the response type, and for auth
 * responses also on the state string. It then finishes the activity in every path except a
 * successful bind.
 */
package com.zenrario.icoder.wxapi;

import android.content.Intent;
import android.os.Bundle;

import app.main.base.BaseActivity;
import app.api.ApiClient;
import app.device.ToastUtil;
import app.wechat.BindSubscriber;
import app.wechat.ForceBindSubscriber;
import app.wechat.LogSubscriber;
import app.wechat.WeChatHelper;
import app.wechat.WeChatLoginSubscriber;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;


public final class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * A null payload is ignored. Otherwise the payload goes to forceBindWeixin with a
     * ForceBindSubscriber that handles the reply.
     */
    public final void updateUserInfo(String data) {
        if (data == null) {
            return;
        }
        ApiClient.InstanceHolder.instance.forceBindWeixin(new ForceBindSubscriber(), data);
    }

    public static final void callUpdateUserInfo(WXEntryActivity activity, String data) {
        activity.updateUserInfo(data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WeChatHelper.INSTANCE.createApi().handleIntent(this.getIntent(), (IWXAPIEventHandler)this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the new one, so the SDK handles this
        // delivery rather than the first.
        this.setIntent(intent);
        WeChatHelper.INSTANCE.createApi().handleIntent(this.getIntent(), (IWXAPIEventHandler)this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // A null response leaves errorCode null, which takes the failure branch. Since null
        // matches neither instanceof test, that path only finishes.
        Integer errorCode;
        if (resp !=null ){
            errorCode = resp.errCode;
        }else {
            errorCode=null;
        }

        if (errorCode == null || errorCode != 0) {
            if (resp instanceof SendAuth.Resp) {
                String str ;
                if (resp instanceof SendAuth.Resp){
                    str = ((SendAuth.Resp) resp).state;
                }else {
                    str= null;
                }
                if (str != null) {
                    // The hash picks a candidate and equals confirms it, so any other state with a
                    // matching hash falls through with no toast.
                    switch(str.hashCode()) {
                        case -1120508168:
                            if (str.equals("icoder_wx_bind")) {
                                ToastUtil.showToast("微信绑定失败");
                            }
                            break;
                        case -366607346:
                            if (str.equals("icoder_wx_login")) {
                                ToastUtil.showToast("微信登录失败");
                            }
                    }

                }
            } else if (resp instanceof SendMessageToWX.Resp) {
                String transation = resp.transaction;
                // Only transactions whose id begins with "101" produce a toast, and any others
                // finish silently.
                if (transation.startsWith(String.valueOf(101))) {
                    ToastUtil.showToast("分享失败");
                }
            }
        } else {
            if (resp instanceof SendAuth.Resp) {
                // Response details are assembled here but not used further
                StringBuilder builder = new StringBuilder("resp.code:");
                builder.append(((SendAuth.Resp) resp).code).append(", resp.state:").append(((SendAuth.Resp) resp).state)
                        .append(", resp.url:").append(((SendAuth.Resp) resp).url).toString();
                // The state string tells a bind request from a login request. Any other state, or
                // a null one, just finishes.
                String str = ((SendAuth.Resp) resp).state;
                if (str != null) {
                    switch(str.hashCode()) {
                        case -1120508168:
                            if (str.equals("icoder_wx_bind")) {
                                String code = ((SendAuth.Resp) resp).code;
                                // The code is passed to bindWeixin along with a subscriber that is
                                // given this activity.
                                ApiClient.InstanceHolder.instance.bindWeixin(new BindSubscriber(this), code);
                                // The bind callback takes over; the activity is not finished here
                                return;
                            }
                            break;
                        case -366607346:
                            if (str.equals("icoder_wx_login")) {
                                String code2 = ((SendAuth.Resp)resp).code;
                                // Login sends the code and then falls through to finish, like the
                                // other paths.
                                ApiClient.InstanceHolder.instance.loginWeixin(new WeChatLoginSubscriber(), code2);
                            }
                    }
                }
            } else if (resp instanceof SendMessageToWX.Resp) {
                String transation = resp.transaction;
                if ( transation.startsWith(String.valueOf(101))) {
                    ToastUtil.showToast("分享成功~");
                    // A matching successful share also calls finishTask with 1 and a
                    // LogSubscriber.
                    ApiClient.InstanceHolder.instance.finishTask(new LogSubscriber(), 1);
                }
            }
        }

        this.finish();
    }


}
