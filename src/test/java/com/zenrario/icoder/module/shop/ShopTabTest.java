/*
 * Tests the business tab of MainActivity, fragment 2. It checks that the banner opens the shop
 * hall web page and that the indicator follows taps and swipes. It also checks the recommended
 * shop list with its member badge and store entry, a retried load-more after a network failure,
 * and the followed-shops strip with its paged tasks. memberShop builds one shop per class run: the
 * account binds WeChat, pays two orders and publishes 11 tasks that the admin updates. Its id is
 * cached in shopId and its jobs in shopJobs; takeDownShopJobs takes the jobs down after the class
 * and resets both.
 */
package com.zenrario.icoder.module.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.common.GeneralWebViewActivity;
import com.zenrario.icoder.module.my.MyStoreActivity;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The business tab: banner and indicator, recommended shops, followed shops. */
public class ShopTabTest extends AppTestBase {
    /** A member shop (month card) with 11 live tasks, made once for this class and taken down after it. */
    static int shopId;
    static final java.util.List<Integer> shopJobs = new java.util.ArrayList<>();

    @org.junit.AfterClass
    public static void takeDownShopJobs() throws Exception {
        // Resetting shopId to 0 makes memberShop build a fresh shop if the class runs again in the
        // same JVM.
        for (int job : shopJobs) com.zenrario.icoder.module.task.TaskDetailTest.takeDown(job);
        shopJobs.clear();
        shopId = 0;
    }

    static int memberShop() throws Exception {
        // 0 means the shop is not built yet; after the first call, later tests reuse the same shop
        // and jobs.
        if (shopId == 0) {
            String shop = login("15915150100"), admin = login("13800000000");
            call(shop, "/api/user/bound-weixin", "code", "15915150100");
            // Each order is marked paid right after it is made, so each markPaid call reaches the
            // order just created.
            call(shop, "/api/weixin/payment", "payment", "30", "paymentType", "3");
            server.markPaid(server.lastPrepayId());
            call(shop, "/api/weixin/payment", "payment", "50", "paymentType", "1");
            server.markPaid(server.lastPrepayId());
            // Eleven tasks are one more than the first page of 10 the followed list loads, so a
            // second page is needed.
            for (int i = 1; i <= 11; i++) {
                int job = call(shop, "/api/job/create", "categoryId", "5", "deviceType", "0", "limitTimeId", "1", "reviewTimeId", "1",
                        "doCountPerManId", "1", "jobName", "店铺悬赏" + i, "jobTitle", "店铺悬赏" + i, "jobDescription", "按步骤做",
                        "rewardPrice", "0.20", "rewardCount", "5",
                        "stepList", "[{\"stepType\":5,\"stepName\":\"收集截图\",\"stepDescription\":\"上传截图\"}]").getJSONObject("data").getInt("jobId");
                // Every new job goes through the admin's status update before it is recorded for
                // takedown.
                call(admin, "/api/job/updateJobStatus", "status", "0", "jobId", String.valueOf(job), "isSecure", "0");
                shopJobs.add(job);
            }
            shopId = call(shop, "/api/userinfo").getJSONObject("data").getInt("id");
            // The shop owner's session is cleared so the tests start logged out.
            UserSession.token = null;
        }
        return shopId;
    }

    static ShopFragment businessTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_business);
        return (ShopFragment) activity.fragments.get(2);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row shown for a list position (position 0 is the refresh header). */
    static View shown(android.widget.ListView list, int position) {
        // ListView children exist only for visible positions, so the position is offset by the
        // first visible one: first visible 1 and position 3 give child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void bannerOpensShopHallAndIndicatorFollowsTapAndSwipe() {
        ShopFragment shop = businessTab();
        // The banner gets its click listener only after its data loads.
        waitUntil(shop.banner::hasOnClickListeners);
        shop.banner.performClick();
        Intent web = shadowOf(shop.activity).getNextStartedActivity();
        assertEquals(GeneralWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("店铺大厅", web.getStringExtra("EXTRA_KEY_TITLE"));
        assertEquals(server.baseUrl() + "/page/shops", web.getStringExtra("EXTRA_KEY_URL"));

        TextView shops = (TextView) shop.indicator.getChildAt(0), follows = (TextView) shop.indicator.getChildAt(1);
        assertEquals("推荐店铺", shops.getText().toString());
        assertEquals("我的关注", follows.getText().toString());
        // The selected tab text is text_red; the other tab's colour is only checked to be
        // different.
        int red = shop.activity.getColor(R.color.text_red);
        assertEquals(red, shops.getCurrentTextColor());
        follows.performClick();
        assertEquals(1, shop.shopPager.getCurrentItem());
        assertEquals(red, follows.getCurrentTextColor());
        shop.shopPager.setCurrentItem(0);
        assertEquals(red, shops.getCurrentTextColor());
        assertTrue(follows.getCurrentTextColor() != red);
    }

    @Test
    public void recommendedShopsShowMemberBadgeAndEnterTheStore() throws Exception {
        int id = memberShop();
        ShopFragment shop = businessTab();
        ShopListFragment list = (ShopListFragment) shop.fragments.get(0);
        // Waits until the list has laid out rows up to position 2, so the shop data is in.
        waitUntil(() -> list.shopListView.getLastVisiblePosition() >= 2);
        int m = 0, p = 0;
        // Finds the list indices of the member shop and the seed publisher (id 2) to check their
        // order.
        for (int i = 0; i < list.shops.size(); i++) {
            if (list.shops.get(i).getId() == id) m = i;
            if (list.shops.get(i).getId() == 2) p = i;
        }
        assertTrue("members come first", m < p);
        // The rows are made straight from the adapter, so they need not be on screen.
        View member = list.adapter.getView(m, null, list.shopListView), plain = list.adapter.getView(p, null, list.shopListView);
        assertEquals("用户0100", text(member, R.id.username));
        assertEquals("店铺ID：" + id, text(member, R.id.uid));
        assertNotNull(((ImageView) member.findViewById(R.id.vipFlag)).getDrawable());
        assertEquals("小鹿商家", text(plain, R.id.username));
        assertNull(((ImageView) plain.findViewById(R.id.vipFlag)).getDrawable());
        // All listed shops fit on one page, so the footer reports that there is nothing more.
        assertEquals("没有更多了～", list.shopListView.footerView.tipText.getText().toString());

        member.findViewById(R.id.tv_enter_shop).performClick();
        Intent store = shadowOf(shop.activity).getNextStartedActivity();
        assertEquals(MyStoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(id, store.getIntExtra("user_id", 0));
        assertEquals("用户0100", store.getStringExtra("user_nickname"));
    }

    @Test
    public void aFailedLoadMoreOfShopsAsksForTheSamePageAgain() throws Exception {
        java.util.List<Integer> jobs = new java.util.ArrayList<>();
        try {
            // Ten users each publish a task, phones 15915150110 to 15915150119, so the first page
            // of shops is full at 10 and a load-more has a page to fetch.
            for (int i = 0; i < 10; i++) jobs.add(com.zenrario.icoder.module.task.TaskDetailTest.publish(String.valueOf(15915150110L + i), 6, "填写昵称", ""));
            ShopListFragment list = (ShopListFragment) businessTab().fragments.get(0);
            waitUntil(() -> list.shops.size() == 10);
            // networkDown runs the load-more with the network off; the failed page must not count
            // as loaded.
            networkDown(list.shopListView.refreshListener::onLoadMore);
            waitForToast("网络不通");
            list.shopListView.refreshListener.onLoadMore();
            waitUntil(() -> list.shops.size() > 10);
            // The eleventh shop must be the first shop of page 2 as the API returns it, which
            // shows the retry asked for page 2 again.
            int second = call(null, "/api/shopList?page=2").getJSONObject("data").getJSONArray("shop").getJSONObject(0).getInt("id");
            assertEquals(second, list.shops.get(10).getId());
        } finally {
            // These tasks are taken down even when an assertion fails, so later tests see the
            // usual shop list.
            for (int job : jobs) com.zenrario.icoder.module.task.TaskDetailTest.takeDown(job);
        }
    }

    @Test
    public void followedShopsStripAndTheirTasksPageByPage() throws Exception {
        int id = memberShop();
        ShopFragment shop = businessTab();
        FollowListFragment follow = (FollowListFragment) shop.fragments.get(1);
        shop.indicator.getChildAt(1).performClick();
        advance(500);
        // Logged out, the followed page loads neither shops nor tasks.
        assertTrue("logged out: nothing to show", follow.shops.isEmpty() && follow.tasks.isEmpty());

        // A second user follows the member shop through the API; the refresh then loads that
        // shop's tasks.
        call(login("15915150101"), "/api/user/fellow", "targetUserId", String.valueOf(id), "noFellow", "2");
        follow.taskListView.refreshListener.onRefresh();
        // The first page holds 10 of the shop's 11 tasks, so the footer must not yet report the
        // end.
        waitUntil(() -> follow.tasks.size() == 10);
        assertTrue(!"没有更多了～".equals(follow.taskListView.footerView.tipText.getText().toString()));
        networkDown(follow.taskListView.refreshListener::onLoadMore);
        waitForToast("网络不通");
        follow.taskListView.refreshListener.onLoadMore();
        // The retried load-more brings the eleventh task, after which the footer reports the end.
        waitUntil(() -> follow.tasks.size() == 11);
        waitUntil(() -> "没有更多了～".equals(follow.taskListView.footerView.tipText.getText().toString()));
        assertEquals(1, follow.followRecyclerView.getAdapter().getItemCount());
        advance(100);
        View strip = follow.followRecyclerView.getChildAt(0);
        assertEquals("用户0100", text(strip, R.id.desc));
        strip.performClick();
        assertEquals(id, shadowOf(shop.activity).getNextStartedActivity().getIntExtra("user_id", 0));

        // Position 1 is the first task row, because position 0 is the refresh header.
        shown(follow.taskListView, 1).performClick();
        Intent detail = shadowOf(shop.activity).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(follow.tasks.get(0).getId(), detail.getIntExtra("EXTRA_JOB_ID", 0));
    }
}
