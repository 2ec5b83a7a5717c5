/*
 * Captures List<ChatData> for Gson parsing in AdminChatInfoCallback; the constructor argument is
 * unused.
 */
package app.chat;

import com.google.gson.reflect.TypeToken;
import com.zenrario.icoder.bean.chat.ChatData;
import java.util.List;

public class AdminChatDataListToken extends TypeToken<List<ChatData>> {
    public AdminChatDataListToken(AdminChatInfoCallback adminChatInfoCallback) {

    }
}
