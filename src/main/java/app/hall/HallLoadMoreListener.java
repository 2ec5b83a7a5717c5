package app.hall;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.hall.HallFragment;

// Handles refresh and load-more events for the hall task list
public class HallLoadMoreListener implements MyListView.OnRefreshListener {
    public final HallFragment fragment;

    // Constructor to initialize with HallFragment
    public HallLoadMoreListener(HallFragment fragment) {
        this.fragment = fragment;
    }

    // Called when list is refreshed
    @Override
    public void onRefresh() {
        fragment.page = 1; // Reset to first page
        final HallFragment fragment = this.fragment;
        // The picked category and the selected tab, as HallFragment reads them.
        int categoryId = fragment.selectedCategoryId();
        int tabId = fragment.selectedTabId();
        // In HallListCallback, type 2 clears the tasks, while type 3 appends.
        fragment.loadHallData(categoryId, tabId, 2); // Load refresh data
    }

    // Called when user scrolls to load more
    @Override
    public void onLoadMore() {
        int page = fragment.page;
        int lastPage = fragment.lastPage;
        // Loads the next page only while below lastPage. At the last page only the footer is
        // switched.
        if (page < lastPage) {
            fragment.page++; // Move to next page
            final HallFragment fragment = this.fragment;
            int categoryId = fragment.selectedCategoryId();
            int tabId = fragment.selectedTabId();
            // nextPage has already advanced the page, so this requests the page after the one
            // shown.
            fragment.loadHallData(categoryId, tabId, 3); // Load more data
        } else {
            fragment.taskList.startLoadMore(); // No more pages to load
        }
    }
}
