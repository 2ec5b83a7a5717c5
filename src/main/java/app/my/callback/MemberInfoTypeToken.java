/*
 * Captures the MemberInfo type for Gson through getType() on this TypeToken subclass.
 */
package app.my.callback;

import com.google.gson.reflect.TypeToken;

import com.zenrario.icoder.bean.MemberInfo;

public class MemberInfoTypeToken extends TypeToken<MemberInfo> {
    public MemberInfoTypeToken(MemberCenterCallback m){
    }
}
