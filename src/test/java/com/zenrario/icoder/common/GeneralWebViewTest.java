/*
 * Opens the terms and privacy links from the login and About screens and checks the web page
 * screen's title and loaded URL. The Intent each click starts is fed into a new
 * GeneralWebViewActivity. The WebViewClient that page installs must load links inside the same
 * WebView. A failed image load must leave the error layer hidden, while a failed load of the page
 * itself shows the layer. Pressing its retry button hides the layer again.
 */
package com.zenrario.icoder.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.R;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;
import com.zenrario.icoder.module.my.AboutUsActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The terms and privacy links open the web page screen; links stay inside; a load error offers a retry. */
public class GeneralWebViewTest extends AppTestBase {

    /** Clicks the link and opens the web page screen with the Intent it started. */
    private static GeneralWebViewActivity open(Activity from, int linkId) {
        // Relies on the click starting exactly one activity, whose Intent is then taken as the
        // next started one.
        from.findViewById(linkId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(GeneralWebViewActivity.class, intent).setup().get();
    }

    private static void assertPage(GeneralWebViewActivity page, String title, String url) {
        assertEquals(title, page.toolbarTitle.getText().toString());
        // The shadow records the last URL given to the WebView, so this checks what was loaded and
        // not what is on screen.
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
    }

    /** A load of url that fails, for the page itself or for one image on it. */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        // Only getUrl and isForMainFrame vary. The other answers are fixed as a plain GET without
        // a gesture or redirect.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void loginAndAboutLinksOpenTheirPages() {
        PhoneNumLoginActivity login = Robolectric.buildActivity(PhoneNumLoginActivity.class).setup().get();
        assertPage(open(login, R.id.serviceTextView), "服务条款", "http://app.example/service");
        assertPage(open(login, R.id.privacyTextView), "隐私协议", "http://app.example/protocol");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // About uses other titles and another host than the login screen, so the two screens are
        // checked separately.
        assertPage(open(about, about.serviceTextView.getId()), "服务协议", "http://portal.example/service");
        assertPage(open(about, about.privacyPolicy.getId()), "隐私政策", "http://portal.example/protocol");
    }

    @Test
    public void linksStayInTheWebViewAndALoadErrorOffersRetry() {
        GeneralWebViewActivity page = open(Robolectric.buildActivity(PhoneNumLoginActivity.class).setup().get(), R.id.serviceTextView);
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // true means the client handled the URL itself, and the next line shows it loaded the URL
        // into the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "http://app.example/service#next"));
        assertEquals("http://app.example/service#next", shadowOf(page.webView).getLastLoadedUrl());

        assertEquals(View.GONE, page.networkErrorLayer.getVisibility());
        // The cast to WebResourceError picks the overload that takes a request. A failure outside
        // the main frame must not show the error layer.
        client.onReceivedError(page.webView, request("http://app.example/logo.png", false), (WebResourceError) null);
        assertEquals(View.GONE, page.networkErrorLayer.getVisibility());
        client.onReceivedError(page.webView, request("http://app.example/service", true), (WebResourceError) null);
        assertEquals(View.VISIBLE, page.networkErrorLayer.getVisibility());
        // Retry hides the layer again.
        page.networkErrorButton.performClick();
        assertEquals(View.GONE, page.networkErrorLayer.getVisibility());
    }
}
