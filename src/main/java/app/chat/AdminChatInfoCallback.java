/*
 * Merges a page of chat messages for the admin view into ChatActivity's messages, skips any
 * messageId already held, and re-sorts with the newest id first. It also copies the bottom tips
 * text and the isCreateUser flag into the activity before redrawing; unlike ChatInfoCallback, it
 * adds no judge button. onError and onCompleted both stop the swipe refresh spinner, and errors
 * also show a toast.
 */
package app.chat;

import support.log.Logger;
import com.google.gson.Gson;
import app.device.ToastUtil;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.chat.ChatData;
import com.zenrario.icoder.module.chat.ChatActivity;
import rx.Subscriber;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;

public class AdminChatInfoCallback extends Subscriber {
    public final ChatActivity activity;

    public AdminChatInfoCallback(ChatActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("adminGetChatInfo onNext resultData.data:").append(resultData.data).toString();
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
            List<ChatData> resultList = new Gson().fromJson(jsonObject.optString("list"), new AdminChatDataListToken(this).getType());
            //排除重复任务消息
            List<ChatData> filterList = new ArrayList<>();
            // Each new message is checked against every held one, so the cost is the new count
            // times the held count.
            for (ChatData data1 : resultList) {
                boolean isRepeat = false;
                for (ChatData data2 : activity.messages) {
                    if (data1.messageId == data2.messageId) {
                        isRepeat = true;
                        break;
                    }
                }
                if (!isRepeat) {
                    filterList.add(data1);
                }
            }

            activity.messages.addAll(filterList);
            //重新按messageId降序排序
            Collections.sort(activity.messages, (o1, o2) -> o2.messageId - o1.messageId);
            // Turns the two characters backslash and n into a real line break.
            activity.tips = jsonObject.optString("bottomTips").replace("\\n", "\n");
            activity.taskState = jsonObject.optInt("isCreateUser");
            activity.chatAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.swipeRefreshLayout.setRefreshing(false);
        String msg = e == null ? "服务器开小差了~" : e.getMessage();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onCompleted() {
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
