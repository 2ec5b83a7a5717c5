/*
 * Captures List<MessageListData> for Gson in MessageListCallback; the constructor argument is
 * unused.
 */
package app.chat;

import com.google.gson.reflect.TypeToken;
import com.zenrario.icoder.bean.chat.MessageListData;
import java.util.List;

public class MessageListTypeToken extends TypeToken<List<MessageListData>> {
    public MessageListTypeToken(MessageListCallback messageListCallback) {

    }
}
