package app.shop;

import a.m.a.A;
import a.m.a.n;

import com.zenrario.icoder.module.shop.ShopFragment;

/**
 * Pages come directly from ShopFragment's fragment list, so their count and order follow that
 * list.
 */
public class ShopPagerAdapter extends A {

    public final ShopFragment shopFragment;

    public ShopPagerAdapter(ShopFragment shopFragment, n fm) {
        super(fm);
        this.shopFragment = shopFragment;
    }

    @Override
    public int a() {
        return ShopFragment.getFragments(shopFragment).size();
    }

    @Override
    public a.m.a.h_2 c(int i) {
        // Every element of the list must be an a.m.a.h_2 for this cast to succeed.
        return (a.m.a.h_2) ShopFragment.getFragments(shopFragment).get(i);
    }

}
