/*
 * Routes each click to one of three actions on a CreditDetailActivity, chosen by the action code
 * fixed at construction: 0 closes the activity, 1 opens CreditScoreActivity and 2 opens
 * CreditRuleActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenrario.icoder.module.credit.CreditDetailActivity;
import com.zenrario.icoder.module.credit.CreditRuleActivity;
import com.zenrario.icoder.module.credit.CreditScoreActivity;

/** Handles clicks on the credit detail screen; {@code action} selects which button was pressed. */
public final class CreditDetailClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Cast to CreditDetailActivity on every click, so it must be that activity or the cast fails.
     */
    public final Object target;
    @Override public final void onClick(View view) {
      switch (action) {
        case 0:
          ((CreditDetailActivity)target).finish();
          return;
        case 1:
            Intent intent = new Intent((CreditDetailActivity) target, CreditScoreActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing CreditScoreActivity in the task,
            // clearing the activities above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((CreditDetailActivity)target).startActivity(intent);
            return;
          case 2:
            Intent intent2 = new Intent((CreditDetailActivity) target, CreditRuleActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((CreditDetailActivity)target).startActivity(intent2);
            return;
      }
      // Any action other than 0, 1 or 2 lands here, and throw null raises a NullPointerException.
      throw null;
    }
  public CreditDetailClickListener(int action, Object target) {
    this.action = action;
    this.target = target;
  }
}
