/*
 * Gson TypeToken for a List of FollowUser, keeping the element type that erasure would drop; the
 * callback argument is not kept.
 */
package app.my.callback;

import com.google.gson.reflect.TypeToken;
import com.zenrario.icoder.bean.FollowUser;

import java.util.List;

public class FollowListTypeToken extends TypeToken<List<FollowUser>> {
    public FollowListTypeToken(FollowListCallback callback) {
        super();
    }
}
