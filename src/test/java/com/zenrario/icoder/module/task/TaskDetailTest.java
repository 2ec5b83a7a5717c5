/*
 * Exercises the task detail screen as a worker, a logged-out user and an admin see it, with tasks
 * built on the test server by publish and removed again by takeDown. Tests open the screen through
 * start or open, which wait until the header and one row per step are laid out. The helpers row,
 * text and click then address the recycler by adapter position, with position 0 the header and
 * step n at position n. Image steps go through the real picker activity: pickImage registers
 * Gallery as the media provider so the picker lists one given file, clicks it and returns the
 * picker's result to the screen.
 */
package com.zenrario.icoder.module.task;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.module.home.HomeFragment;
import com.zenrario.icoder.R;
import com.zenrario.icoder.common.GeneralWebViewActivity;
import com.zenrario.icoder.common.view.CollectInfoAlert;
import com.zenrario.icoder.common.view.SimpleAlert;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import app.session.UserSession;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import app.ui.dialog.ImagePreviewDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A task's detail screen, earning by browsing it, joining, doing and submitting its steps, its menu. */
public class TaskDetailTest extends AppTestBase {

    /** A live task of its own publisher with these steps (type, description, content): the admin tops the publisher up and approves. */
    public static int publish(String publisher, Object... steps) throws Exception {
        // Logs in as the admin account, which funds and approves the task; the publisher logs in
        // after it so both tokens are at hand.
        String admin = login("13800000000");
        String token = login(publisher);
        // Credits the publisher 5 by user id, which covers the 0.20 reward times the 5 units set
        // below, 1.00 before any fee.
        call(admin, "/api/admin/user/cash", "userId", call(token, "/api/userinfo").getJSONObject("data").getString("id"), "cash", "5");
        JSONArray list = new JSONArray();
        // Steps come in triples of type, description and content, so steps.length must be a
        // multiple of 3 and each type an Integer; a short tail or another type throws on the index
        // or the cast.
        for (int i = 0; i < steps.length; i += 3) {
            // The content key depends on the type: 3 puts it under stepInputDescription, 1 under
            // stepUrl, any other under imageUrl; for example (1, "打开网址", url) becomes a stepUrl
            // step and (6, "填写昵称", "") an empty imageUrl.
            list.put(new JSONObject().put("stepType", steps[i]).put("stepDescription", steps[i + 1])
                    .put((int) steps[i] == 3 ? "stepInputDescription" : (int) steps[i] == 1 ? "stepUrl" : "imageUrl", steps[i + 2]));
        }
        // Creates the task as the publisher with fixed category, time limits, one do per person
        // and 5 units at 0.20, and takes its id from data.jobId.
        int id = call(token, "/api/job/create", "categoryId", "5", "deviceType", "0", "limitTimeId", "4", "reviewTimeId", "4",
                "doCountPerManId", "1", "jobName", "测试", "jobTitle", "测试悬赏", "jobDescription", "按步骤做", "rewardPrice", "0.20",
                "rewardCount", "5", "stepList", list.toString()).getJSONObject("data").getInt("jobId");
        // The admin sets status 0, the state in which the tests below find the task open to join.
        call(admin, "/api/job/updateJobStatus", "status", "0", "jobId", String.valueOf(id), "isSecure", "0");
        // Clearing the session token leaves the app logged out, so each test logs in as whoever it
        // needs; joinAsksForLoginThenSignsUp depends on this to see the login prompt.
        UserSession.token = null;
        return id;
    }

    /** Takes a published test task off the shelf again, so the live list is as the seed left it. */
    public static void takeDown(int id) throws Exception {
        // Status 5 with a reason, set by the admin, is the take-down; the admin's token is fetched
        // on each call.
        call(login("13800000000"), "/api/job/updateJobStatus", "status", "5", "jobId", String.valueOf(id), "reason", "测试结束");
    }

    /**
     * Returns the controller instead of the activity so a test can drive the lifecycle, as the
     * submit test does to destroy and reopen the screen.
     */
    static ActivityController<TaskDetailActivity> start(int jobId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("EXTRA_JOB_ID", jobId);
        ActivityController<TaskDetailActivity> c = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup();
        // The detail loads asynchronously; the screen is ready once the header data is set and the
        // recycler has laid out one child per entry in jobSteps.
        waitUntil(() -> c.get().headerData != null && c.get().recyclerView.getChildCount() == c.get().jobSteps.size());
        return c;
    }

    static TaskDetailActivity open(int jobId) {
        return start(jobId).get();
    }

    /**
     * Position 0 is the header and step n sits at position n, the same index as in jobSteps; a
     * position not laid out has no holder, and the call then fails.
     */
    static View row(TaskDetailActivity a, int position) {
        return a.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(TaskDetailActivity a, int position, int id) {
        return ((TextView) row(a, position).findViewById(id)).getText().toString();
    }

    static void click(TaskDetailActivity a, int position, int id) {
        row(a, position).findViewById(id).performClick();
    }

    /**
     * Reads the text of the Material snackbar showing on the activity; the tests read the task's
     * state from it.
     */
    static String snack(Activity a) {
        return ((TextView) a.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /** Joins through the action icon and waits until the task shows as joined. */
    static void join(TaskDetailActivity a) {
        a.actionImageView.performClick();
        // Joining is done once the header reports status 1 and the rows have been bound again,
        // since joined steps show different actions.
        waitUntil(() -> a.headerData.status == 1 && a.recyclerView.getChildCount() == a.jobSteps.size());
    }

    /** Answers the picker request the activity started as Android does: result 1004 with the picked image's path. */
    /** The gallery as MediaStore answers the picker: the one image a test put there. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by pickImage before the provider is registered; it is static because Robolectric
         * creates the provider instance itself.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Any query, whatever its uri or selection, gets one row holding path, so the picker lists
         * exactly one image; the row has one value, so it fits a projection of one column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Taps the image in the replacement picker that the screen started, and hands its answer back as Android does. */
    public static void pickImage(Activity a, File image) {
        // Consumes the pending start-for-result request, which must target the library's
        // ImageGridActivity.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), request.getComponent().getClassName());
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device, a file with no image in it decodes to null
        Gallery.path = image.getPath();
        // Registering under the authority media routes the picker's MediaStore queries to Gallery,
        // which answers with the path set above.
        Robolectric.setupContentProvider(Gallery.class, "media");
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, request).setup().get();
        // The picker's content view is taken to hold a ListView as its first child.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Clicks position 0, the only row Gallery provides, passing a freshly made row view.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Hands the picker's result code and intent back under the original request, so the
        // screen's result handling runs as it would after a real pick.
        shadowOf(a).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A small real JPEG, as a photo in the gallery. */
    public static File imageFile(String name) throws Exception {
        // The file goes under the app's external DCIM files folder; distinct names keep the photos
        // of different tests apart.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM), name);
        // A 16 by 16 RGB image, all black, written as JPEG so it decodes as a real photo.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The clickable row around the first view showing this text, in the view tree under root. */
    static View rowShowing(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects every view under root whose text contains the given text; get(0) throws when
        // none does.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The loop walks up the parents to the first view with a click listener; the matched view
        // itself is returned if it has one.
        return v;
    }

    @Test
    public void detailShowsHeaderStepsAndTipOnce() throws Exception {
        // Starts from the home feed as a logged-in user.
        login("13712340018");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.fakeSplash.getVisibility() == View.GONE);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Scrolls to the last feed item so the row for this task is laid out; idling the main
        // looper then runs that layout.
        home.recyclerView.scrollToPosition(home.recyclerView.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        rowShowing(home.recyclerView, "填写五道题的问卷").performClick();
        Intent intent = nextStarted(main);
        // The seeded task with this title has id 3.
        assertEquals(3, intent.getIntExtra("EXTRA_JOB_ID", 0));
        TaskDetailActivity a = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        waitUntil(() -> a.headerData != null && a.recyclerView.getChildCount() == a.jobSteps.size());
        // Header values come from the seed: publisher 2, task 3.
        assertEquals("商家ID：2", text(a, 0, R.id.userID));
        assertEquals("悬赏ID：3", text(a, 0, R.id.taskID));
        assertEquals("填写五道题的问卷", text(a, 0, R.id.taskTitle));
        assertEquals("1", text(a, 1, R.id.stepNumber));
        assertEquals("说明图", text(a, 1, R.id.picTips));
        assertEquals("填写你的昵称", text(a, 2, R.id.stepTitle));
        assertEquals("报名后按步骤完成悬赏", snack(a));
        // A worker sees the join icon but not the take-down button, which the admin test sees.
        assertEquals(View.VISIBLE, a.actionImageView.getVisibility());
        assertEquals(View.GONE, a.toolbarDownTask.getVisibility());
        click(a, 0, R.id.userAvatar);
        // The avatar opens the publisher's page with user_id 2.
        assertEquals(2, nextStarted(a).getIntExtra("user_id", 0));

        // The tip dialog showed when the task opened.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.btn_new_tip).performClick();
        assertEquals("接单规则", nextStarted(a).getStringExtra("EXTRA_KEY_TITLE"));
        // The checkbox is ticked before start dismisses the dialog; reopening the task below shows
        // no new tip.
        tip.findViewById(R.id.iv_checkbox).performClick();
        tip.findViewById(R.id.btn_start).performClick();
        assertFalse(tip.isShowing());

        open(3);
        // Opening the task again leaves the same dialog as the latest one, so no second tip was
        // shown.
        assertEquals(tip, ShadowDialog.getLatestDialog());
    }

    @Test
    public void browsingCountsDownAndClaimsTheReward() throws Exception {
        // The balance is read as a string before browsing and compared after, so any change
        // counts.
        String token = login("13712340019");
        String before = call(token, "/api/userinfo").getJSONObject("data").getString("jobCash");
        TaskDetailActivity a = open(1);
        // The toolbar counts down from 8 seconds; the first text uses a different format from the
        // later ticks.
        assertEquals("悬赏浏览: 8 S", a.toolbarTitle.getText().toString());
        advance(1000);
        assertEquals("悬赏浏览:7 s", a.toolbarTitle.getText().toString());
        // 1 second plus these 7 makes the full 8, bringing the countdown to 0.
        advance(7000);
        assertEquals("悬赏浏览:0 s", a.toolbarTitle.getText().toString());
        // At 0 the screen claims the 0.05 browsing reward.
        waitForToast("获得浏览奖励0.05元");
        assertNotEquals(before, call(token, "/api/userinfo").getJSONObject("data").getString("jobCash"));
    }

    @Test
    public void joinAsksForLoginThenSignsUp() throws Exception {
        // One step of type 6 with empty content; publish has left the session logged out.
        int id = publish("13712340020", 6, "填写昵称", "");
        TaskDetailActivity a = open(id);
        // Logged out, the join icon only prompts for login and starts the phone login screen.
        a.actionImageView.performClick();
        waitForToast("请登录");
        assertEquals(PhoneNumLoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        login("13712340021");
        TaskDetailActivity b = open(id);
        join(b);
        // Signing up starts a 24-hour submission window, and the status line then reads pending
        // submission.
        waitForToast("报名成功，请在24小时内提交");
        waitUntil(() -> "待提交".equals(snack(b)));
        takeDown(id);
    }

    @Test
    public void stepsWaitForJoiningThenOpenCopyAndSave() throws Exception {
        // Three steps: a link (type 1), an image served by the test server (type 2) and a text to
        // copy (type 3).
        int id = publish("13712340022", 1, "打开网址", "http://app.example/x", 2, "扫码关注", server.baseUrl() + "/img/sample1.png",
                3, "复制口令", "口令123");
        login("13712340023");
        TaskDetailActivity a = open(id);
        click(a, 1, R.id.action1);
        // Before joining, step actions only ask the user to join first.
        waitForToast("请先报名，再做悬赏");

        join(a);
        // Once joined, the link step offers open and copy.
        assertEquals("打开链接|复制链接", text(a, 1, R.id.action1) + "|" + text(a, 1, R.id.action2));
        // a device without the stock browser opens the link in its default one
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        ComponentName other = new ComponentName("app.example.browser", "app.example.browser.Main");
        pm.addActivityIfNotPresent(other);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        pm.addIntentFilterForActivity(other, web);
        // With activity checking on, starting an intent that no installed activity resolves
        // throws, so each click must reach a browser that exists.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(a, 1, R.id.action1);
        Intent browser = nextStarted(a);
        // Only the other browser is installed, so the link goes out as an implicit view intent
        // with no component.
        assertNull(browser.getComponent());
        assertEquals("http://app.example/x", browser.getDataString());
        ComponentName stock = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        pm.addActivityIfNotPresent(stock);
        pm.addIntentFilterForActivity(stock, web);
        click(a, 1, R.id.action1);
        // Once the stock browser is installed, the screen addresses it directly.
        assertEquals("com.android.browser", nextStarted(a).getComponent().getPackageName());
        // Checking is turned off again so later starts are not held to installed activities.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        click(a, 1, R.id.action2);
        waitForToast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://app.example/x", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The type 3 step's copy action puts its text on the clipboard, replacing the link.
        click(a, 3, R.id.action1);
        assertEquals("口令123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(a, 2, R.id.showPic);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImagePreviewDialog);
        click(a, 2, R.id.saveCode);
        // Saving the image needs storage permission: without it only a toast appears, and after
        // the grant the save succeeds.
        waitForToast("需要开启存储权限才能保存图片！");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        click(a, 2, R.id.saveCode);
        waitForToast("成功保存：\n打开微信扫一扫，从相册选取二维码！");
        takeDown(id);
    }

    @Test
    public void pickedImageIsUploadedAndShown() throws Exception {
        int id = publish("13712340024", 5, "上传截图", "");
        login("13712340025");
        TaskDetailActivity a = open(id);
        join(a);
        // The collect button starts the image picker for this type 5 step.
        click(a, 1, R.id.btnCollect);
        File photo = imageFile("shot1.jpg");
        // The file's bytes are kept to show that the upload leaves the photo unchanged.
        byte[] taken = Files.readAllBytes(photo.toPath());
        pickImage(a, photo);
        waitForToast("上传成功");
        assertArrayEquals(taken, Files.readAllBytes(photo.toPath())); // the photo in the gallery stays as it was
        // The step's answer becomes the uploaded image's URL on the test server.
        assertTrue(a.jobSteps.get(1).userAnswer.startsWith(server.baseUrl() + "/img/"));
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.showCollectPic).getVisibility());

        // Cancelling clears the picked image; after the looper idles, the row offers the collect
        // button again.
        click(a, 1, R.id.btnCancel);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.btnCollect).getVisibility());
        click(a, 1, R.id.btnCollect);
        // The cache directory is passed as the image, a path with no image in it, so the upload
        // fails and the answer stays empty.
        pickImage(a, a.getCacheDir());
        waitForToast("上传失败");
        assertEquals("", a.jobSteps.get(1).userAnswer);

        click(a, 1, R.id.btnCollect);
        // A result with code 1004 and no data intent shows the no-data toast.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 1004, null);
        waitForToast("没有数据");
        takeDown(id);
    }

    @Test
    public void submitChecksStepsKeepsAnswersAndSends() throws Exception {
        int id = publish("13712340026", 6, "填写昵称", "", 5, "上传截图", "");
        login("13712340027");
        // start keeps the controller so the screen can be destroyed and reopened below.
        ActivityController<TaskDetailActivity> c = start(id);
        join(c.get());
        // Submitting checks the steps in order: the empty input of step 1 is reported first, then
        // the missing image of step 2.
        c.get().actionImageView.performClick();
        waitForToast("请在第1步的输入框填写内容");
        ((EditText) row(c.get(), 1).findViewById(R.id.info)).setText("小明");
        c.get().actionImageView.performClick();
        waitForToast("请在第2步上传验证图");
        // Destroying and reopening the screen shows that the typed answer is kept for this task.
        c.pause().stop().destroy();

        TaskDetailActivity a = open(id);
        assertEquals("小明", text(a, 1, R.id.info));
        click(a, 2, R.id.btnCollect);
        pickImage(a, imageFile("shot2.jpg"));
        waitForToast("上传成功");
        a.actionImageView.performClick();
        // The final submit asks for confirmation in a SimpleAlert before sending.
        SimpleAlert alert = (SimpleAlert) ShadowDialog.getLatestDialog();
        assertEquals("请按悬赏要求提交验证信息，乱提交一律封号！", alert.desc.getText().toString());
        assertEquals("我再想想", alert.cancelButton.getText().toString());
        alert.confirmButton.performClick();
        waitForToast("提交成功，等待审核");
        // After submitting, the action icon goes away and the status reads pending review.
        waitUntil(() -> a.actionImageView.getVisibility() == View.GONE);
        assertEquals("待审核", snack(a));
        takeDown(id);
    }

    @Test
    public void eachAnswerStaysWithItsStepWhenTheRowsAreBoundAgain() throws Exception {
        // Six input steps fill positions 1 to 6 and the upload step sits at 7, so the rebinding
        // covers every answered row.
        int id = publish("13712340033", 6, "第一问", "", 6, "第二问", "", 6, "第三问", "", 6, "第四问", "", 6, "第五问", "",
                6, "第六问", "", 5, "上传截图", "");
        login("13712340034");
        TaskDetailActivity a = open(id);
        join(a);
        for (int i = 1; i <= 6; i++) ((EditText) row(a, i).findViewById(R.id.info)).setText("答" + i);
        click(a, 7, R.id.btnCollect);
        pickImage(a, imageFile("shot3.jpg")); // the pick binds every row again
        waitForToast("上传成功");
        // Each answer is still at its own jobSteps index after the rebind.
        for (int i = 1; i <= 6; i++) assertEquals("答" + i, a.jobSteps.get(i).userAnswer);
        takeDown(id);
    }

    @Test
    public void aTaskNotLoadedYetIgnoresTheActionMenuAndShare() throws Exception {
        login("13712340035");
        // The TestScheduler is never advanced, so work scheduled on the IO scheduler never runs
        // and headerData stays null.
        RxJavaHooks.setOnIOScheduler(io -> new TestScheduler()); // a slow network: the detail request has not gone out yet
        try {
            TaskDetailActivity a = Robolectric.buildActivity(TaskDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("EXTRA_JOB_ID", 2)).setup().get();
            a.actionImageView.performClick();
            a.toolbarShare.performClick();
            a.toolbarMenu.performClick();
            ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.orders_rule, 0);
            // None of the clicks started an activity.
            assertNull(nextStarted(a));
        } finally {
            // The hook is global, so it is reset even when an assertion fails; otherwise later
            // tests would stall.
            RxJavaHooks.reset();
        }
    }

    @Test
    public void menuOpensTheThreeRulePagesAndComplaintNeedsLogin() {
        TaskDetailActivity a = open(2);
        // Titles, page names and menu ids are parallel arrays, matched by index in the loop.
        String[] titles = {"接单规则", "悬赏规则", "信誉规则"};
        String[] pages = {"taking", "publish", "credit"};
        int[] items = {R.id.orders_rule, R.id.post_rule, R.id.credit_rule};
        for (int i = 0; i < 3; i++) {
            a.toolbarMenu.performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            popup.getMenu().performIdentifierAction(items[i], 0);
            Intent page = nextStarted(a);
            assertEquals(GeneralWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("EXTRA_KEY_TITLE"));
            // Each rule page loads baseUrl/page/<name>-rules from the test server, for example
            // taking-rules for the first item.
            assertEquals(server.baseUrl() + "/page/" + pages[i] + "-rules", page.getStringExtra("EXTRA_KEY_URL"));
        }
        a.toolbarMenu.performClick();
        // Complaining needs a login: here it shows a toast and opens the phone login screen.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.complaint, 0);
        waitForToast("请先登录");
        assertEquals(PhoneNumLoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void adminTakesTheTaskDownWithAReason() throws Exception {
        int id = publish("13712340028", 6, "填写昵称", "");
        login("13800000000");
        TaskDetailActivity a = open(id);
        // The admin account sees the take-down button that was gone for a worker in the first
        // test.
        assertEquals(View.VISIBLE, a.toolbarDownTask.getVisibility());
        a.toolbarDownTask.performClick();
        CollectInfoAlert alert = (CollectInfoAlert) ShadowDialog.getLatestDialog();
        assertEquals("您确定要下架该悬赏吗？", alert.title.getText().toString());
        alert.confirmButton.performClick();
        // An empty reason is refused with a toast, and the dialog stays open for the reason typed
        // next.
        waitForToast("内容不能为空");
        alert.collectEditText.setText("虚假悬赏");
        alert.confirmButton.performClick();
        // The screen takes the task down itself, so no takeDown call follows.
        waitForToast("已下架");
    }
}
