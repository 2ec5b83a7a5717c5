/*
 * Dialog that keeps its constructor context and guards show and dismiss. Both do nothing when that
 * context is a finishing Activity. Any exception from the framework call is printed instead of
 * thrown.
 */
package app.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class SafeDialog extends Dialog {

    /**
     * The context passed to the constructor; show and dismiss check this reference for a finishing
     * Activity.
     */
    public Context context;

    public SafeDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void dismiss() {
        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Context context = getContext();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Distance in pixels outside the window that still counts as touching it.
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        int width = decorView.getWidth();
        int height = decorView.getHeight();
        // The touch point is compared with the decor bounds widened by the slop; either way the
        // event goes on to Dialog's own handling.
        if (x >= -slop &&
                y >= -slop &&
                x <= width + slop &&
                y <= height + slop) {

        }
        return super.onTouchEvent(event);
    }
}
