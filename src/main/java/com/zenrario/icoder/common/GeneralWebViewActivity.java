/*
 * Sets up a full-screen WebView page with a toolbar whose back arrow finishes the activity.
 * onCreate reads the address and title from the intent, turns on scripts and DOM storage, attaches
 * GeneralWebClient and wires the retry button, then loads the address. The view fields are filled
 * by ButterKnife, so they can only be used after bind.
 */
package com.zenrario.icoder.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.zenrario.icoder.R;

import app.main.base.BaseActivity;
import app.main.base.GeneralWebClient;

/**
 * Shows the page EXTRA_KEY_URL under the title EXTRA_KEY_TITLE. Links open in the same WebView
 * (GeneralWebClient); a load error shows networkErrorLayer, whose button loads the page again.
 */
public class GeneralWebViewActivity extends BaseActivity {

    public FrameLayout toolbar;
    public ImageView toolbarBack;
    public TextView toolbarTitle;
    public WebView webView;
    public Button networkErrorButton;
    public RelativeLayout networkErrorLayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_web_view);
        // Fills the public view fields from the layout just set; it must follow setContentView and
        // come before any field is used.
        ButterKnife.bind(this);
        toolbarBack.setOnClickListener(v -> finish());

        String url = getIntent().getStringExtra("EXTRA_KEY_URL");
        toolbarTitle.setText(getIntent().getStringExtra("EXTRA_KEY_TITLE"));

        // Lets pages that run JavaScript or use localStorage work in this view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new GeneralWebClient(this));
        // The retry hides the error layer before reloading, so the page is visible again while the
        // reload runs.
        networkErrorButton.setOnClickListener(v -> {
            networkErrorLayer.setVisibility(View.GONE);
            webView.reload();
        });
        // A missing url leaves the page blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initImmersionBar() {
        // Asks ImmersionBar for dark status-bar text and icons.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.0F).init();
    }
}
