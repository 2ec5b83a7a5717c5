/*
 * Gives Gson the ShareTaskData type through getType() for ShareTaskParseCallback.
 */
package app.my.callback;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.ShareTaskData;

public class ShareTaskTypeToken extends TypeToken<ShareTaskData> {
    public ShareTaskTypeToken(ShareTaskParseCallback shareTaskParseCallback) {
    }
}
