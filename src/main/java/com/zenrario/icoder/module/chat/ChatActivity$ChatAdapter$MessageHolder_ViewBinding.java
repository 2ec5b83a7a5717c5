/*
 * Binder that ButterKnife.bind(holder, view) finds through the holder's binary class name plus
 * _ViewBinding. The constructor looks up each message-row view by ID and casts it to the field's
 * type. A missing or mistyped view throws IllegalStateException naming the field, so the layout
 * must contain every ID listed. unbind does nothing.
 */
package com.zenrario.icoder.module.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class ChatActivity$ChatAdapter$MessageHolder_ViewBinding implements Unbinder {

  public ChatActivity$ChatAdapter$MessageHolder_ViewBinding(ChatActivity.ChatAdapter.MessageHolder target,
      View source) {
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Two matching sets, Left and Right, are bound for every row. onBindViewHolder shows one set
    // and hides the other.
    target.userAvatarLeft = Utils.findRequiredViewAsType(source, R.id.userAvatarLeft, "field 'userAvatarLeft'", ImageView.class);
    target.nameLeft = Utils.findRequiredViewAsType(source, R.id.nameLeft, "field 'nameLeft'", TextView.class);
    target.imageLeft = Utils.findRequiredViewAsType(source, R.id.imageLeft, "field 'imageLeft'", ImageView.class);
    target.contentLeft = Utils.findRequiredViewAsType(source, R.id.contentLeft, "field 'contentLeft'", TextView.class);
    target.userAvatarRight = Utils.findRequiredViewAsType(source, R.id.userAvatarRight, "field 'userAvatarRight'", ImageView.class);
    target.nameRight = Utils.findRequiredViewAsType(source, R.id.nameRight, "field 'nameRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.contentRight = Utils.findRequiredViewAsType(source, R.id.contentRight, "field 'contentRight'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
