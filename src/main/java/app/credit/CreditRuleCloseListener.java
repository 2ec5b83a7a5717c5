package app.credit;

import android.view.View;

import com.zenrario.icoder.module.credit.CreditRuleActivity;

// Click listener for closing CreditRuleActivity
public final class CreditRuleCloseListener implements View.OnClickListener {
    public final CreditRuleActivity activity;

    // Constructor takes the activity instance
    public CreditRuleCloseListener(CreditRuleActivity activity) {
        // Holds the activity for as long as this listener is referenced.
        this.activity = activity;
    }

    // Handle click event
    @Override
    public final void onClick(View view) {
        // Ends only this activity. No data is passed back.
        activity.finish(); // Close the activity
    }
}
