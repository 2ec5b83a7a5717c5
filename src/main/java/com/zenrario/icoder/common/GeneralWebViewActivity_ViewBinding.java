/*
 * Binds views for GeneralWebViewActivity through ButterKnife. The constructor looks up six views
 * by id under the given root and assigns them to the activity's toolbar, web view and
 * network-error fields.
 */
package com.zenrario.icoder.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrario.icoder.R;

public class GeneralWebViewActivity_ViewBinding implements Unbinder {
    /**
     * findRequiredViewAsType throws an IllegalStateException naming the field if a view is missing
     * or has the wrong type. The layout must therefore contain all six ids with these types.
     */
    public GeneralWebViewActivity_ViewBinding(GeneralWebViewActivity generalWebViewActivity, View view) {
        generalWebViewActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
        generalWebViewActivity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        generalWebViewActivity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        generalWebViewActivity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
        generalWebViewActivity.networkErrorButton = Utils.findRequiredViewAsType(view, R.id.networkErrorButton, "field 'networkErrorButton'", Button.class);
        generalWebViewActivity.networkErrorLayer = Utils.findRequiredViewAsType(view, R.id.networkErrorLayer, "field 'networkErrorLayer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
