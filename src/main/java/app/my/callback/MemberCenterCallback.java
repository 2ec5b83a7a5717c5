/*
 * Loads member details into a MemberCenterActivity: on code 0 the data is turned back into JSON,
 * parsed as MemberInfo, kept on the activity and passed to bindMemberInfo.
 */
package app.my.callback;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.MemberInfo;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.MemberCenterActivity;

import rx.Subscriber;

public class MemberCenterCallback extends Subscriber {
    public final MemberCenterActivity activity;
    public MemberCenterCallback(MemberCenterActivity activity){
        this.activity=activity;
    }


    @Override
    public void onNext(Object o) {
        ResultData resultData= (ResultData) o;
        if(resultData.code==0){
            String dataJson=new Gson().toJson(resultData.data);
            // The field is set before binding, so later code on the activity reads the same object
            // that is shown.
            activity.memberInfo = (MemberInfo) new Gson().fromJson(dataJson,new MemberInfoTypeToken(this).getType());
            activity.bindMemberInfo(activity.memberInfo);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
