/*
 * Fills MessageManagerActivity's toolbar views and its three message-count text views from the
 * inflated layout. Each view is looked up by id and cast to the declared widget type.
 */
package com.zenrario.icoder.module.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class MessageManagerActivity_ViewBinding implements Unbinder {

    public MessageManagerActivity_ViewBinding(MessageManagerActivity activity, View view) {
        activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);

        // The three count views must exist in the layout; any missing id stops binding with an
        // error that names the field.
        activity.taskChatNum = Utils.findRequiredViewAsType(view, R.id.taskChatNum, "field 'taskChatNum'", TextView.class);
        activity.appealChatNum = Utils.findRequiredViewAsType(view, R.id.appealChatNum, "field 'appealChatNum'", TextView.class);
        activity.complaintChatNum = Utils.findRequiredViewAsType(view, R.id.complaintChatNum, "field 'complaintChatNum'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
