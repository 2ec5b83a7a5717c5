/*
 * Search view listener that keeps a reference to the user management activity passed at
 * construction.
 */
package app.usermanage;

import androidx.appcompat.widget.SearchView;

import com.zenrario.icoder.module.usermanage.UserManageActivity;

public final class SearchListener implements SearchView.c_2 {
    public final UserManageActivity activity;

    public SearchListener(UserManageActivity userManageActivity) {
        this.activity = userManageActivity;
    }
}
