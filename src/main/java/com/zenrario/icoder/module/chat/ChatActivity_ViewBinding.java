package com.zenrario.icoder.module.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * Fills the activity's views from activity_chat. Each id must exist there with the listed type,
 * because onCreate uses every one of these fields right after binding.
 */
public class ChatActivity_ViewBinding implements Unbinder {

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    target.swipeRefreshLayout = a_2.a(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.imgDetail = a_2.a(source, R.id.imgDetail, "field 'imgDetail'", ImageView.class);
    target.toolbarBack = a_2.a(source, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = a_2.a(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.action1 = a_2.a(source, R.id.action1, "field 'action1'", TextView.class);
    target.action2 = a_2.a(source, R.id.action2, "field 'action2'", ImageView.class);
    target.editText = a_2.a(source, R.id.editText, "field 'editText'", EditText.class);
    target.recyclerView = a_2.a(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
