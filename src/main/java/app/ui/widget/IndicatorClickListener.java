/*
 * Click handler that moves the indicator's pager to the page index fixed when the listener was
 * built.
 */
package app.ui.widget;

import android.view.View;

import com.zenrario.icoder.common.view.ViewPagerIndicator;

public class IndicatorClickListener implements View.OnClickListener {
    public final ViewPagerIndicator indicator;
    /**
     * Page index passed to setCurrentItem on every click.
     */
    public final int position;

    public IndicatorClickListener(ViewPagerIndicator indicator, int i) {
        this.indicator = indicator;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        ViewPagerIndicator.getViewPager(indicator).setCurrentItem(position);
    }
}
