/*
 * Refresh and load-more listener for ContactsActivity, where pageSize is the page number and flag
 * is the total page count set by ContactsResultCallback. Refresh restarts at page 1. Load-more
 * stops at the last page and otherwise requests the next one.
 */
package app.my.callback;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.my.ContactsActivity;

public class ContactsRefreshListener implements MyListView.OnRefreshListener {

    public final ContactsActivity activity;

    public ContactsRefreshListener(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageSize = 1;
        activity.loadContacts();
    }

    @Override
    public void onLoadMore() {
        // flag 0 means no total is known yet, so loading continues; with flag 3, pageSize 3 calls
        // startLoadMore while pageSize 2 moves on to page 3.
        if (activity.flag != 0 && activity.flag == activity.pageSize) {
            activity.contactsListView.startLoadMore();
        } else {
            activity.pageSize++;
            activity.loadContacts();
        }
    }
}
