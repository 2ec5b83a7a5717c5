/*
 * Fills JalreDorActivity with the task page data. onNext re-serialises the untyped payload with
 * Gson and reads it as a JSONObject. It then replaces the activity's tab list with the parsed
 * taskList, sets the banner title and description from upFronts, and asks both the tab and job
 * RecyclerView adapters to redraw. The tab list belongs to the activity, so it must be refilled
 * before the adapters are notified. Errors show the throwable's message as a toast.
 */
package app.jalredor.listener;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import app.session.UserSession;
import app.device.ToastUtil;
import app.ids.ViewIds;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.jalredor.JalreDorActivity;

import rx.Subscriber;

import java.util.List;

import org.json.JSONObject;

public final class JalreDorDataCallback extends Subscriber {
    public final JalreDorActivity activity;

    public JalreDorDataCallback(JalreDorActivity jalreDorActivity) {
        this.activity = jalreDorActivity;
    }

    @Override
    public void onCompleted() {
        StringBuilder append = new StringBuilder("getJalreDorData onCompleted, state:");
        append.append(UserSession.token == null ? "nonLogin" : "login");
        append.toString();
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        StringBuilder append = new StringBuilder("getJalreDorData onError Throwable:");
        append.append(e.toString());
        append.append(", state:");
        append.append(UserSession.token == null ? "nonLogin" : "login");
        append.toString();
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Intrinsics.checkNotNullParameter(resultData, "resultData");
        StringBuilder append = new StringBuilder("getJalreDorData resultData:");
        append.append(resultData.data);
        append.append(", state:");
        append.append(UserSession.token == null ? "nonLogin" : "login");
        append.toString();
        try {
            Gson pVar = new Gson();
            // The Gson round trip turns whatever object type data holds into JSON text that
            // org.json can parse. A null data serialises to the text null, which the JSONObject
            // constructor rejects, so control lands in the catch below.
            JSONObject jSONObject = new JSONObject(pVar.toJson(resultData.data));
            // If taskList is missing, optString gives an empty string and Gson returns null for
            // it. The tabs are then already cleared when the null check below throws, and the
            // catch skips the banner and adapter refresh.
            List list = (List) new Gson().fromJson(jSONObject.optString("taskList"), new TaskListToken().getType());
            // Clearing and refilling the list returned by getTabs keeps that same list object in
            // place, so anything holding it sees the new items.
            JalreDorActivity.getTabs(this.activity).clear();
            List tabs = JalreDorActivity.getTabs(this.activity);
            Intrinsics.checkNotNullExpressionValue(list, "list");
            tabs.addAll(list);
            TextView textView = (TextView) this.activity.findCachedViewById(ViewIds.bannerTitle);
            Intrinsics.checkNotNullExpressionValue(textView, "bannerTitle");
            // optJSONObject returns null when upFronts is missing; an empty object stands in so
            // the banner text reads as empty and the adapter refresh still runs.
            JSONObject upFronts = jSONObject.optJSONObject("upFronts");
            if (upFronts == null)
                upFronts = new JSONObject();
            textView.setText(upFronts.optString("title"));
            TextView textView2 = (TextView) this.activity.findCachedViewById(ViewIds.bannerDesc);
            Intrinsics.checkNotNullExpressionValue(textView2, "bannerDesc");
            textView2.setText(upFronts.optString("description"));
            // refresh UI
            RecyclerView tabRecyclerView = (RecyclerView) this.activity.findCachedViewById(ViewIds.tabRecyclerView);
            Intrinsics.checkNotNullExpressionValue(tabRecyclerView, "tabRecyclerView");
            // getAdapter is null when no adapter is attached; the redraw is then skipped for that
            // list only.
            RecyclerView.Adapter adapter = tabRecyclerView.getAdapter();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            RecyclerView jobRecyclerView = (RecyclerView) this.activity.findCachedViewById(ViewIds.jobRecyclerView);
            Intrinsics.checkNotNullExpressionValue(jobRecyclerView, "jobRecyclerView");
            RecyclerView.Adapter adapter1 = jobRecyclerView.getAdapter();
            if (adapter1 != null)
                adapter1.notifyDataSetChanged();

        } catch (Exception e2) {
            // Any parse or view failure is only printed, and the screen keeps whatever it already
            // showed.
            e2.printStackTrace();
        }
    }
}
