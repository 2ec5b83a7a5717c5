/*
 * Tests the member centre: card prices, member state and benefits, paying with WeChat, the
 * logged-out view, and the refusal to buy the special month card twice. A purchase is completed by
 * marking the last prepay order paid on the server. The screen is then paused and resumed so it
 * reloads the member state. The tests wait for the asynchronous price load before reading or
 * clicking the card buttons.
 */
package com.zenrario.icoder.module.my;

import android.app.Dialog;

import com.zenrario.icoder.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Card prices, member state and benefits; buying a card through WeChat (unpaid in the stand-in). */
public class MemberCenterTest extends MyTabBase {

    @Test
    public void memberCentreShowsCardsAndPaysThroughWeixin() throws Exception {
        String token = login("13712347801");
        bindWeixin(token);
        openMyTab();
        org.robolectric.android.controller.ActivityController<MemberCenterActivity> screen = tap(m -> m.openMember, MemberCenterActivity.class);
        MemberCenterActivity member = screen.get();
        assertEquals("会员中心", member.titleTv.getText().toString());
        // Prices arrive asynchronously, so the month card text is awaited before the others are
        // read.
        waitUntil(() -> member.monthFeeTv.getText().toString().equals("月卡：30元"));
        assertEquals("季卡：80元", member.quarterFeeTv.getText().toString());
        assertEquals("年卡：288元", member.yearFeeTv.getText().toString());
        assertEquals("立即开通", member.monthOpenTv.getText().toString());
        advance(100);
        // Three benefit rows are listed, level-two friend commission first.
        assertEquals(3, member.recyclerView.getAdapter().getItemCount());
        assertEquals("二级好友分成", rows(member.recyclerView, R.id.tv_name).get(0));

        member.quarterOpenTv.performClick();
        // Opening the quarter card shows a payment chooser dialog; its WeChat button places the
        // order.
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.btn_wechat).performClick();
        waitForToast("下单成功");
        // The order succeeds, but no WeChat app is installed in the test environment, so the
        // not-installed toast also shows and the dialog closes.
        assertTrue(ShadowToast.showedToast("您的设备未安装微信客户端"));
        assertFalse(pay.isShowing());

        assertTrue(server.markPaid(server.lastPrepayId()));
        screen.pause().resume();
        // Once paid, the month card button switches from buy to renew and an expiry date appears.
        waitUntil(() -> member.monthOpenTv.getText().toString().equals("续费"));
        assertTrue(member.expireTv.getText().toString().startsWith("到期时间："));
    }

    @Test
    public void loggedOutTheCentreStillShowsTheCards() {
        MemberCenterActivity member = org.robolectric.Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        waitUntil(() -> member.yearFeeTv.getText().toString().equals("年卡：288元"));
        assertEquals("立即开通", member.yearOpenTv.getText().toString());
    }

    @Test
    public void memberWithTheSpecialMonthCardCannotBuyItAgain() throws Exception {
        String token = login("13712347802");
        bindWeixin(token);
        // Buys a month card through the API and marks it paid, so the account is a member before
        // the UI opens.
        call(token, "/api/weixin/payment", "payment", "30", "paymentType", "3");
        server.markPaid(server.lastPrepayId());
        openMyTab();
        waitUntil(() -> my.memberLogo.getVisibility() == android.view.View.VISIBLE);
        // For members the My tab shows the member logo and hides the join card.
        assertEquals(android.view.View.GONE, my.memberCard.getVisibility());
        MemberCenterActivity member = tap(m -> m.memberLogo, MemberCenterActivity.class).get();
        // memberInfo is filled after the screen's load finishes, so the override below must wait
        // for it.
        waitUntil(() -> member.memberInfo != null);
        // The stand-in sells the month card at 30; the special card is the month card at 1.
        member.memberInfo.memberFee.monthFee = "1";
        // With the fee set to 1, the click takes the special-card path, and the account's paid
        // month card makes it refuse.
        member.monthOpenTv.performClick();
        waitForToast("您已经购买过特价月卡，无法再次购买特价月卡");
    }
}
