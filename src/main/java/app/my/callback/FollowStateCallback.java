/*
 * Applies a successful follow toggle on a MyStoreActivity. On code 0 it swaps the button label,
 * rebinds the click so the next tap sends the other state, and then refreshes the activity.
 */
package app.my.callback;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.MyStoreActivity;

import rx.Subscriber;

public class FollowStateCallback extends Subscriber {
    public final MyStoreActivity activity;
    public final int followState;
    public FollowStateCallback(MyStoreActivity activity,int followState){
        this.activity=activity;
        this.followState=followState;
    }
    @Override
    public void onNext(Object o) {
        ResultData resultData=(ResultData) o;
        if (resultData != null && resultData.code == 0) {
            // State 1 shows the follow label with a next request of 2; any other state shows the
            // followed label with a next request of 1, the same pairing MyStoreCallback uses.
            if (followState == 1) {
                activity.followTv.setText("+ 关注");
                activity.followTv.setOnClickListener(v -> MyStoreActivity.follow(activity, 2));
            } else {
                activity.followTv.setText("已关注");
                activity.followTv.setOnClickListener(v -> MyStoreActivity.follow(activity, 1));
            }
            MyStoreActivity.refresh(activity);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
