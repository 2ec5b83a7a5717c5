/*
 * Pull-to-refresh and load-more listener for BillActivity's list. Refresh reloads page 1 through
 * loadBills. Load-more waits one second, then calls startLoadMore when page equals startPage and
 * finishLoadMore otherwise.
 */
package app.my.callback;

import android.os.Handler;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.my.BillActivity;

public class BillRefreshListener implements MyListView.OnRefreshListener {

    public final BillActivity activity;

    public BillRefreshListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadBills(1);
    }

    @Override
    public void onLoadMore() {
        // A Handler built with no arguments binds to the calling thread's Looper, so this must run
        // on a thread that has one, such as the main thread.
        new Handler().postDelayed(() -> {
            // BillResultCallback stores the total page count in startPage, so this compares the
            // current page with that total.
            if (activity.page == activity.startPage) {
                activity.billListView.startLoadMore();
            } else {
                activity.billListView.finishLoadMore();
            }
        }, 1000);
    }
}
