package com.zenrario.icoder.module.credit;

import android.view.ViewGroup;

import com.zenrario.icoder.R;
import com.zenrario.icoder.module.my.MyTabBase;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import app.ids.ViewIds;

import static org.junit.Assert.assertEquals;

/** Credit grade, the score history and the rules. */
public class CreditTest extends MyTabBase {

    @Test
    public void creditGradeHistoryAndRules() throws Exception {
        String token = login("13712348901");
        String publisher = login("13900000001");
        int doId = call(token, "/api/job/jobSignUp", "job_id", "3").getJSONObject("data").getInt("id");
        call(token, "/api/job/jobCommit", "job_id", "3", "step_list", "[{\"stepType\":6,\"userAnswer\":\"小王\"}]");
        assertEquals(0, call(publisher, "/api/job/pass", "id", String.valueOf(doId)).getInt("code"));
        app.session.UserSession.token = token;

        openMyTab();
        CreditDetailActivity detail = tap(m -> m.creditLayout, CreditDetailActivity.class).get();
        waitUntil(() -> detail.adapter.getItemCount() == 4);
        assertEquals("101", ((android.widget.TextView) detail.findViewById(ViewIds.myCurrentCredit)).getText().toString());
        assertEquals("我的信誉等级：良好", ((android.widget.TextView) detail.findViewById(ViewIds.myCreditRank)).getText().toString());
        advance(100);
        assertEquals(Arrays.asList("优秀", "良好"), rows(detail.findViewById(ViewIds.creditDetailList), R.id.title).subList(0, 2));

        detail.findViewById(ViewIds.myCurrentCreditDetail).performClick();
        CreditScoreActivity scores = started(detail, CreditScoreActivity.class).get();
        ViewGroup list = scores.findViewById(ViewIds.scoreList);
        waitUntil(() -> rows(list, R.id.score).equals(Collections.singletonList("+1分")));
        assertEquals(Collections.singletonList("完成悬赏：填写五道题的问卷"), rows(list, R.id.title));

        detail.findViewById(ViewIds.creditRule).performClick();
        CreditRuleActivity rules = started(detail, CreditRuleActivity.class).get();
        waitUntil(() -> rules.decreaseAdapter.getItemCount() == 3);
        advance(100);
        assertEquals(Collections.singletonList("完成悬赏"), rows(rules.findViewById(ViewIds.increaseScoreRecyclerView), R.id.title));
        assertEquals("5分", rows(rules.findViewById(ViewIds.decreaseScoreRecyclerView), R.id.score).get(0));
    }
}
