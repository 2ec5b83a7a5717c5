package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;

/**
 * Fills ContactsActivity's list, title and back views from the given view by id. Each string names
 * the target field.
 */
public class ContactsActivity_ViewBinding implements Unbinder {

    public ContactsActivity_ViewBinding(ContactsActivity contactsActivity, View view) {
        contactsActivity.contactsListView = a_2.a(view, R.id.contactsList, "field \'contactsListView\'", MyListView.class);
        contactsActivity.titleTv = a_2.a(view, R.id.toolbarTitle, "field 'titleTv'", TextView.class);
        contactsActivity.backImg = a_2.a(view, R.id.toolbarBack, "field 'backImg'", ImageView.class);
    }


    @Override
    public void unbind() {
    }
}
