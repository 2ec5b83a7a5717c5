/*
 * Drives the recommend tab of MainActivity: recommendTab selects it and returns fragment 3, and
 * infoPage takes its first page once its notes have loaded. The tests read the referral page's
 * rewards, member-level counts and notes through findViewCached. They count WeChat SDK refusals in
 * the log to see a share reach the SDK, and check that a logged-out QR tap starts login while a
 * logged-in one opens the poster in invite mode. They build a ranking from invited users, then
 * check the podium, the list, the month and the reload on pull. rows and bound turn a RecyclerView
 * into its title texts joined by semicolons.
 */
package com.zenrario.icoder.module.recommend;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;
import com.zenrario.icoder.module.my.ShareQrImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ids.ViewIds;
import app.ranking.RecommendInfoFragment;
import app.session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The recommend tab: referral programme, invite by WeChat link, QR poster, ranking. */
public class RecommendTabTest extends AppTestBase {

    static RecommendFragment recommendTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_found);
        return (RecommendFragment) activity.fragments.get(3);
    }

    static RecommendInfoFragment infoPage() {
        RecommendInfoFragment info = (RecommendInfoFragment) recommendTab().fragments.get(0);
        // noteList fills when the page data arrives; all later reads of the page rely on it.
        waitUntil(() -> !info.noteList.isEmpty());
        return info;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The texts of a list's shown rows (view id title). */
    static String rows(View list) {
        StringBuilder rows = new StringBuilder();
        RecyclerView recycler = (RecyclerView) list;
        // Only laid-out children are read, so rows below the screen are left out; bound reads
        // those.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.append(text(recycler.getChildAt(i).findViewById(R.id.title))).append(';');
        }
        return rows.toString();
    }

    /** How many sends the WeChat SDK has refused so far (WeChat is absent on the device). */
    static long sdkRefusals() {
        // Each refused send logs a line starting with sendReq failed under this tag, so the count
        // rises by one for each share that reached the SDK.
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().filter(log -> log.msg.startsWith("sendReq failed")).count();
    }

    @Test
    public void referralProgrammeShowsRewardsLevelsAndNotes() {
        RecommendInfoFragment info = infoPage();
        // advance(100) moves the clock on so the lists lay out their rows before rows() reads
        // them.
        advance(100);
        assertEquals("  推荐奖励", text(info.findViewCached(ViewIds.recommendRewardTitle)));
        RecyclerView rewards = (RecyclerView) info.findViewCached(ViewIds.rewardRecyclerView);
        assertEquals("一级好友;二级好友;三级好友;", rows(rewards));
        assertEquals("好友做单赏金的5%", text(rewards.getChildAt(0).findViewById(R.id.desc)));
        assertEquals("  分成规则", text(info.findViewCached(ViewIds.recommendCommissionTitle)));
        assertEquals("会员等级越高，分成层级越多", text(info.findViewCached(ViewIds.tips)));
        assertEquals("30", text(info.findViewCached(ViewIds.sliverCommissionCount)));
        assertEquals("80", text(info.findViewCached(ViewIds.goldCommissionCount)));
        assertEquals("288", text(info.findViewCached(ViewIds.diamondCommissionCount)));
        // The row counts grow by level (two, three, then four rows), matching the tip that a
        // higher member level gives more commission tiers.
        assertEquals("一级好友分成;二级好友分成;", rows(info.findViewCached(ViewIds.sliverRecyclerView)));
        assertEquals("一级好友分成;二级好友分成;三级好友分成;", rows(info.findViewCached(ViewIds.goldRecyclerView)));
        assertEquals("一级好友分成;二级好友分成;三级好友分成;店铺推荐;", rows(info.findViewCached(ViewIds.diamondRecyclerView)));
        assertEquals("说明", text(info.findViewCached(ViewIds.noteTitle)));
        assertEquals("分成来自平台服务费;禁止刷单，一经发现封号处理;", rows(info.findViewCached(ViewIds.noteRecyclerView)));
    }

    @Test
    public void wechatButtonsHandTheLinkToTheSdkAndQqIsComingSoon() throws Exception {
        RecommendInfoFragment info = infoPage();
        // Counting from a baseline lets each wait expect exactly one more refusal per click.
        long refused = sdkRefusals();
        // Logged out the share info comes from /api/user/share, logged in from /api/user/shareByAuth; the page image
        // is loaded, then the web page goes to the SDK, which refuses it without WeChat.
        info.findViewCached(ViewIds.weChatGroupShare).performClick();
        waitUntil(() -> sdkRefusals() == refused + 1);
        login("15915150002");
        info.findViewCached(ViewIds.weChatShare).performClick();
        waitUntil(() -> sdkRefusals() == refused + 2);

        info.findViewCached(ViewIds.qqGroupShare).performClick();
        waitForToast("功能开发中，敬请期待!");
        // Toasts are reset so the second wait sees a new toast, not the first one.
        ShadowToast.reset();
        // The notes are cleared before the second QQ tap and must fill again, showing that the tap
        // also reloads the page data.
        info.noteList.clear();
        info.findViewCached(ViewIds.qqShare).performClick();
        waitForToast("功能开发中，敬请期待!");
        waitUntil(() -> !info.noteList.isEmpty());
    }

    @Test
    public void qrPosterInInviteModeLoggedInAndLoginLoggedOut() throws Exception {
        RecommendInfoFragment info = infoPage();
        info.findViewCached(ViewIds.shareQrImage).performClick();
        // info.activity is the hosting MainActivity, which holds the queued login intent.
        MainActivity main = (MainActivity) info.activity;
        assertEquals(PhoneNumLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        String code = call(login("15915150003"), "/api/userinfo").getJSONObject("data").getString("invitationCode");
        // After logging in, the same button opens the poster instead, which should show this
        // user's invitation code.
        info.findViewCached(ViewIds.shareQrImage).performClick();
        Intent poster = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareQrImageActivity.class.getName(), poster.getComponent().getClassName());
        ShareQrImageActivity qr = Robolectric.buildActivity(ShareQrImageActivity.class, poster).setup().get();
        waitUntil(() -> qr.inviteCodeTv.getText().length() > 0);
        assertEquals(code, qr.inviteCodeTv.getText().toString());
        assertEquals("用户0003", qr.nickNameTv.getText().toString());
        assertEquals("邀请你一起赚钱", qr.moneyTipsTv.getText().toString());
        assertEquals("最高可赚100元", qr.moneyTv.getText().toString());
        assertEquals(View.VISIBLE, qr.qrCodeImageView.getVisibility());
        // In invite mode the QR code is VISIBLE while the content block is INVISIBLE.
        assertEquals(View.INVISIBLE, qr.contentOneLl.getVisibility());
    }

    /** Fresh users who bind the inviter's code this month. */
    static void invite(String inviterCode, String phonePrefix, int count) throws Exception {
        // Each friend is a fresh account numbered prefix plus i: prefix 1591516100 and i 0 give
        // 15915161000.
        for (int i = 0; i < count; i++) {
            String token = login(phonePrefix + i);
            call(token, "/api/send-inviter-code", "invitation_code", inviterCode);
        }
    }

    static String code(String phone) throws Exception {
        // Logging in as this phone also changes the session, which callers clear afterwards where
        // it matters.
        return call(login(phone), "/api/userinfo").getJSONObject("data").getString("invitationCode");
    }

    @Test
    public void rankingShowsPodiumRowsMonthListsAndReloadsOnPull() throws Exception {
        // Four inviters with 9, 8, 7 and 5 friends this month lead the ranking.
        String d = code("15915152004");
        invite(code("15915152001"), "1591516100", 9);
        invite(code("15915152002"), "1591516200", 8);
        invite(code("15915152003"), "1591516300", 7);
        invite(d, "1591516400", 5);
        // The invites logged in as friends; clearing the token leaves the tab logged out.
        UserSession.token = null;
        RecommendFragment tab = recommendTab();
        tab.tabRankingRadioButton.performClick();
        RecommendRankingFragment rank = (RecommendRankingFragment) tab.fragments.get(1);
        // The ranking list and the rule list fill separately, so the wait covers both.
        waitUntil(() -> rank.rankListAdapter.getCount() > 0 && rank.ruleAdapter.getItemCount() > 0);
        View header = rank.headerView, footer = rank.footerView;
        assertEquals("用户2001", text(header.findViewById(R.id.usernameA)));
        assertEquals("推广人数：9", text(header.findViewById(R.id.shareCountA)));
        assertEquals("用户2002", text(header.findViewById(R.id.usernameB)));
        assertEquals("用户2003", text(header.findViewById(R.id.usernameC)));
        assertEquals("推广人数：7", text(header.findViewById(R.id.shareCountC)));
        // The header month is the yyyy-MM prefix of today's ISO date.
        assertEquals(java.time.LocalDate.now().toString().substring(0, 7), text(header.findViewById(R.id.month_tv)));
        // Adapter position 0 is rank 4, because the first three users sit on the header podium.
        View fourth = rank.rankListAdapter.getView(0, null, rank.rankingList);
        assertEquals("4", text(fourth.findViewById(R.id.rankNumber)));
        assertEquals("用户2004", text(fourth.findViewById(R.id.username)));
        assertEquals("推广人数：5", text(fourth.findViewById(R.id.shareCount)));
        assertEquals("奖励0.0元", text(fourth.findViewById(R.id.shareReward)));
        assertEquals("  排行奖励", text(footer.findViewById(R.id.recommendRewardTitle)));
        assertEquals("  排行规则", text(footer.findViewById(R.id.recommendCommissionTitle)));
        // The footer sits below the screen; its rows are bound as a scroll would bind them.
        assertEquals("第一名;第二名;第三名;", bound(footer.findViewById(R.id.introduceRecyclerView)));
        assertEquals("统计;发放;", bound(footer.findViewById(R.id.ruleRecyclerView)));

        // One more friend moves the fourth inviter from 5 to 6, which only a reload can show.
        invite(d, "1591516500", 1);
        UserSession.token = null;
        pullToRefresh(rank.swipeRefresh);
        waitUntil(() -> "推广人数：6".equals(text(rank.rankListAdapter.getView(0, null, rank.rankingList).findViewById(R.id.shareCount))));
        // The pull's refresh spinner must be switched off once the reload ends.
        assertEquals(false, rank.swipeRefresh.isRefreshing());
    }

    @SuppressWarnings("unchecked")
    static String bound(View list) {
        // A holder is created and bound for each adapter position without any layout, so rows off
        // screen are read too. Every row is made with view type 0.
        RecyclerView recycler = (RecyclerView) list;
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recycler.getAdapter();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recycler, 0);
            adapter.bindViewHolder(holder, i);
            rows.append(text(holder.itemView.findViewById(R.id.title))).append(';');
        }
        return rows.toString();
    }

    /** What the layout does when the user pulls far enough: it calls its refresh listener. */
    static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        // The refresh listener is a private field, so it is reached by reflection under the name
        // mListener.
        java.lang.reflect.Field listener = layout.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) reproduces the spinner state a real pull sets, so the test can check
        // the reload turns it off.
        layout.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
