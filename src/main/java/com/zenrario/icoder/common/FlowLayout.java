/*
 * Places children left to right and starts a new row when the next child, margins included, would
 * pass the content width. onMeasure applies this packing rule to size the view from the widest row
 * and the sum of the row heights. onLayout repeats it, storing each row and its height before
 * placing the children.
 */
package com.zenrario.icoder.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * rows and rowHeights are parallel lists: index i of each describes the same row. onLayout
     * rebuilds both on every pass.
     */
    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, (AttributeSet) null);
    }

    public FlowLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FlowLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new ViewGroup.MarginLayoutParams(getContext(), attributeSet);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Cleared first so that rows from an earlier layout pass are not placed again.
        this.rows.clear();
        this.rowHeights.clear();
        int width = getWidth();
        List<View> currentRow = new ArrayList<>();
        int childCount = getChildCount();
        int rowHeight = 0;
        int rowWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Start a new row when this child no longer fits in the remaining width.
            if ((measuredWidth + rowWidth + marginLayoutParams.leftMargin) + marginLayoutParams.rightMargin > (width - getPaddingLeft()) - getPaddingRight()) {
                // Example: with a content width of 300 and children 100, 120 and 100 wide with no
                // margins, the third child gives 320 > 300. The first two close a row and the
                // third starts the next one.
                this.rowHeights.add(Integer.valueOf(rowHeight));
                this.rows.add(currentRow);
                currentRow = new ArrayList<>();
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += measuredWidth + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            rowHeight = Math.max(rowHeight, measuredHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin);
            currentRow.add(childAt);
        }
        // The last row never reaches the wrap branch, so it is closed here. With no children this
        // adds one empty row of height 0.
        this.rowHeights.add(Integer.valueOf(rowHeight));
        this.rows.add(currentRow);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int size = this.rows.size();
        for (int rowIndex = 0; rowIndex < size; rowIndex++) {
            List<View> rowViews = this.rows.get(rowIndex);
            int intValue = this.rowHeights.get(rowIndex).intValue();
            for (int childIndex = 0; childIndex < rowViews.size(); childIndex++) {
                View childAt2 = rowViews.get(childIndex);
                // 8 is View.GONE. Gone children are skipped here and take no horizontal space,
                // although the packing loop above still counted their size.
                if (childAt2.getVisibility() != 8) {
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) childAt2.getLayoutParams();
                    int childLeft = paddingLeft + marginLayoutParams2.leftMargin;
                    int childTop = paddingTop + marginLayoutParams2.topMargin;
                    childAt2.layout(childLeft, childTop, childAt2.getMeasuredWidth() + childLeft, childAt2.getMeasuredHeight() + childTop);
                    paddingLeft = paddingLeft + childAt2.getMeasuredWidth() + marginLayoutParams2.leftMargin + marginLayoutParams2.rightMargin;
                }
            }
            // Each row restarts at the left padding, and the next row begins below the tallest
            // child of this one, margins included.
            paddingLeft = getPaddingLeft();
            paddingTop += intValue;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int childCount = getChildCount();
        int lineWidth = 0;
        int maxWidth = 0;
        int totalHeight = 0;
        int lineHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // measureChild passes the parent specs and padding to the child. Margins are added
            // below because measureChild ignores them.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
            int measuredWidth = childAt.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int measuredHeight = childAt.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            // This is the same wrap test as onLayout, but it uses the spec width rather than
            // getWidth(). The child opens a new line that carries its own width and height.
            if (lineWidth + measuredWidth > (widthSize - getPaddingLeft()) - getPaddingRight()) {
                maxWidth = Math.max(maxWidth, lineWidth);
                totalHeight += lineHeight;
                lineHeight = measuredHeight;
                lineWidth = measuredWidth;
            } else {
                lineHeight = Math.max(lineHeight, measuredHeight);
                lineWidth += measuredWidth;
            }
            // The last child closes its line here. With zero children the loop never runs, so
            // maxWidth and totalHeight stay 0 and wrap sizing gives just the padding.
            if (index == childCount - 1) {
                maxWidth = Math.max(lineWidth, maxWidth);
                totalHeight += lineHeight;
            }
        }
        // 1073741824 is MeasureSpec.EXACTLY; otherwise wrap the measured content.
        if (widthMode != 1073741824) {
            widthSize = getPaddingLeft() + maxWidth + getPaddingRight();
        }
        if (heightMode != 1073741824) {
            heightSize = getPaddingTop() + totalHeight + getPaddingBottom();
        }
        setMeasuredDimension(widthSize, heightSize);
    }
}
