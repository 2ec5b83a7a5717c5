/*
 * Polls chat messages: each run loads page 1, then reposts itself on the activity handler 10
 * seconds later, repeating until it is removed from that handler.
 */
package app.chat;

import com.zenrario.icoder.module.chat.ChatActivity;

public class ChatPollTask implements Runnable {
    public final ChatActivity activity;

    public ChatPollTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadMessages(1);
        activity.handler.postDelayed(this, 10_000L);//10秒执行一次
    }
}
