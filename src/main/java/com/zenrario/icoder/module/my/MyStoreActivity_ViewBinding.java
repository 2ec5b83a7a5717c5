/*
 * Fills MyStoreActivity's view fields from its content view using ButterKnife's
 * findRequiredViewAsType. That call finds each view by id, casts it to the given class, and throws
 * IllegalStateException naming the field when the id is missing or the type differs. Several field
 * names differ from their ids: swipeRefreshLayout comes from R.id.srl and mRecyclerView from
 * R.id.taskRecyclerView. The mapping here is the only link between them. The constructor shape
 * (target, root view) is the one ButterKnife.bind looks up for an activity.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class MyStoreActivity_ViewBinding implements Unbinder {
    public MyStoreActivity_ViewBinding(MyStoreActivity myStoreActivity, View view) {
        // A missing id stops the constructor with an exception, so fields listed after it, such as
        // followTv and backLl, stay unset, and onCreate would then fail when it uses them.
        myStoreActivity.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        myStoreActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.taskRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        myStoreActivity.userIconImg = Utils.findRequiredViewAsType(view, R.id.iv_user_icon, "field 'userIconImg'", ImageView.class);
        myStoreActivity.nickNameTv = Utils.findRequiredViewAsType(view, R.id.tv_me_username, "field 'nickNameTv'", TextView.class);
        myStoreActivity.userIdTv = Utils.findRequiredViewAsType(view, R.id.tv_user_id, "field 'userIdTv'", TextView.class);
        myStoreActivity.followCountTv = Utils.findRequiredViewAsType(view, R.id.tv_follow_count, "field 'followCountTv'", TextView.class);
        TextView textView = Utils.findRequiredViewAsType(view, R.id.tv_bound_count, "field 'boundCountTv'", TextView.class);
        myStoreActivity.taskCountTv = Utils.findRequiredViewAsType(view, R.id.tv_pub_task_count, "field 'taskCountTv'", TextView.class);
        myStoreActivity.completeTv = Utils.findRequiredViewAsType(view, R.id.tv_complete_bill, "field 'completeTv'", TextView.class);
        myStoreActivity.applyBillTv = Utils.findRequiredViewAsType(view, R.id.tv_apply_bill, "field 'applyBillTv'", TextView.class);
        myStoreActivity.complaintedTv = Utils.findRequiredViewAsType(view, R.id.tv_complainteds, "field 'complaintedTv'", TextView.class);
        myStoreActivity.appealTv = Utils.findRequiredViewAsType(view, R.id.tv_appeals, "field 'appealTv'", TextView.class);
        myStoreActivity.titleTv = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleTv'", TextView.class);
        myStoreActivity.followTv = Utils.findRequiredViewAsType(view, R.id.tv_followed, "field 'followTv'", TextView.class);
        // backLl and titleTv use the shared ids ll_left and tv_title, the same ids
        // RechargeActivity and SecurityDepositActivity bind for their back and title views.
        myStoreActivity.backLl = Utils.findRequiredViewAsType(view, R.id.ll_left, "field 'backLl'", LinearLayout.class);
        myStoreActivity.emptyLayout = Utils.findRequiredViewAsType(view, R.id.empty_ll, "field 'emptyLayout'", ConstraintLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
