/*
 * Covers the credit screens. MyTabBase helpers open the My tab, tap an entry and follow started
 * activities, and rows reads one text column from a list. One test builds 21 score records by
 * having an admin uphold 21 reports against a freshly published task. It then checks that a
 * load-more failing with the network down is retried for page 2. The other earns one point through
 * a passed submission and checks the grade, the score history and the rule lists.
 */
package com.zenrario.icoder.module.credit;

import android.view.ViewGroup;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.my.MyTabBase;
import com.zenrario.icoder.module.task.TaskDetailTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import app.ids.ViewIds;

import static org.junit.Assert.assertEquals;

/** Credit grade, the score history and the rules. */
public class CreditTest extends MyTabBase {

    @Test
    public void aFailedLoadMoreOfScoresAsksForTheSamePageAgain() throws Exception {
        int job = TaskDetailTest.publish("13900000002", 6, "填写昵称", "");
        String reporter = login("13712348902"), admin = login("13800000000");
        for (int i = 0; i < 21; i++) { // 21 upheld reports: 21 score records, two pages
            call(reporter, "/api/jobreport/create", "jobId", String.valueOf(job), "reportReason", "虚假悬赏", "reason", "虚假", "imgUrl", "");
            // The newest report is first on page 1, so each pass upholds the report just created.
            String id = call(admin, "/api/jobreport/list?page=1").getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("id");
            call(admin, "/api/jobreport/done", "id", id, "status", "1");
        }
        // Logging in again as the reported task's publisher makes the score screen show that
        // account's records.
        login("13900000002");
        CreditScoreActivity scores = Robolectric.buildActivity(CreditScoreActivity.class).setup().get();
        MyListView list = scores.findViewById(ViewIds.scoreList);
        waitUntil(() -> scores.getScores().size() == 20);
        networkDown(list.refreshListener::onLoadMore);
        list.refreshListener.onLoadMore();
        // Exactly 21 after the retry means page 2 was fetched once, neither skipped nor doubled.
        waitUntil(() -> scores.getScores().size() == 21);
    }

    @Test
    public void creditGradeHistoryAndRules() throws Exception {
        String token = login("13712348901");
        String publisher = login("13900000001");
        // Sign-up, commit and the publisher's pass on task 3 earn this user the +1 record checked
        // below.
        int doId = call(token, "/api/job/jobSignUp", "job_id", "3").getJSONObject("data").getInt("id");
        call(token, "/api/job/jobCommit", "job_id", "3", "step_list", "[{\"stepType\":6,\"userAnswer\":\"小王\"}]");
        assertEquals(0, call(publisher, "/api/job/pass", "id", String.valueOf(doId)).getInt("code"));
        // The publisher logged in after this user, so the session token is set back to this user
        // before the screens open.
        app.session.UserSession.token = token;

        openMyTab();
        CreditDetailActivity detail = tap(m -> m.creditLayout, CreditDetailActivity.class).get();
        // The four grade rows arrive asynchronously.
        waitUntil(() -> detail.adapter.getItemCount() == 4);
        assertEquals("101", ((android.widget.TextView) detail.findViewById(ViewIds.myCurrentCredit)).getText().toString());
        assertEquals("我的信誉等级：良好", ((android.widget.TextView) detail.findViewById(ViewIds.myCreditRank)).getText().toString());
        // advance gives the list time to lay out rows before rows reads them.
        advance(100);
        assertEquals(Arrays.asList("优秀", "良好"), rows(detail.findViewById(ViewIds.creditDetailList), R.id.title).subList(0, 2));

        detail.findViewById(ViewIds.myCurrentCreditDetail).performClick();
        CreditScoreActivity scores = started(detail, CreditScoreActivity.class).get();
        ViewGroup list = scores.findViewById(ViewIds.scoreList);
        waitUntil(() -> rows(list, R.id.score).equals(Collections.singletonList("+1分")));
        assertEquals(Collections.singletonList("完成悬赏：填写五道题的问卷"), rows(list, R.id.title));

        detail.findViewById(ViewIds.creditRule).performClick();
        CreditRuleActivity rules = started(detail, CreditRuleActivity.class).get();
        // Waits for three decrease rules, then advance lets both lists lay out.
        waitUntil(() -> rules.decreaseAdapter.getItemCount() == 3);
        advance(100);
        assertEquals(Collections.singletonList("完成悬赏"), rows(rules.findViewById(ViewIds.increaseScoreRecyclerView), R.id.title));
        assertEquals("5分", rows(rules.findViewById(ViewIds.decreaseScoreRecyclerView), R.id.score).get(0));
    }
}
