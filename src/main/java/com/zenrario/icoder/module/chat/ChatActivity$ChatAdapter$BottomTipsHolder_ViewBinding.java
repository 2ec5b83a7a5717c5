/*
 * Binder that ButterKnife.bind(holder, view) finds by the holder's class name plus _ViewBinding.
 * The constructor fills tips from R.id.tips and throws IllegalStateException if that view is
 * missing or has the wrong type.
 */
package com.zenrario.icoder.module.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class ChatActivity$ChatAdapter$BottomTipsHolder_ViewBinding implements Unbinder {

  public ChatActivity$ChatAdapter$BottomTipsHolder_ViewBinding(ChatActivity.ChatAdapter.BottomTipsHolder target,
      View source) {
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
