/*
 * Radio group listener for ContactsActivity, where page holds the chosen source and pageSize holds
 * the page number. Switching source resets pageSize to 1, scrolls the list to the top, maps the
 * checked button to source 1, 2 or 3, and reloads.
 */
package app.my.callback;

import android.widget.RadioGroup;

import com.zenrario.icoder.R;
import com.zenrario.icoder.module.my.ContactsActivity;

public class ContactsCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ContactsActivity activity;

    public ContactsCheckedListener(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.pageSize = 1;
        activity.contactsListView.setSelection(0);
        // An id outside the three buttons leaves page at its previous value but still reloads.
        switch (checkedId) {
            case R.id.userFrom1:
                activity.page = 1;
                break;
            case R.id.userFrom2:
                activity.page = 2;
                break;
            case R.id.userFrom3:
                activity.page = 3;
                break;
        }
        activity.loadContacts();
    }
}
