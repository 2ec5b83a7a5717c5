/*
 * Click handler that closes the user management screen by finishing the activity it was
 * constructed with.
 */
package app.usermanage;

import android.view.View;

import com.zenrario.icoder.module.usermanage.UserManageActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final UserManageActivity activity;

    public final void onClick(View v) {
        this.activity.finish();
    }

    public CloseClickListener(UserManageActivity userManageActivity) {
        this.activity = userManageActivity;
    }
}
