/*
 * Backs a ViewPager with the list of fragments held by the given ShopFragment. getCount and
 * getItem both read that list directly, so it must be filled before the pager asks for pages.
 */
package app.shop;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.zenrario.icoder.module.shop.ShopFragment;

public class ShopPagerAdapter extends FragmentPagerAdapter {

    public final ShopFragment shopFragment;

    public ShopPagerAdapter(ShopFragment shopFragment, FragmentManager fm) {
        super(fm);
        this.shopFragment = shopFragment;
    }

    @Override
    public int getCount() {
        return ShopFragment.getFragments(shopFragment).size();
    }

    @Override
    public Fragment getItem(int i) {
        // Every element of the list must be a Fragment for this cast to succeed.
        return (Fragment) ShopFragment.getFragments(shopFragment).get(i);
    }

}
