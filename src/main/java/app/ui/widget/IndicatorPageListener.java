/*
 * Keeps a ViewPagerIndicator in step with its pager. Scroll offsets move the indicator, and page
 * selection changes the selected text color. Every callback then calls update on the indicator.
 */
package app.ui.widget;

import androidx.viewpager.widget.ViewPager;

import com.zenrario.icoder.common.view.ViewPagerIndicator;

public class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    public final ViewPagerIndicator indicator;

    public IndicatorPageListener(ViewPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {//状态改变时调用
        ViewPagerIndicator.update(indicator);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {//当前页面滑动时调用

        // arg0 is the leftmost visible page and arg1 its fractional offset, following the
        // ViewPager callback contract.
        indicator.scroll(arg0, arg1);
        ViewPagerIndicator.update(indicator);
    }

    @Override
    public void onPageSelected(int arg0) {//新页面选中时调用
        indicator.setTextColorSelect(arg0);
        ViewPagerIndicator.update(indicator);
    }

}
