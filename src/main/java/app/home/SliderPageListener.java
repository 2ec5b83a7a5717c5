/*
 * Page-change listener for the slider pager that keeps SliderHolder's position and dot row in step
 * with the page shown, whether a swipe or SliderHandler changed it.
 */
package app.home;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.zenrario.icoder.R;

public class SliderPageListener implements ViewPager.OnPageChangeListener {

    public final HomeAdapter.SliderHolder holder;

    public SliderPageListener(HomeAdapter.SliderHolder holder, HomeAdapter adapter) {
        this.holder = holder;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {  }

    @Override
    public void onPageSelected(int position) {
        if (holder.count <= 0) return;

        // Storing the page here lets the auto-scroll timer continue from where the user swiped.
        holder.position = position;
        for (int i = 0; i < holder.dotsLayout.getChildCount(); i++) {
            ImageView dot = (ImageView) holder.dotsLayout.getChildAt(i);
            // The virtual page is reduced modulo count to pick the dot: with 4 slides, page 101
            // selects dot 1.
            dot.setImageResource(i == (holder.position % holder.count) ? R.drawable.slider_dot_select : R.drawable.slider_dot_normal);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {  }
}
