/*
 * Seeds one month of activity through direct API calls, then checks the bill screen against it.
 * The seed is a task reward from job 3 (signed up, committed, then passed by a second account), a
 * recharge of 100 marked paid, and a withdrawal of 30. The test reads the list rows and the
 * summary line, filters by type through the type dialog, and moves to the previous month with the
 * year and month wheels.
 */
package com.zenrario.icoder.module.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.zenrario.icoder.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The bill of the month, its summary, the type picker and the month picker. */
public class BillTest extends MyTabBase {

    @Test
    public void billShowsTheMonthsRecordsByTypeAndMonth() throws Exception {
        String token = login("13712346701");
        int doId = call(token, "/api/job/jobSignUp", "job_id", "3").getJSONObject("data").getInt("id");
        call(token, "/api/job/jobCommit", "job_id", "3", "step_list", "[{\"stepType\":6,\"userAnswer\":\"小李\"}]");
        // Logging in the reviewing account replaces the session token, which is why the tested
        // user's token is restored on the next line.
        assertEquals(0, call(login("13900000001"), "/api/job/pass", "id", String.valueOf(doId)).getInt("code"));
        app.session.UserSession.token = token;
        bindWeixin(token);
        call(token, "/api/weixin/payment", "payment", "100", "paymentType", "1");
        // Marking the last prepay order paid is what turns the recharge into a bill record.
        server.markPaid(server.lastPrepayId());
        call(token, "/api/pay", "payment", "30", "cashType", "3");
        openMyTab();
        BillActivity bill = tap(m -> m.billLayout, BillActivity.class).get();
        assertEquals("收支账单", bill.titleTv.getText().toString());
        // Three records are expected: the reward, the recharge and the withdrawal; the short
        // advance lets the rows lay out.
        waitUntil(() -> bill.adapter.getCount() == 3);
        advance(100);
        // Newest first: the withdrawal, then the recharge; the reward row at index 2 is checked
        // through the type filter below.
        assertEquals(Arrays.asList("提现到微信", "微信充值"), rows(bill.billListView, R.id.tv_bill_item_title).subList(0, 2));
        assertEquals(Arrays.asList("-30.00", "+100.00"), rows(bill.billListView, R.id.tv_bill_item_money).subList(0, 2));
        // Summary example: reward 0.8, promotion 0.0, recharge 100.0, withdrawal 30.0, taken from
        // the seeded amounts.
        assertEquals("做单 ￥0.8 推广 ￥0.0 充值 ￥100.0 提现 ￥30.0", bill.billMoneyTv.getText().toString());

        bill.typeTv.performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview_type);
        advance(100);
        // The type dialog lists six entries; entry 1 filters to task rewards.
        assertEquals(6, types.getChildCount());
        types.getChildAt(1).findViewById(R.id.tv_type).performClick();
        assertEquals("做单赏金", bill.typeTv.getText().toString());
        waitUntil(() -> rows(bill.billListView, R.id.tv_bill_item_title).equals(Collections.singletonList("做单赏金：填写五道题的问卷")));
        assertEquals("+0.80", rows(bill.billListView, R.id.tv_bill_item_money).get(0));

        bill.billDateTv.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(picker).getView();
        Calendar last = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1 below; in January the previous month falls in
        // the year before, which is why the year wheel is set too.
        last.add(Calendar.MONTH, -1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(last.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(last.get(Calendar.MONTH) + 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String month = String.format("%d-%02d", last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1);
        waitUntil(() -> bill.billDateTv.getText().toString().equals(month));
        waitUntil(() -> bill.billMoneyTv.getText().toString().equals("做单 ￥0.0 推广 ￥0.0 充值 ￥0.0 提现 ￥0.0"));
        // The previous month has no seeded activity, so every total is zero and the list is empty.
        assertEquals(0, bill.adapter.getCount());
    }
}
