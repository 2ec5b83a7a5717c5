/*
 * Gson TypeToken for ContactListData; the callback argument is not kept, it only fixes which class
 * constructs the token.
 */
package app.my.callback;

import com.google.gson.reflect.TypeToken;
import com.zenrario.icoder.bean.ContactListData;

public class ContactListTypeToken extends TypeToken<ContactListData> {
    public ContactListTypeToken(ContactsResultCallback callback) {
        super();
    }
}
