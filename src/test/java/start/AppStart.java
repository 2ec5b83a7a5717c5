/*
 * Launches the app inside Robolectric against a local BackendServer and prints what the first
 * screen shows, all from a single @Test. The class hooks start the server before the test and stop
 * it afterwards, and they hand its base URL to the app through the api.base system property, so
 * startBackend must run before anything reads that property. start picks the Activity and lets the
 * main looper run for a fixed time. It then makes TextSwitcher children show as they would on a
 * device and prints every visible text; a PNG is written only in native graphics mode.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TextSwitcher;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): brings the backend stand-in up on 127.0.0.1, lets Robolectric create the Application,
 * starts the manifest's launcher Activity (or -Dstart.activity with -Dstart.extras=key=value;...) as Android
 * would, lets the main looper run until the first answers are shown, then prints the Activity and its visible
 * texts and, where native graphics loads, saves target/start.png. Run through `mvn -B test -Pstart`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class AppStart {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        // backend.port chooses the port, with 0 passed when it is unset; the app is given
        // server.baseUrl(), not the property itself.
        server = BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("api.base", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // An empty start.activity means the manifest's launcher Intent is used instead of a named
        // class.
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        // Pairs are split on ';' and each at its first '=', so "id=7;on=true;name=a=b" gives int
        // 7, boolean true and the string "a=b". An entry with no '=' or with an empty key is
        // skipped, and digits too large for an int make parseInt throw NumberFormatException.
        for (String pair : System.getProperty("start.extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq), value = pair.substring(eq + 1);
            if (value.matches("-?\\d+")) intent.putExtra(key, Integer.parseInt(value));
            else if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        // The class comes from the Intent's component, so a launcher Intent and a named class are
        // handled the same way by buildActivity.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // With the default start.millis of 3000, the loop makes about 60 passes. Each pass sleeps
        // 50 ms of real time and then idles the main looper for 50 ms, which gives background
        // threads real time to post results that the looper can then run.
        long end = SystemClock.uptimeMillis() + Long.getLong("start.millis", 3000);
        while (SystemClock.uptimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        View decor = activity.getWindow().getDecorView();
        // Must run before collectTexts, which skips any view that is not shown.
        showDisplayedChildren(decor);
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Activity shown: " + activity.getClass().getName());
        for (String text : texts) System.out.println("  " + text);
        // Drawing and saving happen only in NATIVE graphics mode; otherwise only the texts are
        // printed.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            // The bitmap takes the decor view's laid-out size, which follows the w360dp-h1000dp
            // qualifiers.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Window saved to " + png.getAbsolutePath());
        }
    }

    /**
     * Robolectric's ViewAnimator does not switch its children on showNext, so the line a TextSwitcher was given
     * stays in its hidden child; this shows that child, as Android does.
     */
    private static void showDisplayedChildren(View view) {
        // For each child with non-empty text, the current view is hidden and that child shown;
        // when both children hold text, the later one is left visible.
        if (view instanceof TextSwitcher) {
            TextSwitcher switcher = (TextSwitcher) view;
            for (int i = 0; i < switcher.getChildCount(); i++) {
                TextView line = (TextView) switcher.getChildAt(i);
                if (line.getText().length() > 0) {
                    switcher.getCurrentView().setVisibility(View.GONE);
                    line.setVisibility(View.VISIBLE);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) showDisplayedChildren(group.getChildAt(i));
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // pruned at its root; texts are trimmed and blank ones dropped.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
