/*
 * Row-level click handler that asks for confirmation before banning the user it was built with.
 * BanConfirmListener handles the confirm step and reaches back through this object for the adapter
 * and the user.
 */
package app.usermanage;

import android.view.View;

import com.zenrario.icoder.common.view.SimpleAlert;
import com.zenrario.icoder.module.usermanage.UserManageActivity;

public final class BanClickListener implements View.OnClickListener {
    public final UserManageActivity.UserAdapter adapter;
    public final UserManageData userData;

    public final void onClick(View v) {
        new SimpleAlert(this.adapter.activity, "您确定要封禁该用户吗？",
                new BanConfirmListener(this)).show();
    }

    public BanClickListener(UserManageActivity.UserAdapter userAdapter, UserManageData userManageData) {
        this.adapter = userAdapter;
        this.userData = userManageData;
    }
}
