package app.my.callback;

import c.e.b.c.a_2;

import com.zenrario.icoder.bean.ShareTaskData;

/**
 * Typed subclass that ShareTaskParseCallback uses to parse ShareTaskData.
 */
public class ShareTaskTypeToken extends a_2<ShareTaskData> {
    public ShareTaskTypeToken(ShareTaskParseCallback shareTaskParseCallback) {
    }
}
