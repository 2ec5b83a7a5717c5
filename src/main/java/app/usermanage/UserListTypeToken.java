/*
 * Gson type token carrying the generic list type used to decode user rows.
 */
package app.usermanage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserListTypeToken extends TypeToken<List<? extends UserManageData>> {
}
