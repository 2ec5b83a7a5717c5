/*
 * Assigns MessageListActivity's toolbar back image, toolbar title and list view from an inflated
 * view, so the activity can use them once binding has run.
 */
package com.zenrario.icoder.module.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;

public class MessageListActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup is required: a missing id or a view of the wrong type fails here, with the
     * quoted field name in the error.
     */
    public MessageListActivity_ViewBinding(MessageListActivity activity, View view) {
        activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        activity.listView = Utils.findRequiredViewAsType(view, R.id.listView, "field 'listView'", MyListView.class);
    }

    @Override
    public void unbind() {
    }
}
