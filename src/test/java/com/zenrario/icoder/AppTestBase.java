package com.zenrario.icoder;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ids.PreferenceStore;
import app.session.UserSession;
import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rx.Observable;
import rx.plugins.RxJavaHooks;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: one backend stand-in per sandbox on a free loopback port, the app pointed at it
 * through api.base, every test starting logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;
    private static final OkHttpClient http = new OkHttpClient();

    @BeforeClass
    public static void startBackend() {
        if (server == null) server = BackendServer.start(0);
        System.setProperty("api.base", server.baseUrl());
    }

    @Before
    public void loggedOut() {
        UserSession.token = null;
        UserSession.profile = null;
    }

    /** Lets the main looper and the network threads run until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the step with every request failing as on a network that is down. */
    protected static void networkDown(Runnable step) {
        RxJavaHooks.setOnObservableStart((observable, start) -> (Observable.OnSubscribe<Object>) s -> s.onError(new IOException("网络不通")));
        try {
            step.run();
        } finally {
            RxJavaHooks.reset();
        }
    }

    /** Runs the main looper's clock forward, as time passing on the device. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until a toast with this text shows. */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(toast()));
    }

    /** Signs a phone in through the stand-in's SMS flow and keeps the token as the app does after a login. */
    protected static String login(String phone) throws Exception {
        String base = server.baseUrl();
        String sign = new JSONObject(http.newCall(new Request.Builder().url(base + "/api/message/sendV2?phone=" + phone).build()).execute().body().string())
                .getJSONObject("data").getString("code_sign");
        FormBody body = new FormBody.Builder().add("phone", phone).add("code", server.smsCode(phone)).add("code_sign", sign).build();
        try (okhttp3.Response response = http.newCall(new Request.Builder().url(base + "/api/user/login").post(body).build()).execute()) {
            String token = new JSONObject(response.body().string()).getJSONObject("data").getString("token");
            UserSession.token = token;
            PreferenceStore.getInstance().saveValue(PreferenceStore.loginTokenKey, token);
            return token;
        }
    }

    /** Calls an endpoint of the stand-in directly (as another user or device would), returning its JSON answer. */
    protected static JSONObject call(String token, String path, String... formPairs) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        if (token != null) request.header("Authorization", "Bearer " + token);
        if (formPairs.length > 0) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < formPairs.length; i += 2) form.add(formPairs[i], formPairs[i + 1]);
            request.post(form.build());
        }
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
