package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * Fills InviteFriendActivity's back, title, save and input views by id. Each string names the
 * target field.
 */
public class InviteFriendActivity_ViewBinding implements Unbinder {

    public InviteFriendActivity_ViewBinding(InviteFriendActivity inviteFriendActivity, View view) {
        inviteFriendActivity.back = a_2.a(view, R.id.toolbarBack, "field \'back\'", ImageView.class);
        inviteFriendActivity.toolbarTitle = a_2.a(view, R.id.toolbarTitle, "field \'toolbarTitle\'", TextView.class);
        inviteFriendActivity.save = a_2.a(view, R.id.save, "field 'save'", TextView.class);
        inviteFriendActivity.inputEditText = a_2.a(view, R.id.inputEditText, "field 'inputEditText'", EditText.class);
    }


    @Override
    public void unbind() {
    }
}
