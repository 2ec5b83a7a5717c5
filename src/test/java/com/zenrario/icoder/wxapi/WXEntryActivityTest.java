/*
 * Plays WeChat's side of the sign-in and share flows without the WeChat app. Each test builds a
 * response object, and deliver packs it into the Intent WeChat would send and starts
 * WXEntryActivity with it. On an auth response, the state string selects the flow: icoder_wx_bind
 * for binding and icoder_wx_login for signing in. On a share response, the scene travels in
 * transaction. Outcomes are checked through toasts, whether the activity is finishing, the
 * session, and the backend's user info and newbie task list reached with call().
 */
package com.zenrario.icoder.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.common.view.SimpleAlert;
import com.zenrario.icoder.module.login.WeixinBindActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ids.PreferenceStore;
import app.session.UserSession;
import app.wechat.WeChatHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Binding WeChat (and force-binding), the WeChat login answer, the share answer, as WeChat delivers them. */
public class WXEntryActivityTest extends AppTestBase {

    /** Starts the entry activity with the Intent WeChat sends back: the answer's bundle, WeChat's token and checksum. */
    private static WXEntryActivity deliver(BaseResp resp) {
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras, from which a response of the same
        // type can be rebuilt on the receiving side.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + WeChatHelper.appId;
        // The content string, Build.SDK_INT and the package name given to the extras are the same
        // three values passed to the call that produces _mmessage_checksum, so they stay
        // consistent with that extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    private static SendAuth.Resp auth(String state, String code, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = state;
        resp.code = code;
        resp.errCode = errCode;
        return resp;
    }

    private static SendMessageToWX.Resp share(int scene, int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // Only transaction and errCode are set, so the scene reaches the activity as the leading
        // number of transaction; scene 101 gives "101web" followed by the current millis.
        resp.transaction = scene + "web" + System.currentTimeMillis();
        resp.errCode = errCode;
        return resp;
    }

    /**
     * Depth-first search for the first Button whose text is 绑定微信, returning null when there is
     * none.
     */
    private static Button bindButton(View view) {
        if (view instanceof Button && "绑定微信".contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = bindButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String weixinId(String token) throws Exception {
        return call(token, "/api/userinfo").getJSONObject("data").getString("weixin_id");
    }

    @Test
    public void bindButtonWithoutWechatThenWechatAnswerBindsAndClosesTheScreen() throws Exception {
        String token = login("13712341001");
        WeixinBindActivity bind = Robolectric.buildActivity(WeixinBindActivity.class).setup().get();
        bindButton(bind.getWindow().getDecorView()).performClick();
        // WeChat is not installed under Robolectric, so the button only toasts; the bind screen
        // stays open, and the answer delivered next is what finishes it.
        waitForToast("您的设备未安装微信客户端");

        // The backend turns the code into weixin_id by prefixing it, so bind-1001 is stored as
        // wx-bind-1001.
        deliver(auth("icoder_wx_bind", "bind-1001", 0));
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        assertEquals("wx-bind-1001", weixinId(token));
    }

    @Test
    public void wechatBoundElsewhereIsForceBoundAfterConfirming() throws Exception {
        String other = login("13712341002");
        // Another account binds the same code first, so the delivery below hits the already-bound
        // case and asks for confirmation.
        call(other, "/api/user/bound-weixin", "code", "bind-1002");
        String token = login("13712341003");
        WeixinBindActivity bind = Robolectric.buildActivity(WeixinBindActivity.class).setup().get();

        deliver(auth("icoder_wx_bind", "bind-1002", 0));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SimpleAlert);
        SimpleAlert alert = (SimpleAlert) ShadowDialog.getLatestDialog();
        assertEquals("该微信号已被其他账号绑定，继续绑定将会丢失其他账户数据", alert.desc.getText().toString());
        alert.confirmButton.performClick();
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        assertEquals("wx-bind-1002", weixinId(token));
        // Force-binding leaves the other account's weixin_id as an empty string.
        assertEquals("", weixinId(other));
    }

    @Test
    public void loginAnswerSignsInAndAFailedOneSaysSo() {
        // A cancelled login answer toasts 微信登录失败 and signs nobody in.
        deliver(auth("icoder_wx_login", "login-1101", BaseResp.ErrCode.ERR_USER_CANCEL));
        waitForToast("微信登录失败");

        WXEntryActivity entry = deliver(auth("icoder_wx_login", "login-1101", 0));
        // Checked before waiting for the toast, so the activity finishes without waiting for the
        // login request to complete.
        assertTrue(entry.isFinishing());
        waitForToast("登录成功");
        assertTrue(UserSession.isLoggedIn());
        // The new token is also saved under loginTokenKey, not just kept in UserSession.
        assertEquals(UserSession.token, PreferenceStore.getInstance().getValue(PreferenceStore.loginTokenKey));
    }

    @Test
    public void timelineShareAnswerReportsTheNewbieShareTask() throws Exception {
        String token = login("13712341201");
        // Scene 100 finishes the activity, and after 100 ms of advancing there is still no toast.
        assertTrue(deliver(share(100, 0)).isFinishing()); // a share to a friend is not reported
        advance(100);
        assertNull(toast());
        deliver(share(101, BaseResp.ErrCode.ERR_USER_CANCEL));
        waitForToast("分享失败");
        // A cancelled timeline share toasts 分享失败 and leaves newbie task 1 at status 0.
        assertEquals(0, newbieStatus(token, 1));

        WXEntryActivity entry = deliver(share(101, 0));
        waitForToast("分享成功~");
        assertTrue(entry.isFinishing());
        // The task status is polled because the report reaches the backend after the toast and the
        // finish.
        waitUntil(() -> newbieStatus(token, 1) == 1);
    }

    /**
     * Scans each group's task array from freshManTaskByAuth for taskId and returns its status, or
     * -1 when no task has that id; any failure of the call or the JSON reads becomes an
     * AssertionError.
     */
    private static int newbieStatus(String token, int taskId) {
        try {
            JSONArray groups = call(token, "/api/task/freshManTaskByAuth").getJSONObject("data").getJSONArray("taskList");
            for (int g = 0; g < groups.length(); g++) {
                JSONArray tasks = groups.getJSONObject(g).getJSONArray("task");
                for (int t = 0; t < tasks.length(); t++) {
                    JSONObject task = tasks.getJSONObject(t);
                    if (task.getInt("id") == taskId) return task.getInt("status");
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return -1;
    }
}
