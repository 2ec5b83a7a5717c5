/*
 * Drives paging for the shop list. A refresh sets the page to 1 and requests it in mode 1. A
 * load-more advances the page and requests it in mode 2 only while the page is below totalPage.
 * The page is read back after it is set, so each request carries the fragment's current page.
 */
package app.shop;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.shop.ShopListFragment;

public class ShopListRefreshListener implements MyListView.OnRefreshListener {

    public final ShopListFragment shopListFragment;

    public ShopListRefreshListener(ShopListFragment shopListFragment) {
        this.shopListFragment = shopListFragment;
    }

    @Override
    public void onRefresh() {
        ShopListFragment.setPage(shopListFragment, 1);
        ShopListFragment.requestShopList(shopListFragment, ShopListFragment.getPage(shopListFragment), 1);
    }

    @Override
    public void onLoadMore() {
        if (ShopListFragment.getPage(shopListFragment) < shopListFragment.totalPage) {
            ShopListFragment.nextPage(shopListFragment);
            ShopListFragment.requestShopList(shopListFragment, ShopListFragment.getPage(shopListFragment), 2);
        } else {
            shopListFragment.shopListView.startLoadMore();
        }
    }
}
