/*
 * Handles a click for a MyFragment: when UserSession reports a login, it opens
 * CreditDetailActivity; otherwise it passes the fragment's mainActivity to
 * EarnUnionApplication.startLogin.
 */
package app.my.callback;

import android.content.Intent;
import android.view.View;

import app.session.UserSession;

import com.zenrario.icoder.EarnUnionApplication;
import com.zenrario.icoder.module.credit.CreditDetailActivity;
import com.zenrario.icoder.module.my.MyFragment;

public class CreditDetailClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public CreditDetailClickListener(MyFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        if (UserSession.isLoggedIn()) {
            Intent intent = new Intent(fragment.mainActivity, CreditDetailActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a CreditDetailActivity already in the task and
            // closes the screens above it, instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            fragment.startActivity(intent);
        } else {
            EarnUnionApplication.startLogin(fragment.mainActivity);
        }
    }
}
