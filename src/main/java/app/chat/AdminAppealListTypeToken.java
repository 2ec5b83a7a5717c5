/*
 * Captures the type List<AdminAppealData> for Gson list parsing; the constructor argument is
 * unused.
 */
package app.chat;

import com.google.gson.reflect.TypeToken;
import com.zenrario.icoder.bean.chat.AdminAppealData;
import java.util.List;

public class AdminAppealListTypeToken extends TypeToken<List<AdminAppealData>> {
    public AdminAppealListTypeToken(AdminAppealListCallback adminAppealListCallback) {

    }
}
