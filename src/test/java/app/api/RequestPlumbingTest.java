/*
 * Sends ApiClient.createFeedback to a local HttpServer and checks what arrives on each side. The
 * server records the Authorization header and the decoded form fields, then answers a fixed JSON
 * body with the status the test chose. Each test sets that status and sends the request with a
 * subscriber that stores the result or the error and whether it ran on the main looper. It then
 * runs the main looper until the subscriber reports done. The server and the recorded request sit
 * in static fields shared by the tests of the class, while the answer fields belong to each test
 * instance.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.session.UserSession;

import com.sun.net.httpserver.HttpServer;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.ResultData;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Subscriber;

/**
 * Every request carries the common fields and the token; failures reach the subscriber as ApiException.
 * HttpClientFactory reads api.base once per class loader, so this class runs in a sandbox of its own
 * (instrumentedPackages differs from the other tests) with its own listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.api")
public class RequestPlumbingTest {

  /**
   * Created by the first setUp and reused after that, because the field is static and nothing
   * stops the server.
   */
  private static HttpServer server;
  /**
   * Volatile because the tests write it while the server's handler thread reads it.
   */
  private static volatile int status;
  private static volatile Map<String, String> lastFields;
  /**
   * Written on the server's thread and read by the test thread after the answer comes back.
   */
  private static volatile String lastAuthorization;

  /**
   * JUnit makes a new instance for each test, so these four answer fields always start empty.
   */
  private Object result;
  private Throwable error;
  private boolean mainThread;
  private boolean done;

  @Before
  public void setUp() throws IOException {
    if (server == null) {
      // Port 0 lets the system choose a free port, which is read back through getAddress() further
      // down.
      server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/api/feedback/create", exchange -> {
        lastAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
          // The limit of 2 splits only at the first '=', so one left in a value stays part of that
          // value.
          String[] nameValue = pair.split("=", 2);
          fields.put(URLDecoder.decode(nameValue[0], "UTF-8"), URLDecoder.decode(nameValue[1], "UTF-8"));
        }
        lastFields = fields;
        byte[] reply = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"id\":7}}".getBytes(StandardCharsets.UTF_8);
        // Sends the status chosen by the running test, with the same success body whatever the
        // status is.
        exchange.sendResponseHeaders(status, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
      });
      server.start();
    }
    // Set before each test, because the client reads api.base from this property.
    System.setProperty("api.base", "http://127.0.0.1:" + server.getAddress().getPort());
    UserSession.token = "token-42";
  }

  @Test
  public void feedbackCarriesCommonFieldsAndTokenAndAnswersOnMainThread() {
    status = 200;
    // The answer comes back on another thread, so the checks wait for awaitAnswer.
    ApiClient.InstanceHolder.instance.createFeedback(subscriber(), "text");
    awaitAnswer();

    assertNull(error);
    assertTrue(mainThread);
    assertEquals(0, ((ResultData) result).code);
    assertEquals("ok", ((ResultData) result).msg);
    assertEquals("Bearer token-42", lastAuthorization);
    assertEquals("text", lastFields.get("contents"));
    assertEquals("1", lastFields.get("app_id"));
    assertEquals("1.0.4", lastFields.get("version"));
    for (String name : new String[] {"device_id", "channel_id", "os", "mobile_brand"}) {
      assertNotNull(name, lastFields.get(name));
    }
  }

  @Test
  public void formFieldsArriveAsTyped() {
    status = 200;
    // The text mixes non-ASCII characters with '&', '=', '%', '+' and spaces, which form encoding
    // must escape for the server to split and decode them back exactly.
    ApiClient.InstanceHolder.instance.createFeedback(subscriber(), "好评 a&b=c 100%+1");
    awaitAnswer();

    assertEquals("好评 a&b=c 100%+1", lastFields.get("contents"));
  }

  @Test
  public void serverErrorBecomesApiExceptionWithNetworkError() {
    status = 500;
    ApiClient.InstanceHolder.instance.createFeedback(subscriber(), "text");
    awaitAnswer();

    assertTrue(error instanceof ApiException);
    assertTrue(mainThread);
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_error), error.getMessage());
  }

  /**
   * onNext and onError both record whether they ran on the main looper. Only onError and
   * onCompleted set done.
   */
  private Subscriber<ResultData> subscriber() {
    return new Subscriber<ResultData>() {
      @Override
      public void onNext(ResultData value) {
        result = value;
        mainThread = Looper.myLooper() == Looper.getMainLooper();
      }

      @Override
      public void onError(Throwable throwable) {
        error = throwable;
        mainThread = Looper.myLooper() == Looper.getMainLooper();
        done = true;
      }

      @Override
      public void onCompleted() {
        done = true;
      }
    };
  }

  /**
   * Runs the main looper every 20 ms so that callbacks posted to it run, and stops when done is
   * set or after 10 s.
   */
  private void awaitAnswer() {
    long end = System.currentTimeMillis() + 10_000;
    while (!done && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    // Fails here instead of letting later assertions fail on null fields.
    assertTrue("no answer within 10 s", done);
  }
}
