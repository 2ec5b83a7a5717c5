/*
 * Pull-down refresh header that inflates an arrow, spinner and tip text with the content at zero
 * height. Callers reveal it by growing that height through setVisibleHeight. setState picks
 * spinner or arrow by whether the new state is 3, and picks the arrow rotation from the previous
 * state.
 */
package app.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrario.icoder.R;

public class RefreshHeader extends LinearLayout {

    public View contentView;
    public ImageView arrow;
    public ProgressBar progressBar;
    public TextView tipText;

    public RotateAnimation rotateUp;
    public RotateAnimation rotateDown;

    // 1: 下拉可以刷新, 2: 松开可以刷新, 3: 正在刷新
    public int state = 1;

    public RefreshHeader(Context context) {
        super(context);
        contentView = View.inflate(context, R.layout.common_header, null);
        // Content starts 0 px tall, so the header is hidden until setVisibleHeight enlarges it.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        addView(contentView, params);
        arrow = (ImageView) contentView.findViewById(R.id.refreshArrow);
        progressBar = (ProgressBar) contentView.findViewById(R.id.refreshBar);
        TextView timeText = (TextView) contentView.findViewById(R.id.refreshTime);
        tipText = (TextView) contentView.findViewById(R.id.refreshTip);

        rotateUp = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setDuration(300);
        rotateUp.setFillAfter(true);
        rotateDown = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setDuration(300);
        rotateDown.setFillAfter(true);
    }

    /**
     * Returns the height stored in the layout params, not the measured one; e.g. after
     * setVisibleHeight(120) it returns 120.
     */
    public int getVisibleHeight() {
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        return params.height;
    }

    public void setVisibleHeight(int height) {
        // Fresh params on every call with width matching the parent; a height of 0 hides the
        // content again.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        contentView.setLayoutParams(params);
    }

    public void setState(int state) {
        if (state == this.state) return;
        // State 3 shows only the spinner; states 1 and 2 show only the arrow.
        if (state == 3) {
            progressBar.setVisibility(View.VISIBLE);
            arrow.setVisibility(View.GONE);
            // Drops the rotation kept from state 2, so the arrow is back at 0 degrees when shown
            // again.
            arrow.clearAnimation();
        } else {
            progressBar.setVisibility(View.GONE);
            arrow.setVisibility(View.VISIBLE);
        }
        switch (state) {
            case 1:
                // Only moving from 2 to 1 plays rotateDown; coming from 3, clearAnimation has
                // already reset the arrow.
                if (this.state == 2)
                    arrow.startAnimation(rotateDown);
                else if (this.state == 3) {
                }
                tipText.setText("下拉可以刷新");
                break;
            case 2:
                tipText.setText("松开可以刷新");
                // fillAfter keeps the arrow at -180 degrees until rotateDown or clearAnimation.
                arrow.startAnimation(rotateUp);
                break;
            case 3:
                tipText.setText("正在刷新数据");
                break;
        }
        // Updated last so the checks above see the previous state.
        this.state = state;
    }
}
