/*
 * Gives Gson the ShareTaskData type through getType(); ShareTaskParseFallbackCallback builds one
 * for each parse.
 */
package app.my.callback;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.ShareTaskData;

public class ShareTaskFallbackTypeToken extends TypeToken<ShareTaskData> {
    public ShareTaskFallbackTypeToken(ShareTaskParseFallbackCallback shareTaskParseFallbackCallback) {
    }
}
