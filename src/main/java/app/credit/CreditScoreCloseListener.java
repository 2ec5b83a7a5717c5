package app.credit;

import android.view.View;

import com.zenrario.icoder.module.credit.CreditScoreActivity;

// Listener to close the CreditScoreActivity when the close button is clicked
public final class CreditScoreCloseListener implements View.OnClickListener {
    public final CreditScoreActivity activity;

    // Constructor takes the activity to close
    public CreditScoreCloseListener(CreditScoreActivity activity) {
        // Keeps a strong reference to the activity while the listener exists.
        this.activity = activity;
    }

    // Handle click: finish the activity
    @Override
    public final void onClick(View view) {
        // Ends only this activity.
        activity.finish();
    }
}
