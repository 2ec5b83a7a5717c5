/*
 * List footer showing pull-up load-more feedback through an arrow, a progress spinner and a tip
 * text inflated from a layout. Callers drive it through four numeric states with setState, which
 * sets visibility, text and arrow rotation from both the new and the previous state. The inner
 * footer's bottom margin can be read and changed through the margin accessors.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrario.icoder.R;

public class LoadMoreFooter extends LinearLayout {
    public View contentView;
    public LinearLayout footerView;
    public ImageView arrow;
    public ProgressBar progressBar;
    public TextView tipText;

    /**
     * Half-turn rotations of 300 ms about the arrow's center. fillAfter keeps the arrow at its end
     * angle, so after rotateUp it stays flipped until rotateDown or clearAnimation.
     */
    public RotateAnimation rotateUp;
    public RotateAnimation rotateDown;

    // 1: 上拉加载更多, 2: 松开加载更多, 3: 加载中, 4: 没有更多
    public int state = 1;

    public LoadMoreFooter(Context context) {
        super(context);
        contentView = View.inflate(context, R.layout.common_footer, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(contentView, params);
        footerView = (LinearLayout) contentView.findViewById(R.id.refreshFooter);
        arrow = (ImageView) contentView.findViewById(R.id.refreshArrow);
        progressBar = (ProgressBar) contentView.findViewById(R.id.refreshBar);
        tipText = (TextView) contentView.findViewById(R.id.refreshTip);

        rotateUp = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setDuration(300);
        rotateUp.setFillAfter(true);
        rotateDown = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setDuration(300);
        rotateDown.setFillAfter(true);
    }

    /**
     * The cast needs footerView's parent to supply LinearLayout.LayoutParams.
     */
    public int getMarginBottom() {
        LayoutParams params = (LayoutParams) footerView.getLayoutParams();
        return params.bottomMargin;
    }

    public void setMarginBottom(int bottomMargin) {
        // Negative values are ignored, so the margin never drops below 0.
        if (bottomMargin >= 0) {
            LayoutParams params = (LayoutParams) footerView.getLayoutParams();
            params.bottomMargin = bottomMargin;
            footerView.setLayoutParams(params);
        }
    }

    public void setState(int state) {
        // Repeating the current state is skipped, so the arrow animation is not restarted.
        if (state == this.state) return;
        switch (state) {
            case 1:
                // Only leaving state 2 plays rotateDown, turning the flipped arrow back.
                if (this.state == 2)
                    arrow.startAnimation(rotateDown);
                progressBar.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                tipText.setText("上拉加载更多");
                break;
            // The arrow is made visible here because state 3 hides it.
            case 2:
                tipText.setText("松开加载更多");
                arrow.setVisibility(View.VISIBLE);
                arrow.startAnimation(rotateUp);
                break;
            // clearAnimation drops the kept rotation, so the arrow starts at 0 degrees when shown
            // again.
            case 3:
                progressBar.setVisibility(View.VISIBLE);
                tipText.setVisibility(GONE);
                arrow.setVisibility(GONE);
                arrow.clearAnimation();
                break;
            // Same display as state 1 apart from the text, including undoing the arrow flip when
            // coming from state 2.
            case 4:
                if (this.state == 2)
                    arrow.startAnimation(rotateDown);
                progressBar.setVisibility(View.GONE);
                tipText.setVisibility(View.VISIBLE);
                tipText.setText("没有更多了～");
                break;
        }
        // Stored last so the switch above can compare against the previous state.
        this.state = state;
    }

}
