/*
 * Subscriber for a BillActivity bill request, where loadMode picks which list indicator to close
 * on error or completion: 1 ends refresh and 2 ends load-more. A result with code 0 becomes a
 * BillList through a Gson round trip. Its four cash totals go into the summary text, its bills go
 * to the adapter along with the activity's page, and startPage takes its total page count.
 */
package app.my.callback;

import com.google.gson.Gson;
import com.zenrario.icoder.bean.BillList;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.BillActivity;

import rx.Subscriber;

public class BillResultCallback extends Subscriber {

    public final BillActivity activity;
    public final int loadMode;

    public BillResultCallback(BillActivity activity, int loadMode) {
        super();
        this.activity = activity;
        this.loadMode = loadMode;
    }

    @Override
    public void onError(Throwable e) {
        // Any loadMode other than 1 or 2 closes neither indicator.
        if (loadMode == 1) {
            activity.billListView.finishRefresh();
        } else if (loadMode == 2) {
            activity.billListView.finishLoadMore();
        }
    }

    @Override
    public void onCompleted() {
        if (loadMode == 1) {
            activity.billListView.finishRefresh();
        } else if (loadMode == 2) {
            activity.billListView.finishLoadMore();
        }
    }

    @Override
    public void onNext(Object t) {
        ResultData resultData = (ResultData) t;
        if (resultData.code == 0) {

            // Serializing data back to JSON and parsing it with the token's type turns the generic
            // payload into BillList fields.
            String jsonString = new Gson().toJson(resultData.data);
            BillList billList = new Gson().fromJson(jsonString, new BillListTypeToken(this).getType());
            StringBuilder sb = new StringBuilder("做单 ￥");
            sb.append(billList.jobCash);
            sb.append(" 推广 ￥");
            sb.append(billList.recommendCash);
            sb.append(" 充值 ￥");
            sb.append(billList.investCash);
            sb.append(" 提现 ￥");
            sb.append(billList.userCash);
            activity.billMoneyTv.setText(sb.toString());
            // Passing page as the second argument makes page 1 replace the rows and later pages
            // append them.
            activity.adapter.updateBills(billList.billList,
                    activity.page);
            activity.startPage = billList.totalPage;

        }
    }
}
