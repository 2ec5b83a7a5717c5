package com.zenrario.icoder.module.recommend;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.module.my.ShareQrImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import app.ids.ViewIds;
import app.ranking.RecommendInfoFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RecommendTabTest extends AppTestBase {

    static String signIn(String phone) throws Exception {
        String sign = call(null, "/api/message/sendV2?phone=" + phone).getJSONObject("data").getString("code_sign");
        String token = call(null, "/api/user/login", "phone", phone, "code", server.smsCode(phone), "code_sign", sign)
                .getJSONObject("data").getString("token");
        app.session.UserSession.token = token;
        app.ids.PreferenceStore.getInstance().saveValue(app.ids.PreferenceStore.loginTokenKey, token);
        return token;
    }

    static String text(View v) { return ((TextView) v).getText().toString(); }

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        signIn("13712350001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_found);
        RecommendFragment rec = (RecommendFragment) activity.fragments.get(3);
        RecommendInfoFragment info = (RecommendInfoFragment) rec.fragments.get(0);
        waitUntil(() -> !info.rewardList.isEmpty());
        System.out.println("INFO " + text(info.findViewCached(ViewIds.recommendRewardTitle)) + "|" + text(info.findViewCached(ViewIds.recommendCommissionTitle)) + "|" + text(info.findViewCached(ViewIds.tips))
            + "|" + text(info.findViewCached(ViewIds.sliverCommissionCount)) + "|" + text(info.findViewCached(ViewIds.goldCommissionCount)) + "|" + text(info.findViewCached(ViewIds.diamondCommissionCount)) + "|" + text(info.findViewCached(ViewIds.noteTitle)));
        System.out.println("LISTS " + info.rewardList + info.sliverList + info.goldList + info.diamondList + info.noteList);
        RecyclerView rv = (RecyclerView) info.findViewCached(ViewIds.rewardRecyclerView);
        System.out.println("REWARD ROWS " + rv.getChildCount());
        info.findViewCached(ViewIds.qqGroupShare).performClick();
        System.out.println("TOAST " + toast());
        info.findViewCached(ViewIds.weChatGroupShare).performClick();
        for (int i = 0; i < 20; i++) { advance(100); Thread.sleep(100); }
        info.findViewCached(ViewIds.shareQrImage).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("NEXT " + next);
        ShareQrImageActivity qr = Robolectric.buildActivity(ShareQrImageActivity.class, next).setup().get();
        waitUntil(() -> qr.inviteCodeTv.getText().length() > 0);
        System.out.println("QR " + qr.nickNameTv.getText() + "|" + qr.moneyTipsTv.getText() + "|" + qr.moneyTv.getText() + "|" + qr.inviteCodeTv.getText());

        rec.tabRankingRadioButton.performClick();
        RecommendRankingFragment rank = (RecommendRankingFragment) rec.fragments.get(1);
        waitUntil(() -> rank.ruleAdapter.getItemCount() > 0);
        System.out.println("RANK " + rank.infoDataList.size() + " " + rank.rankDataList.size() + " " + text(rank.footerView.findViewById(R.id.month)));
    }
}
