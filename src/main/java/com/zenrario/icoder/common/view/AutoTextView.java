/*
 * Shows text in a TextSwitcher whose changes play as a vertical 3D flip: the outgoing line rotates
 * away while the incoming line rotates in. The constructor reads color and size from the auto3d
 * attributes, installs itself as the view factory so both child TextViews are built from those
 * values, and then builds the in and out animations. Each FlipAnimation rotates its view around
 * the X axis through the switcher's centre while shifting it vertically, so the two views meet at
 * the midpoint.
 */
package com.zenrario.icoder.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.zenrario.icoder.R;

public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public int textColor;
    public float textSize;
    public FlipAnimation outAnimation;
    public FlipAnimation inAnimation;
    public Context context;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.auto3d);
        // Indexes 0 and 1 follow the order of R.styleable.auto3d. getDimension returns pixels, so
        // the default of 36 is 36 px, which matches COMPLEX_UNIT_PX in makeView.
        textColor = typedArray.getColor(0, 0x99ffff00);
        textSize = typedArray.getDimension(1, 36);
        typedArray.recycle();

        this.context = context;

        // ViewSwitcher.setFactory calls makeView right away for both children, so textColor,
        // textSize and context must be assigned before this line or the children would be built
        // without them.
        setFactory(this);
        inAnimation = createAnimation(-90, 0, true, true);
        outAnimation = createAnimation(0, 90, false, true);
        FlipAnimation back_inAnimation = createAnimation(90, 0, true, false);
        FlipAnimation back_outAnimation = createAnimation(0, -90, false, false);
        // Only the forward pair is installed here; resetAnimations reapplies it if other
        // animations were set later.
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    /**
     * Every flip shares 300 ms, accelerating timing and no fill-after, so a view returns to its
     * untransformed state once its animation ends.
     */
    public final FlipAnimation createAnimation(float start, float end, boolean turnIn, boolean forward) {
        FlipAnimation flipAnimation = new FlipAnimation(start, end, turnIn, forward);
        flipAnimation.setDuration(300);
        flipAnimation.setFillAfter(false);
        flipAnimation.setInterpolator(new AccelerateInterpolator());
        return flipAnimation;
    }

    /**
     * Compares by reference and resets only what differs, restoring the forward flip pair after
     * callers swapped animations.
     */
    public void resetAnimations() {
        if (getInAnimation() != inAnimation) {
            setInAnimation(inAnimation);
        }
        if (getOutAnimation() != outAnimation) {
            setOutAnimation(outAnimation);
        }
    }


    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(textColor);
        // Raw pixels are used because the constructor read the size with getDimension, which
        // already converts units to pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setSingleLine();
        return textView;
    }

    /**
     * fromDegrees and toDegrees bound the rotation, translateInverted picks whether the vertical
     * shift shrinks to zero (incoming) or grows from zero (outgoing), and forward flips the
     * shift's sign. camera and the pivots are set only in initialize, which the framework runs
     * before the first applyTransformation.
     */
    class FlipAnimation extends Animation {
        public final float fromDegrees;
        public final float toDegrees;
        public final boolean translateInverted;
        public final boolean forward;
        public Camera camera;
        public float pivotX;
        public float pivotY;

        public FlipAnimation(float fromDegrees, float toDegrees, boolean translateInverted, boolean forward) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.translateInverted = translateInverted;
            this.forward = forward;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            final float fromDegrees = this.fromDegrees;
            // Linear between the bounds over the interpolated time; for example the in animation
            // at 0.5 gives -90 + 90 × 0.5 = -45 degrees.
            float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);

            final float centerX = pivotX;
            final float centerY = pivotY;
            final Camera camera = this.camera;

            final Matrix matrix = t.getMatrix();

            final int factor = forward ? 1 : -1;

            // save and restore keep the Camera's translation and rotation from piling up across
            // frames.
            camera.save();
            // With a height of 100 the pivot is 50: a forward incoming view starts shifted by -50
            // and ends at 0, while an outgoing one goes from 0 to 50, so both travel the same way.
            if (translateInverted) {
                camera.translate(0, (interpolatedTime - 1) * (factor * centerY), 0);
            } else {
                camera.translate(0, centerY * factor * interpolatedTime, 0);
            }
            camera.rotateX(degrees);
            camera.getMatrix(matrix);
            camera.restore();

            // Moving the pivot to the origin before the camera matrix and back after it makes the
            // rotation turn about the centre rather than the top-left corner.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);

            camera = new Camera();
            // The pivot comes from the switcher's size, not the animated child's, and integer
            // division drops halves, so a height of 81 gives 40.
            pivotY = AutoTextView.this.getHeight() / 2;
            pivotX = AutoTextView.this.getWidth() / 2;
        }
    }
}
