package app.shop;

import app.device.ToastUtil;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.shop.ShopData;
import com.zenrario.icoder.module.shop.ShopListFragment;

import rx.Subscriber;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses one page of shops. pageNo is the page this request asked for and is kept for the
 * end-of-list check in onCompleted().
 */
public class ShopListCallback extends Subscriber {

    public final int loadMode;
    public final int pageNo;
    public final ShopListFragment shopListFragment;

    public ShopListCallback(ShopListFragment shopListFragment, int pageNo, int loadMode) {
        this.shopListFragment = shopListFragment;
        this.pageNo = pageNo;
        this.loadMode = loadMode;
    }

    @Override
    public void onNext(Object obj) {
        ResultData resultData = (ResultData) obj;
        new StringBuilder("getShopList resultData:").append(resultData.data).toString();
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
            // The response must carry a "shop" array. In a replacing load the list is already
            // cleared before the array is read.
            JSONArray shopArray = jsonObject.optJSONArray("shop");
            // Load mode 2 appends the next page; any other mode replaces the list.
            if (loadMode != 2) {
                ShopListFragment.getShops(shopListFragment).clear();
            }
            for (int i = 0; i < shopArray.length(); i++) {
                ShopListFragment.getShops(shopListFragment).add(new Gson().fromJson(shopArray.getString(i), ShopData.class));
            }
            // A missing totalPage counts as 1.
            shopListFragment.totalPage = jsonObject.optInt("totalPage", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable th) {
        String detail;
        if (th == null) {
            detail = "服务器开小差了~";
        } else {
            new StringBuilder("getShopList onError Throwable:").append(th.toString()).toString();
            detail = th.getMessage();
        }
        ToastUtil.showToast(detail);
        // A failed load-more steps back to its page, so the next pull asks for it again.
        if (loadMode == 2) {
            shopListFragment.pageNo--;
        }
        shopListFragment.shopListView.finishRefresh();
        shopListFragment.shopListView.finishLoadMore();
    }

    @Override
    public void onCompleted() {
        ShopListFragment.getShopAdapter(shopListFragment).notifyDataSetChanged();
        shopListFragment.shopListView.finishRefresh();
        // This compares the requested pageNo, not the fragment's current page. Further loading is
        // disabled only when they are equal.
        if (this.pageNo == shopListFragment.totalPage) {
            shopListFragment.shopListView.startLoadMore();
        } else {
            shopListFragment.shopListView.finishLoadMore();
        }
    }
}
