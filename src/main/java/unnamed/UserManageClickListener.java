package unnamed;

import android.content.Intent;
import android.view.View;

import app.usermanage.UserManageData;

import com.zenrario.icoder.common.view.SimpleAlert;
import com.zenrario.icoder.module.my.MyStoreActivity;
import com.zenrario.icoder.module.usermanage.UserManageActivity;


/** Handles clicks on a user row in the user management list; {@code action} selects which button was pressed. */
public final class UserManageClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    /**
     * For every action, item must be a UserManageData and target a UserManageActivity.UserAdapter.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        UserManageActivity.ChargeDialog showDialogTask;
        Intent intent;
        switch (action) {
            case 0:
                // Show the user's data with one field per line
                SimpleAlert alert = new SimpleAlert(((UserManageActivity.UserAdapter) target).activity,
                        ((UserManageData) item).toString().replace(",", "\n"), null);
                // Only the cancel button text is set before showing; no other button is configured
                // here.
                alert.cancelText = "\u786e\u5b9a";
                alert.show();
                return;
            case 1:
                intent = new Intent(((UserManageActivity.UserAdapter) target).activity, MyStoreActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The user id travels under the extra key user_id, so renaming the key changes
                // what MyStoreActivity receives.
                intent.putExtra("user_id", ((UserManageData) item).id);
                ((UserManageActivity.UserAdapter) target).activity.startActivity(intent);
                return;
            case 2:
                // ChargeDialog is an inner class, so it is created through the adapter's
                // activity instance and also receives that activity and the user id.
                showDialogTask = ((UserManageActivity.UserAdapter) target).activity.new ChargeDialog(((UserManageActivity.UserAdapter) target).activity, ((UserManageData) item).id);
                showDialogTask.show();
                return;
        }
        // Any other action ends here, and throw null raises a NullPointerException.
        throw null;
    }

    public UserManageClickListener(int action, Object target, Object target2) {
        this.action = action;
        this.target = target;
        this.item = target2;
    }
}
