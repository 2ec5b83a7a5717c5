/*
 * Fills the activity's five public view fields from the inflated layout by resource id, each
 * checked for presence and type by Utils.findRequiredViewAsType. A missing view or one of the
 * wrong class makes binding fail straight away, before onCreate uses the fields.
 */
package com.zenrario.icoder.module.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class AdminManageAppealListActivity_ViewBinding implements Unbinder {

    public AdminManageAppealListActivity_ViewBinding(AdminManageAppealListActivity target, View source) {
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        // The layout id empty_ll differs from the field name, so renaming either side means
        // editing this line too.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLayout'", ConstraintLayout.class);
    }

    /**
     * Empty, so unbinding leaves every bound field still pointing at its view.
     */
    @Override
    public void unbind() {
    }
}
