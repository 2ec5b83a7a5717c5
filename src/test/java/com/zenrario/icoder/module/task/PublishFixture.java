package com.zenrario.icoder.module.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.bean.UserProfileData;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ids.PreferenceStore;
import app.session.UserSession;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the publishing tests: publishers with a balance, live tasks, submissions, pick results, rows and dialogs.
 * The live tasks a test made are taken down after it, so the shared home feed and hall keep showing the seed tasks.
 */
abstract class PublishFixture extends AppTestBase {
    private static final List<String[]> made = new ArrayList<>();

    @After
    public void takeDownLiveTasks() throws Exception {
        for (String[] job : made) {
            call(job[0], "/api/job/updateJobStatus", "status", "3", "jobId", job[1]);
        }
        made.clear();
    }

    /** Publishes a task as this publisher (0.20 x 5, one screenshot step) and has the admin approve it. */
    static int liveJob(String publisherToken, String title) throws Exception {
        int id = call(publisherToken, "/api/job/create", "categoryId", "5", "deviceType", "0", "limitTimeId", "1", "reviewTimeId", "1",
                "doCountPerManId", "1", "jobName", title, "jobTitle", title, "jobDescription", "按步骤做", "rewardPrice", "0.20", "rewardCount", "5",
                "stepList", "[{\"stepType\":5,\"stepName\":\"收集截图\",\"stepDescription\":\"上传截图\"}]").getJSONObject("data").getInt("jobId");
        made.add(new String[]{publisherToken, String.valueOf(id)});
        String signedIn = UserSession.token;
        call(login("13800000000"), "/api/job/updateJobStatus", "status", "0", "jobId", String.valueOf(id), "isSecure", "0");
        UserSession.token = signedIn;
        PreferenceStore.getInstance().saveValue(PreferenceStore.loginTokenKey, signedIn);
        return id;
    }

    /** A fresh publisher with a recharged balance (WeChat bound, pay order marked paid). */
    static String publisher(String phone, String yuan) throws Exception {
        String token = login(phone);
        call(token, "/api/user/bound-weixin", "code", phone);
        call(token, "/api/weixin/payment", "payment", yuan, "paymentType", "1");
        server.markPaid(server.lastPrepayId());
        return token;
    }

    /** This user signed in, with the profile the My tab keeps after loading /api/userinfo (screens read it in onCreate). */
    static void profile(String token) throws Exception {
        UserSession.token = token;
        PreferenceStore.getInstance().saveValue(PreferenceStore.loginTokenKey, token);
        UserSession.profile = new Gson().fromJson(call(token, "/api/userinfo").getJSONObject("data").toString(), UserProfileData.class);
    }

    static View row(BaseAdapter adapter, int i, ViewGroup parent) {
        return adapter.getView(i, null, parent);
    }

    @SuppressWarnings("unchecked")
    static <T extends Dialog> T dialog() {
        return (T) ShadowDialog.getLatestDialog();
    }

    /** A worker signs up for the task and submits its screenshot step; returns the worker's token. */
    static String submit(int job, String workerPhone) throws Exception {
        String worker = login(workerPhone);
        call(worker, "/api/job/jobSignUp", "job_id", String.valueOf(job));
        call(worker, "/api/job/jobCommit", "job_id", String.valueOf(job), "step_list", "[{\"stepType\":5,\"userAnswer\":\"http://img/" + workerPhone + ".png\"}]");
        return worker;
    }

    /** The image picker the activity just started answers as the picker does: result 1004 with one picked file. */
    static void pickImage(Activity activity) throws Exception {
        File image = File.createTempFile("pick", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        pickImage(activity, image.getPath());
    }

    static void pickImage(Activity activity, String path) {
        TaskDetailTest.pickImage(activity, new File(path));
    }
}
