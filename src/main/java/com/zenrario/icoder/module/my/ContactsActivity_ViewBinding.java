/*
 * Assigns ContactsActivity's list, title and back views by id when ButterKnife binds that
 * activity. findRequiredViewAsType throws if an id is missing or names a view of another type, so
 * the activity's layout must contain all three.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;

public class ContactsActivity_ViewBinding implements Unbinder {

    public ContactsActivity_ViewBinding(ContactsActivity contactsActivity, View view) {
        contactsActivity.contactsListView = Utils.findRequiredViewAsType(view, R.id.contactsList, "field \'contactsListView\'", MyListView.class);
        contactsActivity.titleTv = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'titleTv'", TextView.class);
        contactsActivity.backImg = Utils.findRequiredViewAsType(view, R.id.toolbarBack, "field 'backImg'", ImageView.class);
    }


    @Override
    public void unbind() {
    }
}
