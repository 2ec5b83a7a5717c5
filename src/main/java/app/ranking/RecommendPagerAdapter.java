/*
 * Supplies the ViewPager's pages straight from RecommendFragment's fragments list: the page count
 * is that list's size and page i is its element i, so the order of that list is the order of the
 * pages.
 */
package app.ranking;

import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrario.icoder.module.recommend.RecommendFragment;

public class RecommendPagerAdapter extends FragmentPagerAdapter {
    public final RecommendFragment fragment;

    @Override 
    public int getCount() {
        return this.fragment.fragments.size();
    }

    @Override 
    public Fragment getItem(int i) {
        return (Fragment) this.fragment.fragments.get(i);
    }

    public RecommendPagerAdapter(RecommendFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }
}
