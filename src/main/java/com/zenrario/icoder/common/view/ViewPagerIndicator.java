/*
 * Draws a tab strip for a ViewPager. setTabItemTitles builds one equal-width TextView per title,
 * then a(pager, position) attaches the pager, colours the chosen title and puts the line under it.
 * scroll stores a fractional position in offset and update invalidates the view; dispatchDraw then
 * paints the line from offset. Call setTabItemTitles before a, because setTextColorSelect only
 * colours tabs that already exist.
 */
package com.zenrario.icoder.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.widget.IndicatorClickListener;
import app.ui.widget.IndicatorPageListener;

import com.zenrario.icoder.R;

import java.util.List;

/**
 * A row of equal-width tab titles with a line under the current one. The line follows the pager
 * while it scrolls; tapping a title moves the pager to that page.
 */
public class ViewPagerIndicator extends LinearLayout {

    public ViewPager viewPager;
    /**
     * Uses the same text_red colour as the selected title, so the line and the current tab match.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Left edge of the line, in tab widths: page index plus the fraction scrolled.
     */
    public float offset;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        paint.setColor(getResources().getColor(R.color.text_red));
    }

    public static ViewPager getViewPager(ViewPagerIndicator indicator) {
        return indicator.viewPager;
    }

    /**
     * Only redraws; call scroll first so dispatchDraw has the new offset.
     */
    public static void update(ViewPagerIndicator indicator) {
        indicator.invalidate();
    }

    /**
     * Replaces any earlier tabs. Width 0 with weight 1 splits the row equally, which dispatchDraw
     * relies on when it divides the width by the child count.
     */
    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColor(R.color.picture_color_grey));
            // The listener gets the tab's index i, the page a tap on this title stands for.
            tab.setOnClickListener(new IndicatorClickListener(this, i));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * Attaches the pager and starts on page position.
     */
    public void a(ViewPager pager, int position) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new IndicatorPageListener(this));
        // Moves the pager first, then colours the title and sets offset to the whole position with
        // no fraction.
        pager.setCurrentItem(position);
        setTextColorSelect(position);
        scroll(position, 0);
    }

    public void scroll(int position, float positionOffset) {
        // For example position 1 and positionOffset 0.5 give offset 1.5, halfway between the
        // second and third tabs; nothing is redrawn here.
        this.offset = position + positionOffset;
    }

    public void setTextColorSelect(int position) {
        // Casts every child to TextView, so the row must hold only the tabs built by
        // setTabItemTitles; a position outside the range leaves every title grey.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(
                    i == position ? R.color.text_red : R.color.picture_color_grey));
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // With no tabs there is nothing to underline, and the width would otherwise be divided by
        // zero.
        if (getChildCount() == 0) {
            return;
        }
        // Example: width 900 with 3 tabs gives tabWidth 300; offset 1.5 gives left 450 + 75 = 525,
        // so a 3 dp line runs from 525 to 675, half a tab wide and centred in its slot.
        float tabWidth = (float) getWidth() / getChildCount();
        float lineHeight = 3 * getResources().getDisplayMetrics().density;
        float left = tabWidth * offset + tabWidth / 4;
        canvas.drawRect(left, getHeight() - lineHeight, left + tabWidth / 2, getHeight(), paint);
    }
}
