package app.my.callback;

import c.e.b.c.a_2;

import com.zenrario.icoder.bean.MemberInfo;

/**
 * Typed subclass that MemberCenterCallback uses to parse MemberInfo.
 */
public class MemberInfoTypeToken extends a_2<MemberInfo> {
    public MemberInfoTypeToken(MemberCenterCallback m){
    }
}
