/*
 * Sets a FollowHolder's name text and avatar image from its item view by id when the holder's
 * constructor calls ButterKnife.bind. findRequiredViewAsType throws if either id is missing or
 * holds another view type.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class FollowAdapter$FollowHolder_ViewBinding implements Unbinder {
    public FollowAdapter$FollowHolder_ViewBinding(FollowAdapter.FollowHolder followHolder, View view) {
        followHolder.userNameTv = Utils.findRequiredViewAsType(view, R.id.follow_user_name, "field 'userNameTv'", TextView.class);
        followHolder.headerImg = Utils.findRequiredViewAsType(view, R.id.img_follow_item_header, "field 'headerImg'", ImageView.class);
    }


    @Override
    public void unbind() {
    }
}
