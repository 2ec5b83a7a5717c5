package app.main.base;

import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrario.icoder.common.GeneralWebViewActivity;

public class GeneralWebClient extends WebViewClient {

    public final GeneralWebViewActivity activity;

    public GeneralWebClient(GeneralWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Every URL is loaded in this same WebView. Returning true stops the system from handing
        // it to another app.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        // This is also called for failed subresources; only a main frame failure shows the error
        // layer. Nothing here hides it again.
        if (request.isForMainFrame()) {
            activity.networkErrorLayer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
    }
}
