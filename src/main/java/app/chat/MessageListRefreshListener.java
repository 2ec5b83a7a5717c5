/*
 * Routes both pull-to-refresh and load-more on the message list to loadList, so neither gesture
 * pages; each one reloads the whole list.
 */
package app.chat;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.chat.MessageListActivity;

public class MessageListRefreshListener implements MyListView.OnRefreshListener {
    public final MessageListActivity activity;

    public MessageListRefreshListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadList();
    }

    @Override
    public void onLoadMore() {
        activity.loadList();
    }
}
