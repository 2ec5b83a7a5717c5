package app.chat;

import c.e.b.c.a_2;
import com.zenrario.icoder.bean.chat.MessageListData;
import java.util.List;

public class MessageListTypeToken extends a_2<List<MessageListData>> {
    public MessageListTypeToken(MessageListCallback messageListCallback) {

    }
}
