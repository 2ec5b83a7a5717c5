package app.chat;

import c.e.b.c.a_2;
import com.zenrario.icoder.bean.chat.AdminAppealData;
import java.util.List;

public class AdminAppealListTypeToken extends a_2<List<AdminAppealData>> {
    public AdminAppealListTypeToken(AdminAppealListCallback adminAppealListCallback) {

    }
}
