/*
 * Timer loop for the notice row: each message 0 shows the next text in NoticeHolder and
 * reschedules itself after 3.5 seconds.
 */
package app.home;

import android.os.Handler;
import android.os.Message;

public class NoticeHandler extends Handler {
    public NoticeHandler(HomeAdapter.NoticeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void handleMessage(Message msg) {
        if (holder.getOwner().loaded) return;

        switch (msg.what) {
            case 0:
                // An empty list ends the loop without rescheduling.
                if (holder.noticeTexts.size() == 0) return;

                // counter wraps through the list: with 3 texts, counter values 0, 1, 2 and 3 give
                // index 0, 1, 2 and 0.
                holder.index = holder.counter % holder.noticeTexts.size();
                holder.switcher.resetAnimations();
                holder.switcher.setText(holder.noticeTexts.get(holder.index));
                holder.counter++;

                sendEmptyMessageDelayed(0, 3500L);
                break;
        }
    }

    public final HomeAdapter.NoticeHolder holder;
}
