/*
 * Updates the three count badges on MessageManagerActivity, for normal, appeal and complaint
 * chats, from one counts response. Each badge shows its number only when it is above zero and is
 * hidden otherwise. A failed request leaves the badges as they were, since onError does nothing.
 */
package app.chat;

import android.view.View;
import support.log.Logger;
import com.google.gson.Gson;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.chat.MessageManagerActivity;
import rx.Subscriber;
import org.json.JSONObject;

public class MessageManagerCountCallback extends Subscriber {
    public final MessageManagerActivity activity;

    public MessageManagerCountCallback(MessageManagerActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("onNext resultData.data:").append(resultData.data).toString();
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
            // optInt yields 0 for a missing key, so an absent count hides its badge.
            int normalChatCount = jsonObject.optInt("normalChatCount");
            int appealChatCount = jsonObject.optInt("appealChatCount");
            int complaintChatCount = jsonObject.optInt("complaintChatCount");
            // Example: normalChatCount 3 shows taskChatNum with the text "3"; a count of 0 hides
            // it.
            if (normalChatCount > 0) {
                activity.taskChatNum.setVisibility(View.VISIBLE);
                activity.taskChatNum.setText(String.valueOf(normalChatCount));
            } else {
                activity.taskChatNum.setVisibility(View.GONE);
            }
            if (appealChatCount > 0) {
                activity.appealChatNum.setVisibility(View.VISIBLE);
                activity.appealChatNum.setText(String.valueOf(appealChatCount));
            } else {
                activity.appealChatNum.setVisibility(View.GONE);
            }
            if (complaintChatCount > 0) {
                activity.complaintChatNum.setVisibility(View.VISIBLE);
                activity.complaintChatNum.setText(String.valueOf(complaintChatCount));
            } else {
                activity.complaintChatNum.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
