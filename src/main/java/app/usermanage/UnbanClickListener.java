/*
 * Row-level click handler that shows a confirmation prompt before unbanning its user.
 * UnbanConfirmListener runs on confirm and reads the adapter and user data back from this object.
 */
package app.usermanage;

import android.view.View;

import com.zenrario.icoder.common.view.SimpleAlert;
import com.zenrario.icoder.module.usermanage.UserManageActivity;

public final class UnbanClickListener implements View.OnClickListener {
    public final UserManageActivity.UserAdapter adapter;
    public final UserManageData userData;

    public final void onClick(View v) {
        new SimpleAlert(this.adapter.activity, "您确定要解禁该用户吗？",
                new UnbanConfirmListener(this)).show();
    }

    public UnbanClickListener(UserManageActivity.UserAdapter userAdapter, UserManageData userManageData) {
        this.adapter = userAdapter;
        this.userData = userManageData;
    }
}
