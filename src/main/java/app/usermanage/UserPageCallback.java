/*
 * Receives one page of the user list. onNext decodes it into the activity's shared user list and
 * stores the total page count. onCompleted or onError then refreshes the adapter and sets the list
 * view's refresh and load-more state. The constructor flag decides whether rows are replaced or
 * appended, and onError also undoes a load-more page step.
 */
package app.usermanage;

import app.ids.ViewIds;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.usermanage.UserManageActivity;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UserPageCallback extends rx.Subscriber {
    public final UserManageActivity activity;
    public final int flag;

    public final void onNext(Object object) {
        try {
            ResultData resultData = (ResultData) object;
            // The data is turned into JSON text by Gson so org.json can read it. A null result
            // becomes the text null, which JSONObject rejects with an exception.
            JSONObject jSONObject = new JSONObject(new Gson().toJson(resultData != null ? resultData.data : null));
            // optInt yields 0 when totalPage is absent or not a number, and the count is stored
            // before the rows are touched.
            this.activity.setPageSize(jSONObject.optInt("totalPage"));
            // Flag 2 appends and any other flag clears first. The clear happens before the list
            // key is read, so a missing list key leaves the rows emptied.
            if (this.flag != 2)
                this.activity.getUsers().clear();
            List users = this.activity.getUsers();
            Object fromJson = new Gson().fromJson(jSONObject.getJSONArray("list").toString(),
                    new UserListTypeToken().getType());
            Intrinsics.checkExpressionValueIsNotNull(fromJson, "Gson().fromJson<List<Use…erManageData>>() {}.type)");
            users.addAll((Collection) fromJson);
        } catch (Throwable thrown) {
            // Any parse error propagates from onNext as thrown; the adapter is notified in
            // onError and onCompleted(), not here.
            throw rethrow(thrown);
        }
    }

    public final void onError(Throwable th) {
        // A failed load-more steps back to its page, so the next pull asks for it again.
        if (this.flag == 2)
            this.activity.setCurrentPage(this.activity.getCurrentPage() - 1);
        this.activity.getAdapter().notifyDataSetChanged();
        ((MyListView) this.activity.findViewById(ViewIds.listView)).finishRefresh();
        // Example: a load-more of page 3 of 5 fails, the page drops back to 2, and since 2 is not
        // 5, finishLoadMore runs.
        if (this.activity.getCurrentPage() == this.activity.getPageSize()) {
            ((MyListView) this.activity.findViewById(ViewIds.listView)).startLoadMore();
        } else {
            ((MyListView) this.activity.findViewById(ViewIds.listView)).finishLoadMore();
        }
    }

    public final void onCompleted() {
        this.activity.getAdapter().notifyDataSetChanged();
        ((MyListView) this.activity.findViewById(ViewIds.listView)).finishRefresh();
        // When the last page is reached, e.g. page 5 of 5, startLoadMore runs, the same call
        // LoadMoreListener makes at that point.
        if (this.activity.getCurrentPage() == this.activity.getPageSize()) {
            ((MyListView) this.activity.findViewById(ViewIds.listView)).startLoadMore();
        } else {
            ((MyListView) this.activity.findViewById(ViewIds.listView)).finishLoadMore();
        }
    }

    public UserPageCallback(UserManageActivity userManageActivity, int i) {
        super();
        this.activity = userManageActivity;
        this.flag = i;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged and needs no checked
        // declaration. The method never returns normally; the RuntimeException return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
