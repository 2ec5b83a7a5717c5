package app.chat;

import c.e.b.c.a_2;
import com.zenrario.icoder.bean.chat.ChatData;
import java.util.List;

public class ChatDataListTypeToken extends a_2<List<ChatData>> {
    public ChatDataListTypeToken(ChatInfoCallback chatInfoCallback) {

    }
}
