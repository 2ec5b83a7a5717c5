/*
 * Gson TypeToken for BillList; the callback argument is not stored, so it only fixes which class
 * constructs the token.
 */
package app.my.callback;

import com.google.gson.reflect.TypeToken;
import com.zenrario.icoder.bean.BillList;

public class BillListTypeToken extends TypeToken<BillList> {
    public BillListTypeToken(BillResultCallback callback) {
        super();
    }
}
