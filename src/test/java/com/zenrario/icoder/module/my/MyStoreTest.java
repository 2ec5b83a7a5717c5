/*
 * Drives the store screen, MyStoreActivity, under Robolectric. seedStore starts it for publisher
 * id 2 with the same extras the shop list passes, then waits until the fan count is filled in;
 * fans reads that count back as an int. The tests check the header, the task count and the first
 * task row, and that a row tap starts the task detail. Follow then unfollow must move the fan
 * count up by one and back. Logged out, follow starts the phone login instead. A user opening
 * their own shop from the My tab sees no follow button, zero fans and the empty layout.
 */
package com.zenrario.icoder.module.my;

import android.content.Intent;
import android.view.View;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store with its header, counts and tasks; follow and unfollow; the own shop from the My tab. */
public class MyStoreTest extends AppTestBase {

    /** The seed publisher's store, started as the shop list's "进店" starts it. */
    static MyStoreActivity seedStore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyStoreActivity.class)
                .putExtra("user_id", 2).putExtra("user_nickname", "小鹿商家");
        MyStoreActivity store = Robolectric.buildActivity(MyStoreActivity.class, intent).setup().get();
        // The header is filled only after the store data answers. Waiting for the 粉丝数： prefix lets
        // callers read the counts right away.
        waitUntil(() -> store.followCountTv.getText().toString().startsWith("粉丝数："));
        return store;
    }

    static int fans(MyStoreActivity store) {
        // substring(4) drops the four-character prefix 粉丝数：, so "粉丝数：12" parses to 12. Text of any
        // other shape makes parseInt throw.
        return Integer.parseInt(store.followCountTv.getText().toString().substring(4));
    }

    @Test
    public void storeShowsTasksAndFollowFlipsToUnfollow() throws Exception {
        login("15915151001");
        MyStoreActivity store = seedStore();
        assertEquals("小鹿商家", store.titleTv.getText().toString());
        assertEquals("小鹿商家", store.nickNameTv.getText().toString());
        assertEquals("ID：2", store.userIdTv.getText().toString());
        // Only a lower bound is checked, so extra tasks on the seed publisher do not fail the
        // test.
        assertTrue(Integer.parseInt(store.taskCountTv.getText().toString()) >= 3);
        assertEquals(View.GONE, store.emptyLayout.getVisibility());
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the first row must already be on screen when this runs.
        BillActivity.ShopTaskAdapter.ShopTaskHolder row =
                (BillActivity.ShopTaskAdapter.ShopTaskHolder) store.mRecyclerView.findViewHolderForAdapterPosition(0);
        assertTrue(row.moneyTv.getText().toString().matches("\\+[0-9.]+元"));
        assertTrue(row.remindingTv.getText().toString().matches("\\d+人已赚\\|剩余数：\\d+"));
        row.itemView.performClick();
        assertEquals(TaskDetailActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());

        // The starting count is captured so the steps can be checked relative to it, whatever it
        // is: 7 becomes 8 after follow, then 7 again after unfollow.
        int before = fans(store);
        assertEquals("+ 关注", store.followTv.getText().toString());
        store.followTv.performClick();
        // The count changes only when the follow request answers, so the test polls instead of
        // asserting right after the click.
        waitUntil(() -> fans(store) == before + 1);
        assertEquals("已关注", store.followTv.getText().toString());
        store.followTv.performClick();
        waitUntil(() -> fans(store) == before);
        assertEquals("+ 关注", store.followTv.getText().toString());
    }

    @Test
    public void loggedOutFollowOpensLogin() {
        // There is no login here, so the follow click has no session and must route to the phone
        // login.
        MyStoreActivity store = seedStore();
        store.followTv.performClick();
        assertEquals(PhoneNumLoginActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownShopFromMyTabHidesFollow() throws Exception {
        login("15915151002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my);
        ((MyFragment) main.fragments.get(4)).myStore.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MyStoreActivity store = Robolectric.buildActivity(MyStoreActivity.class, intent).setup().get();
        // Waiting for the user's own nickname shows the own-shop data has loaded before the
        // visibility checks.
        waitUntil(() -> store.nickNameTv.getText().toString().equals("用户1002"));
        assertEquals(View.GONE, store.followTv.getVisibility());
        assertEquals("粉丝数：0", store.followCountTv.getText().toString());
        assertEquals(View.VISIBLE, store.emptyLayout.getVisibility());
    }
}
