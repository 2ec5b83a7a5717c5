/*
 * Fills the activity's four public view fields from the inflated layout by resource id.
 * Utils.findRequiredViewAsType fails at once if a view is missing or has the wrong type, so a
 * layout that loses an id breaks at bind time rather than later.
 */
package com.zenrario.icoder.module.browse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;

public class BrowseEarnActivity_ViewBinding implements Unbinder {

    public BrowseEarnActivity_ViewBinding(BrowseEarnActivity target, View source) {
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    }

    /**
     * Does nothing, so the activity's view fields keep their references after unbind.
     */
    @Override
    public void unbind() {
    }
}
