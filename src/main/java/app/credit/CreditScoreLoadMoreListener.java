/*
 * Drives paging for the credit score list. A refresh resets the activity's page to 1 and loads
 * with type 1, which CreditScoreCallback treats as a replace. Load-more advances the page and
 * loads with type 2, which appends the results and, on error, steps the page back.
 */
package app.credit;

import app.ids.ViewIds;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.credit.CreditScoreActivity;

// Refresh and load-more listener for credit score list
public final class CreditScoreLoadMoreListener implements MyListView.OnRefreshListener {
    public final CreditScoreActivity activity;

    // Called on refresh
    @Override
    public void onRefresh() {
        activity.setPage(1);
        CreditScoreActivity activity = this.activity;
        activity.loadScores(1);
    }

    // Called on load more
    @Override
    public void onLoadMore() {
        int currentPage = activity.getPage();
        int fullPageSize = activity.getPageSize();
        // Example: page 2 of 3 requests page 3; at page 3 of 3 the footer call runs instead and no
        // request is made.
        if (currentPage < fullPageSize) {
            CreditScoreActivity activity = this.activity;
            activity.setPage(activity.getPage() + 1);
            activity = this.activity;
            activity.loadScores(2);
        } else {
            ((MyListView) this.activity.findViewById(ViewIds.scoreList)).startLoadMore();
        }
    }

    public CreditScoreLoadMoreListener(CreditScoreActivity activity) {
        this.activity = activity;
    }
}
