/*
 * Keeps the two tab buttons of RecommendFragment in step with the ViewPager. When a page is
 * selected, its index is compared with the index stored under TAB_RECOMMEND_RANK in tagIndexes. On
 * a match the ranking tab is checked, enlarged and shows its indicator; otherwise the info tab
 * gets the same treatment. The other tab shrinks and its indicator is hidden. Scroll callbacks do
 * nothing.
 */
package app.ranking;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.zenrario.icoder.module.recommend.RecommendFragment;

public class TabSwitchListener implements ViewPager.OnPageChangeListener {
    public final RecommendFragment recommendFragment;

    @Override 
    public void onPageScrollStateChanged(int i) {
    }

    @Override 
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override 
    public void onPageSelected(int i) {
        ImageView view;
        // Unboxing throws NullPointerException if tagIndexes has no TAB_RECOMMEND_RANK entry.
        if (i == ((Integer) this.recommendFragment.tagIndexes.get("TAB_RECOMMEND_RANK")).intValue()) {
            this.recommendFragment.tabRankingRadioButton.setChecked(true);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the selected tab shows at 18sp and the
            // other at 15sp.
            this.recommendFragment.tabRankingRadioButton.setTextSize(2, 18.0f);
            this.recommendFragment.rankingTabIndicator.setVisibility(View.VISIBLE);
            this.recommendFragment.tabInfoRadioButton.setTextSize(2, 15.0f);
            view = this.recommendFragment.infoTabIndicator;
        } else {
            this.recommendFragment.tabInfoRadioButton.setChecked(true);
            this.recommendFragment.tabInfoRadioButton.setTextSize(2, 18.0f);
            this.recommendFragment.infoTabIndicator.setVisibility(View.VISIBLE);
            this.recommendFragment.tabRankingRadioButton.setTextSize(2, 15.0f);
            view = this.recommendFragment.rankingTabIndicator;
        }
        // INVISIBLE keeps the indicator's space, so the tab layout does not shift when switching.
        view.setVisibility(View.INVISIBLE);
    }

    public TabSwitchListener(RecommendFragment recommendFragment) {
        this.recommendFragment = recommendFragment;
    }
}
