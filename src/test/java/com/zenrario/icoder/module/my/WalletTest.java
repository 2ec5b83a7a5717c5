/*
 * Tests the money screens reached from the My tab through MyTabBase.tap and started: recharge,
 * security deposit and withdraw. A payment counts only after the test calls server.markPaid on the
 * last prepay id, so each balance is checked before and after that step. Recharge and withdraw
 * need a bound WeChat account. Without one, they toast and start WeixinBindActivity; bindWeixin
 * binds an account through the API.
 */
package com.zenrario.icoder.module.my;

import android.view.View;

import com.zenrario.icoder.module.login.WeixinBindActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge, security deposit, withdraw: from the My tab's entries, against the stand-in (which answers unpaid). */
public class WalletTest extends MyTabBase {

    @Test
    public void rechargeStaysUnpaidUntilTheOrderIsPaid() throws Exception {
        String token = login("13712345601");
        openMyTab();
        RechargeActivity recharge = tap(m -> m.rechargeLayout, RechargeActivity.class).get();
        assertEquals("充值", recharge.titleTv.getText().toString());
        recharge.rechargeTv.performClick();
        waitForToast("请输入正取充值金额");
        // Typing key by key lets the amount field act on each character, so the third decimal is
        // refused and 12.345 ends as 12.34.
        type(recharge.editText, "12.345");
        assertEquals("12.34", recharge.editText.getText().toString());

        recharge.rechargeTv.performClick();
        waitForToast("请先绑定微信");
        assertEquals(WeixinBindActivity.class.getName(), shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());

        bindWeixin(token);
        recharge.rechargeTv.performClick();
        waitForToast("下单成功");
        // The test device has no WeChat client, so after the order is placed the app toasts that
        // WeChat is missing.
        assertTrue(ShadowToast.showedToast("您的设备未安装微信客户端"));
        main.pause().resume();
        // A non-empty weixin id in the reloaded profile shows the binding is now known to the app.
        waitUntil(() -> UserSession.profile.getWeixinId() != null && !UserSession.profile.getWeixinId().isEmpty());
        // the resume loads the profile more than once: let every answer land before the order is paid
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        // The order is still unpaid, so the recharge balance stays 0.0.
        assertEquals("0.0", my.balanceWithdrawCash.getText().toString());

        // Paying the order is what moves the balance; the next resume reloads it as 12.34.
        assertTrue(server.markPaid(server.lastPrepayId()));
        main.pause().resume();
        waitUntil(() -> my.balanceWithdrawCash.getText().toString().equals("12.34"));
    }

    @Test
    public void securityDepositShowsTheDepositAndTopsItUp() throws Exception {
        bindWeixin(login("13712345602"));
        openMyTab();
        ActivityController<SecurityDepositActivity> deposit = tap(m -> m.bondLayout, SecurityDepositActivity.class);
        assertEquals("保证金", deposit.get().titleTv.getText().toString());
        assertEquals("0.0", deposit.get().balance.getText().toString());

        deposit.get().recharge.performClick();
        // The deposit screen's recharge button reuses RechargeActivity, which shows a deposit
        // title.
        RechargeActivity recharge = started(deposit.get(), RechargeActivity.class).get();
        assertEquals("充值保证金", recharge.titleTv.getText().toString());
        type(recharge.editText, "50");
        recharge.rechargeTv.performClick();
        waitForToast("下单成功");

        server.markPaid(server.lastPrepayId());
        // Stopping and starting the deposit screen reloads it, so the paid 50 shows as 50.0.
        deposit.stop().start();
        waitUntil(() -> deposit.get().balance.getText().toString().equals("50.0"));
    }

    @Test
    public void withdrawEachTypeShowsItsBalanceAndLowersIt() throws Exception {
        String token = login("13712345603");
        bindWeixin(token);
        // This paid order of 100 is the one the balance withdraw later shows as 充值余额：100.0; the
        // other three balances stay 0.0.
        call(token, "/api/weixin/payment", "payment", "100", "paymentType", "1");
        server.markPaid(server.lastPrepayId());
        openMyTab();

        // Each tap takes the next queued intent, so the entries can be opened one after another
        // from the same tab.
        assertEquals("做单赏金：0.0", tap(m -> m.jobWithdrawLayout, WithdrawActivity.class).get().balance.getText().toString());
        assertEquals("推广奖励：0.0", tap(m -> m.recommendWithdrawLayout, WithdrawActivity.class).get().balance.getText().toString());
        WithdrawActivity bond = tap(m -> m.bondWithdrawLayout, WithdrawActivity.class).get();
        assertEquals("保证金：0.0", bond.balance.getText().toString());
        assertEquals("如申请15天后未到账，请在工作日期间联系客服人员协助处理", bond.tipTv3.getText().toString());

        WithdrawActivity withdraw = tap(m -> m.balanceWithdrawLayout, WithdrawActivity.class).get();
        waitUntil(() -> withdraw.balance.getText().toString().equals("充值余额：100.0"));
        assertEquals(View.VISIBLE, withdraw.tips4Layout.getVisibility());
        withdraw.rechargeTv.performClick();
        // An empty amount is refused with a toast before any request.
        waitForToast("请输入正取提现金额");
        type(withdraw.editText, "30");
        withdraw.rechargeTv.performClick();
        waitForToast("提现申请已提交");
        // 100 minus 30 leaves 70.0 once the request is answered and the balance reloads.
        waitUntil(() -> withdraw.balance.getText().toString().equals("充值余额：70.0"));
    }

    @Test
    public void withdrawWithoutWeixinOpensTheBinding() throws Exception {
        login("13712345604");
        openMyTab();
        WithdrawActivity withdraw = tap(m -> m.jobWithdrawLayout, WithdrawActivity.class).get();
        // With an amount of 1 and no WeChat bound, the click toasts and opens the binding screen.
        type(withdraw.editText, "1");
        withdraw.rechargeTv.performClick();
        waitForToast("请先绑定微信");
        assertEquals(WeixinBindActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }
}
