package app.my.callback;

import c.e.b.c.a_2;

import com.zenrario.icoder.bean.ShareTaskData;

/**
 * Typed subclass that ShareTaskParseFallbackCallback uses to parse ShareTaskData.
 */
public class ShareTaskFallbackTypeToken extends a_2<ShareTaskData> {
    public ShareTaskFallbackTypeToken(ShareTaskParseFallbackCallback shareTaskParseFallbackCallback) {
    }
}
