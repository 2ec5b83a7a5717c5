/*
 * Item click listener for the contacts list; its constructor keeps no reference and onItemClick
 * does nothing, so a tap has no effect.
 */
package app.my.callback;

import android.view.View;
import android.widget.AdapterView;

import com.zenrario.icoder.module.my.ContactsActivity;

public class ContactsItemClickListener implements AdapterView.OnItemClickListener {
    public ContactsItemClickListener(ContactsActivity activity) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
