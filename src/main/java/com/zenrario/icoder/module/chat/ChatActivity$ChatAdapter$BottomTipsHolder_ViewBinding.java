package com.zenrario.icoder.module.chat;

import android.view.View;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * Binds tips from the tips row layout. R.id.tips must be a TextView there.
 */
public class ChatActivity$ChatAdapter$BottomTipsHolder_ViewBinding implements Unbinder {

  public ChatActivity$ChatAdapter$BottomTipsHolder_ViewBinding(ChatActivity.ChatAdapter.BottomTipsHolder target,
      View source) {
    target.tips = a_2.a(source, R.id.tips, "field 'tips'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
