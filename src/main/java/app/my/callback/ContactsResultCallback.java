/*
 * Subscriber for ContactsActivity contact requests. A code-0 result becomes ContactListData
 * through a Gson round trip and its total pages go into flag. Its list replaces the contacts on
 * page 1 and is appended on later pages, then the adapter gets the list with the source number and
 * the empty-state tips text is set. Completion closes the refresh indicator, then calls
 * startLoadMore at the last page and finishLoadMore otherwise.
 */
package app.my.callback;

import com.google.gson.Gson;
import com.zenrario.icoder.bean.ContactListData;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.ContactsActivity;

import rx.Subscriber;

public class ContactsResultCallback extends Subscriber {

    public final ContactsActivity activity;

    public ContactsResultCallback(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // pageSize 1 means the request was a refresh. A failed load-more steps back to its page.
        if (activity.pageSize == 1) {
            activity.contactsListView.finishRefresh();
        } else {
            activity.contactsListView.finishLoadMore();
            activity.pageSize--;
        }
    }

    @Override
    public void onCompleted() {
        activity.contactsListView.finishRefresh();
        // Equal values mean the last page is loaded, such as pageSize 3 with flag 3;
        // ContactsRefreshListener checks the same pair before asking for more.
        if (activity.pageSize == activity.flag) {
            activity.contactsListView.startLoadMore();
        } else {
            activity.contactsListView.finishLoadMore();
        }
    }

    @Override
    public void onNext(Object t) {
        ResultData result = (ResultData) t;
        if (result.code == 0) {
            String appJson = new Gson().toJson(result.data);
            ContactListData contactListData = (new Gson()).fromJson(appJson, new ContactListTypeToken(this).getType());
            activity.contactListData = contactListData;
            activity.flag = activity.contactListData.totalPage;
            if (activity.pageSize == 1) {
                activity.contacts = activity.contactListData.list;
            } else {
                // Appending relies on contacts having been set by an earlier page-1 response.
                activity.contacts.addAll(activity.contactListData.list);
            }
            // The second argument is the source chosen in ContactsCheckedListener, not a page
            // number.
            activity.adapter.setContacts(activity.contacts, activity.page);
            activity.emptyTipsTv.setText(activity.contactListData.tips);
        }
    }
}
