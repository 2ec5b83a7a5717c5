package app.my.callback;

import c.e.b.p;

import com.zenrario.icoder.bean.MemberInfo;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.MemberCenterActivity;

import i.n;

public class MemberCenterCallback extends n {
    public final MemberCenterActivity activity;
    public MemberCenterCallback(MemberCenterActivity activity){
        this.activity=activity;
    }


    /**
     * On code 0, stores the parsed MemberInfo on the activity and then shows that stored value.
     * Any other code, or an error, leaves the screen unchanged.
     */
    @Override
    public void a(Object o) {
        ResultData resultData= (ResultData) o;
        if(resultData.code==0){
            String dataJson=new p().a(resultData.data);
            activity.memberInfo = (MemberInfo) new p().a(dataJson,new MemberInfoTypeToken(this).b);
            activity.bindMemberInfo(activity.memberInfo);
        }
    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void c() {

    }
}
