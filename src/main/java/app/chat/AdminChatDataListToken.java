package app.chat;

import c.e.b.c.a_2;
import com.zenrario.icoder.bean.chat.ChatData;
import java.util.List;

public class AdminChatDataListToken extends a_2<List<ChatData>> {
    public AdminChatDataListToken(AdminChatInfoCallback adminChatInfoCallback) {

    }
}
