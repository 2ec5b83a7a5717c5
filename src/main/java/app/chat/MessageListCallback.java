/*
 * Replaces MessageListActivity's messages with the list array from each response, so every load
 * shows the full list rather than adding a page. Errors and completions both end the refresh and
 * call startLoadMore.
 */
package app.chat;

import support.log.Logger;
import com.google.gson.Gson;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.chat.MessageListData;
import com.zenrario.icoder.module.chat.MessageListActivity;
import rx.Subscriber;
import java.util.List;
import org.json.JSONObject;

public class MessageListCallback extends Subscriber {

    public final MessageListActivity activity;

    public MessageListCallback(MessageListActivity activity) {


        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("onNext resultData.data:").append(resultData.data).toString();
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
            // The token makes Gson build MessageListData items.
            List<MessageListData> resultList = new Gson().fromJson(jsonObject.optString("list"), new MessageListTypeToken(this).getType());
            // Clearing first keeps repeated loads, from refresh or load-more alike, from doubling
            // entries.
            activity.messages.clear();
            activity.messages.addAll(resultList);
            activity.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Same UI reset as onCompleted, with no error message shown.
        activity.listView.finishRefresh();
        activity.listView.startLoadMore();
    }

    @Override
    public void onCompleted() {
        activity.listView.finishRefresh();
        activity.listView.startLoadMore();
    }
}
