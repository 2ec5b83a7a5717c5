/*
 * Tests the fans-and-follows screen and the referral friends screen. Relations are created through
 * the API with throwaway accounts, and the tested user's token is restored before the UI opens.
 * idOf reads an account's id from the user info call. friendRow skips list children without a user
 * name to reach the first real friend row.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.RadioButton;

import com.zenrario.icoder.R;

import org.junit.Test;

import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;

/** Fans and follows; my friends (referral relations). */
public class FriendsTest extends MyTabBase {

    private static int idOf(String token) throws Exception {
        return call(token, "/api/userinfo").getJSONObject("data").getInt("id");
    }

    /** The first row of the list that shows a friend. */
    private static View friendRow(android.widget.ListView list) {
        // There is no stop condition: past the last child getChildAt returns null and the call
        // throws NullPointerException.
        for (int i = 0; ; i++) {
            if (list.getChildAt(i).findViewById(R.id.userName) != null) return list.getChildAt(i);
        }
    }

    @Test
    public void followTabsListWhomIFollowAndMyFansWithPaging() throws Exception {
        String token = login("13712349001");
        String me = String.valueOf(idOf(token));
        // 21 accounts ("13712349100" to "13712349120") follow the user, one more than the first
        // page of 20, so paging must load the last one.
        for (int i = 0; i < 21; i++) {
            call(login(String.format("137123491%02d", i)), "/api/user/fellow", "targetUserId", me, "noFellow", "2");
        }
        app.session.UserSession.token = token;
        // The user follows account 2, which becomes the only entry on the follows tab.
        call(token, "/api/user/fellow", "targetUserId", "2", "noFellow", "2");
        openMyTab();
        FollowActivity follow = tap(m -> m.fanLayout, FollowActivity.class).get();
        assertEquals("粉丝关注", follow.titleTv.getText().toString());
        RecyclerView list = follow.recyclerViewFollow;
        waitUntil(() -> rows(list, R.id.follow_user_name).equals(Collections.singletonList("小鹿商家")));
        list.getChildAt(0).performClick();
        // Tapping a follow row opens that user's store with their id as user_id.
        assertEquals(2, started(follow, MyStoreActivity.class).getIntent().getIntExtra("user_id", 0));

        follow.tabLayout.getTabAt(1).select();
        // The fans tab first loads 20 rows; scrolling to position 19 loads the next page, bringing
        // the count to 21.
        waitUntil(() -> follow.adapter.getItemCount() == 20);
        assertEquals("用户9100", rows(list, R.id.follow_user_name).get(0));
        list.smoothScrollToPosition(19);
        advance(2000);
        waitUntil(() -> follow.adapter.getItemCount() == 21);
        assertEquals(View.GONE, follow.emptyLl.getVisibility());
    }

    @Test
    public void followWithNobodyShowsTheEmptyView() throws Exception {
        login("13712349002");
        openMyTab();
        FollowActivity follow = tap(m -> m.fanLayout, FollowActivity.class).get();
        waitUntil(() -> follow.emptyLl.getVisibility() == View.VISIBLE);
    }

    @Test
    public void friendsListTheThreeRelationsWithTheLockedLabel() throws Exception {
        String token = login("13712349201");
        // The user invites the first account and the first account invites a third, so the first
        // is a level-one friend and the third a level-two friend.
        String code = call(token, "/api/userinfo").getJSONObject("data").getString("invitationCode");
        String first = login("13712349202");
        call(first, "/api/send-inviter-code", "invitation_code", code);
        String firstCode = call(first, "/api/userinfo").getJSONObject("data").getString("invitationCode");
        call(login("13712349203"), "/api/send-inviter-code", "invitation_code", firstCode);
        app.session.UserSession.token = token;
        openMyTab();
        ContactsActivity friends = tap(m -> m.myContactsLayout, ContactsActivity.class).get();
        assertEquals("我的好友", friends.titleTv.getText().toString());
        waitUntil(() -> rows(friends.contactsListView, R.id.userName).equals(Collections.singletonList("用户9202")));
        View row = friendRow(friends.contactsListView);
        assertEquals("为你赚取了：0.0元", ((android.widget.TextView) row.findViewById(R.id.userBuyPrice)).getText().toString());
        assertEquals("ID: " + idOf(first), ((android.widget.TextView) row.findViewById(R.id.uid)).getText().toString());
        assertEquals("一级好友", ((android.widget.TextView) row.findViewById(R.id.friendGrade)).getText().toString());
        // The locked label is hidden for level-one friends.
        assertEquals(View.GONE, row.findViewById(R.id.tv_is_locked).getVisibility());

        ((RadioButton) friends.findViewById(R.id.userFrom2)).setChecked(true);
        waitUntil(() -> rows(friends.contactsListView, R.id.userName).equals(Collections.singletonList("用户9203")));
        View locked = friendRow(friends.contactsListView);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.tv_is_locked).getVisibility());
        assertEquals("未解锁", ((android.widget.TextView) locked.findViewById(R.id.tv_is_locked)).getText().toString());
        // A locked level-two row cannot be opened; tapping it only shows the membership hint.
        friends.contactsListView.performItemClick(locked, friends.contactsListView.indexOfChild(locked), 0);
        waitForToast("开通会员后可获得二级、三级好友分成");

        ((RadioButton) friends.findViewById(R.id.userFrom3)).setChecked(true);
        // Level three has no friends here, and the empty tip shows the same membership hint.
        waitUntil(() -> friends.adapter.getCount() == 0);
        assertEquals("开通会员后可获得二级、三级好友分成", friends.emptyTipsTv.getText().toString());
    }
}
