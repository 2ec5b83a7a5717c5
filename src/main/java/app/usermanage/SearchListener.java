package app.usermanage;

import androidx.appcompat.widget.SearchView;

import com.zenrario.icoder.module.usermanage.UserManageActivity;

public final class SearchListener implements SearchView.OnQueryTextListener {
    public final UserManageActivity activity;

    /**
     * Keeps the activity it was created for.
     */
    public SearchListener(UserManageActivity userManageActivity) {
        this.activity = userManageActivity;
    }

    /** Leaves the submit to the SearchView. */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
