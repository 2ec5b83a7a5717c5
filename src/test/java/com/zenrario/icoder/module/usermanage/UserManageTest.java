/*
 * Covers the admin user list in UserManageActivity: paging through MyListView's refreshListener,
 * keyword search through the SearchView, and per-row actions that open dialogs or start other
 * screens. Users exist because their phone numbers were logged in against the backend. The admin
 * token returned by login is also used for direct API checks of what the screen should show. Row
 * controls are looked up again through button() each time, since the list reloads after searches,
 * bans and unbans.
 */
package com.zenrario.icoder.module.usermanage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.common.view.SimpleAlert;
import com.zenrario.icoder.module.my.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The admin searches a user, views the fields, opens the store, charges, bans and unbans. */
public class UserManageTest extends AppTestBase {

    /**
     * Returns the view with the given id in the first data row, the child right after any header
     * views, or null while no such row is laid out; callers poll on that null to know the list has
     * been drawn.
     */
    static TextView button(ListView list, int id) {
        View row = list.getChildAt(list.getHeaderViewsCount());
        return row == null ? null : row.findViewById(id);
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // Twenty-one logins plus the admin make more users than the first page of 20 holds, so a
        // second page exists.
        for (int i = 0; i < 21; i++) login(String.valueOf(13718671000L + i));
        String admin = login("13800000000");
        UserManageActivity screen = Robolectric.buildActivity(UserManageActivity.class).setup().get();
        MyListView list = screen.findViewById(R.id.listView);
        waitUntil(() -> screen.getUsers().size() == 20);
        // networkDown runs one load-more while the network fails; the next onLoadMore must ask for
        // page 2 again rather than page 3. The check below compares entry 20 on screen with the
        // first id the API returns for page 2.
        networkDown(list.refreshListener::onLoadMore);
        list.refreshListener.onLoadMore();
        waitUntil(() -> screen.getUsers().size() > 20);
        int second = call(admin, "/api/admin/user/list?page=2&keyword=").getJSONObject("data").getJSONArray("list").getJSONObject(0).getInt("id");
        assertEquals(second, screen.getUsers().get(20).id);
    }

    @Test
    public void searchViewChargeBanUnban() throws Exception {
        login("13718670008");
        login("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my);
        // Index 4 of MainActivity's fragments is the MyFragment holding the user management entry.
        MyFragment my = (MyFragment) main.fragments.get(4);
        waitUntil(() -> my.userManageLayout.getVisibility() == View.VISIBLE);
        my.userManageLayout.performClick();
        UserManageActivity screen = Robolectric.buildActivity(UserManageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("用户管理", ((TextView) screen.findViewById(R.id.toolbarTitle)).getText().toString());
        ListView list = screen.findViewById(R.id.listView);
        waitUntil(() -> screen.getUsers().size() > 1); // the opening list answers before the search, not after it

        ((SearchView) screen.findViewById(R.id.searchView)).setQuery("13718670008", true);
        waitUntil(() -> screen.getUsers().size() == 1 && button(list, R.id.creditScore) != null
                && "13718670008".equals(screen.getUsers().get(0).phone));
        assertEquals("信誉分：100", button(list, R.id.creditScore).getText().toString());
        // A single-result search has no further page, so the list footer shows 没有更多了～.
        assertEquals("没有更多了～", ((MyListView) list).footerView.tipText.getText().toString());
        View row = list.getChildAt(list.getHeaderViewsCount());
        row.performClick();
        SimpleAlert fields = (SimpleAlert) ShadowDialog.getLatestDialog();
        // Tapping the row shows a SimpleAlert listing the user's fields one per line; its
        // cancelButton is labelled 确定 and closes it.
        assertTrue(fields.desc.getText().toString().contains("\n phone=13718670008\n"));
        assertEquals("确定", fields.cancelButton.getText().toString());
        fields.cancelButton.performClick();

        // The avatar starts another screen for this user, passing the user's id as the user_id
        // extra.
        row.findViewById(R.id.userLogo).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.getUsers().get(0).id, store.getIntExtra("user_id", 0));

        assertEquals("充值", button(list, R.id.actionButton1).getText().toString());
        button(list, R.id.actionButton1).performClick();
        Dialog charge = ShadowDialog.getLatestDialog();
        // Confirming with an empty amount only toasts 请输入价格; the dialog stays open, so the same
        // confirm button is pressed again after entering 5.
        charge.findViewById(R.id.confirmButton).performClick();
        waitForToast("请输入价格");
        ((EditText) charge.findViewById(R.id.editText)).setText("5");
        charge.findViewById(R.id.confirmButton).performClick();
        waitForToast("充值成功");

        button(list, R.id.actionButton2).performClick();
        SimpleAlert ban = (SimpleAlert) ShadowDialog.getLatestDialog();
        assertEquals("您确定要封禁该用户吗？", ban.desc.getText().toString());
        ban.confirmButton.performClick();
        waitForToast("已封禁");
        // After the ban the row reloads and actionButton1 turns from 充值 to 解禁; this is polled
        // because the reload is asynchronous.
        waitUntil(() -> "解禁".equals(button(list, R.id.actionButton1).getText().toString()));

        button(list, R.id.actionButton1).performClick();
        SimpleAlert unban = (SimpleAlert) ShadowDialog.getLatestDialog();
        assertEquals("您确定要解禁该用户吗？", unban.desc.getText().toString());
        unban.confirmButton.performClick();
        waitForToast("已解禁");
        waitUntil(() -> "充值".equals(button(list, R.id.actionButton1).getText().toString()));
    }
}
