/*
 * Looks up InviteFriendActivity's back icon, title, save text and input field by id when
 * ButterKnife binds the activity. onCreate needs all four to be set, and findRequiredViewAsType
 * throws if an id is missing from activity_invite_friend or points at a view of another type.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {

    public InviteFriendActivity_ViewBinding(InviteFriendActivity inviteFriendActivity, View view) {
        inviteFriendActivity.back = Utils.findRequiredViewAsType(view, R.id.toolbarBack, "field \'back\'", ImageView.class);
        inviteFriendActivity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field \'toolbarTitle\'", TextView.class);
        inviteFriendActivity.save = Utils.findRequiredViewAsType(view, R.id.save, "field 'save'", TextView.class);
        inviteFriendActivity.inputEditText = Utils.findRequiredViewAsType(view, R.id.inputEditText, "field 'inputEditText'", EditText.class);
    }


    @Override
    public void unbind() {
    }
}
