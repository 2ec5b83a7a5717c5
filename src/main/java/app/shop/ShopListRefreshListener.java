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
        // The page is reset first, so loadShopList receives 1, and mode 1 replaces the list.
        ShopListFragment.setCurrentPage(shopListFragment, 1);
        ShopListFragment.loadShopList(shopListFragment,ShopListFragment.getCurrentPage(shopListFragment),1);
    }

    @Override
    public void onLoadMore() {
        // The page advances only while it is below totalPage, then loads in mode 2 to append.
        // Otherwise the view just shows no more data.
        if (ShopListFragment.getCurrentPage(shopListFragment) < ShopListFragment.getTotalPage(shopListFragment)) {
            ShopListFragment.nextPage(shopListFragment);
            ShopListFragment.loadShopList(shopListFragment,ShopListFragment.getCurrentPage(shopListFragment),2);
        } else {
            shopListFragment.shopListView.noMoreData();
        }
    }
}
