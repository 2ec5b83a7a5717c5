package com.zenrario.icoder.module.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The My-tab job tests start from the My tab: open it, tap an entry, start the screen it asks for. */
public abstract class MyTabBase extends AppTestBase {

    protected ActivityController<MainActivity> main;
    protected MyFragment my;

    /** Opens MainActivity on the My tab; logged in, waits for the profile. */
    protected MyFragment openMyTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("EXTRA_KEY_SELECT_TAB", "TAB_MY");
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        my = (MyFragment) main.get().fragments.get(4);
        if (UserSession.token != null) waitUntil(() -> UserSession.profile != null);
        return my;
    }

    /** Taps a My-tab entry and starts the screen it asks for, as Android would. */
    protected <T extends Activity> ActivityController<T> tap(Function<MyFragment, View> entry, Class<T> screen) {
        entry.apply(my).performClick();
        return started(main.get(), screen);
    }

    /** Starts the screen that the activity asked for last, checking its class. */
    protected static <T extends Activity> ActivityController<T> started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Binds a WeChat account to the user, as the WeChat sign-in service would. */
    protected static void bindWeixin(String token) throws Exception {
        assertEquals(0, call(token, "/api/user/bound-weixin", "code", token.substring(0, 8)).getInt("code"));
    }

    /** Types the text key by key. */
    protected static void type(EditText field, String text) {
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
    }

    /** The texts of the views with this id in the rows the list shows. */
    protected static List<String> rows(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }
}
