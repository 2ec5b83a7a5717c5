/*
 * Fills a MyStoreActivity with shop data: on code 0, onNext parses ShopInfoData and updates the
 * task list, the profile header, the counters and the follow button. onError and onCompleted both
 * stop the swipe refresh spinner, so it ends on either outcome. onError also sets the empty view
 * from whatever tasks the adapter still holds.
 */
package app.my.callback;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.shop.ShopInfoData;
import com.zenrario.icoder.module.my.MyStoreActivity;

import rx.Subscriber;

public class MyStoreCallback extends Subscriber {
    public final MyStoreActivity activity;
    public MyStoreCallback(MyStoreActivity activity){
        this.activity=activity;
    }
    @Override
    public void onNext(Object o) {
        ResultData resultData=(ResultData) o;
        if(resultData.code==0){
            String dataJson=new Gson().toJson(resultData.data);
            ShopInfoData shopInfoData=(ShopInfoData) new Gson().fromJson(dataJson, new ShopInfoTypeToken(this).getType());
            // The empty layout shows for a null or empty task list. The list itself is handed to
            // the adapter's field, so notifyDataSetChanged is needed for the view to redraw.
            activity.emptyLayout.setVisibility(shopInfoData.task == null||shopInfoData.task.isEmpty() ? View.VISIBLE : View.GONE);
            activity.taskAdapter.tasks = shopInfoData.task;
            activity.taskAdapter.notifyDataSetChanged();
            Glide.with(activity).load(shopInfoData.userAvatar).centerCrop().into(activity.userIconImg);
            activity.nickNameTv.setText(shopInfoData.nickname);
            activity.titleTv.setText(shopInfoData.nickname);
            activity.userIdTv.setText(new StringBuilder("ID：").append(String.valueOf(shopInfoData.userId)).toString());
            activity.followCountTv.setText(new StringBuilder("粉丝数：").append(String.valueOf(shopInfoData.fellowCount)).toString());
            activity.taskCountTv.setText(String.valueOf(shopInfoData.createJobNum));
            activity.completeTv.setText(String.valueOf(shopInfoData.doneJobNum));
            activity.applyBillTv.setText(String.valueOf(shopInfoData.getJobNum));
            activity.complaintedTv.setText(String.valueOf(shopInfoData.complaintNum));
            activity.appealTv.setText(String.valueOf(shopInfoData.appealNum));
            // isFellow 0 shows the follow label and binds a tap that requests state 2; any other
            // value shows the followed label and binds state 1, the same pairing
            // FollowStateCallback sets after a toggle.
            if (shopInfoData.isFellow == 0) {
                activity.followTv.setText("+ 关注");
                activity.followTv.setOnClickListener(v -> MyStoreActivity.follow(activity, 2));
            } else {
                activity.followTv.setText("已关注");
                activity.followTv.setOnClickListener(v -> MyStoreActivity.follow(activity, 1));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.emptyLayout.setVisibility(activity.taskAdapter.tasks == null||activity.taskAdapter.tasks.size() <= 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCompleted() {
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
