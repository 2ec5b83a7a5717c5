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
        // A null category adapter, or a selected index past the current categories, gives category
        // id -1.
        int categoryId = fragment.categoryAdapter == null || fragment.categoryAdapter.selectedPosition >= fragment.categories.size() ? -1 :
                fragment.categories.get(fragment.categoryAdapter.selectedPosition).getId();
        // The tab id comes from the tab adapter's selected index; past the end of tabs (fewer tabs
        // in the last reply, or none after a failed load) the first load's tab is used.
        int tabId = fragment.tabAdapter.selectedPosition >= fragment.tabs.size() ? HallFragment.TAB_SERVICE_ID : fragment.tabs.get(fragment.tabAdapter.selectedPosition).getId();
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
            int categoryId = fragment.categoryAdapter == null || fragment.categoryAdapter.selectedPosition >= fragment.categories.size() ? -1 :
                    fragment.categories.get(fragment.categoryAdapter.selectedPosition).getId();
            int tabId = fragment.tabAdapter.selectedPosition >= fragment.tabs.size() ? HallFragment.TAB_SERVICE_ID : fragment.tabs.get(fragment.tabAdapter.selectedPosition).getId();
            // nextPage has already advanced the page, so this requests the page after the one
            // shown.
            fragment.loadHallData(categoryId, tabId, 3); // Load more data
        } else {
            fragment.taskList.startLoadMore(); // No more pages to load
        }
    }
}
