/*
 * Auto-advance loop for the slider: each message 0 shows holder.position, steps it forward and
 * reschedules itself after 3.5 seconds.
 */
package app.home;

import android.os.Handler;
import android.os.Message;

public class SliderHandler extends Handler {
    public SliderHandler(HomeAdapter.SliderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void handleMessage(Message msg) {
        if (holder.getOwner().loaded) return;

        switch (msg.what) {
            case 0:
                if (holder.count <= 0) return;

                // Wraps at the virtual page count: with 4 slides, position 200 goes back to page
                // 0. The first tick after setupSlides re-selects the page already shown, so the
                // first visible move comes one interval later.
                holder.position = holder.position % (holder.count * 50);
                holder.pager.setCurrentItem(holder.position);

                holder.position++;

                sendEmptyMessageDelayed(0, 3500L);
                break;
        }
    }

    public final HomeAdapter.SliderHolder holder;
}
