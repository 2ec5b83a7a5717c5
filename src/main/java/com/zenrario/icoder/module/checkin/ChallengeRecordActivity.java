/*
 * Shows the user's check-in challenge history as a ListView with a summary header and one row per
 * RecordData. onCreate binds views, inflates the header by hand, attaches the adapter and requests
 * sign history. It uses the authenticated call when a session token exists, and a
 * ChallengeRecordCallback holding this activity receives the result. Nothing in this class adds to
 * records or fills the header texts. The static accessors at the end expose the record list, the
 * four header text views and the adapter to outside code.
 */
package com.zenrario.icoder.module.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.session.UserSession;
import app.api.ApiClient;
import app.main.base.BaseActivity;
import app.checkin.ChallengeRecordCallback;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.RecordData;

import java.util.ArrayList;
import java.util.List;

public class ChallengeRecordActivity extends BaseActivity {


    public FrameLayout toolbar;
    public ImageView toolbarBack;
    public TextView toolbarTitle;


    public TextView investCountView;

    public TextView incomeCountView;

    public TextView challengeCountView;

    public TextView tipsView;

    public ListView recordList;

    /**
     * The adapter reads this list directly by position, so whoever changes it must call
     * notifyDataSetChanged on the adapter for the list to redraw.
     */
    public List<RecordData> records = new ArrayList<>();



    /**
     * A non-static inner class, so it can read records and inflate layouts through the enclosing
     * activity.
     */
    public class RecordAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // The header is not counted here; ListView wraps this adapter and shifts positions
            // past the header before calling getView.
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows already carry their ViewHolder as a tag, so the three findViewById
            // lookups run only once per inflated row.
            if(convertView == null){
                // Inflating with a null parent drops the layout params declared on the row's root
                // element.
                convertView = LayoutInflater.from(ChallengeRecordActivity.this).inflate(R.layout.item_challenge_log,null);
                holder = new ViewHolder();
                holder.dateView = convertView.findViewById(R.id.date);
                holder.statusView = convertView.findViewById(R.id.status);
                holder.resultView = convertView.findViewById(R.id.result);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder)convertView.getTag();
            }
            holder.dateView.setText(records.get(position).date);
            // Colors are reset first because a recycled row may still hold the orange or dark
            // colors of the status it showed before; statuses 1 and 3 rely on this default.
            holder.statusView.setTextColor(Color.parseColor("#ff32a7ad"));
            holder.resultView.setTextColor(Color.parseColor("#ff32a7ad"));
            // Status 0 is a failed check-in that loses cashNum, 1 a success that gains it, 2 a
            // pending check-in, and 3 a success waiting for the prize split; for any other value
            // the status and result texts are not set.
            switch (records.get(position).status){
                case 0:
                    holder.statusView.setTextColor(Color.parseColor("#FF801A"));
                    holder.resultView.setTextColor(Color.parseColor("#FF801A"));
                    holder.statusView.setText("打卡失败");
                    // The sign is added here, so a cashNum of 5 shows as -5.
                    holder.resultView.setText("-"+records.get(position).cashNum);
                    break;
                case 1:
                    holder.statusView.setText("打卡成功");
                    holder.resultView.setText("+"+records.get(position).cashNum);
                    break;
                case 2:
                    holder.statusView.setTextColor(getResources().getColor(R.color.color_FF333333));
                    holder.resultView.setTextColor(getResources().getColor(R.color.color_FF333333));
                    holder.statusView.setText("待打卡");
                    holder.resultView.setText("记得准时打卡哦");
                    break;
                case 3:
                    holder.statusView.setText("打卡成功");
                    holder.resultView.setText("等待瓜分奖金");
                    break;
            }
            return convertView;
        }
        private class ViewHolder{
            public TextView dateView;
            public TextView statusView;
            public TextView resultView;
        }
    }


    /**
     * Created along with the activity, so it already exists when onCreate attaches it to the list.
     */
    public RecordAdapter adapter = new RecordAdapter();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_record);
        ButterKnife.bind(this);

        toolbar.setBackgroundColor(Color.parseColor("#115d7b"));
        toolbarBack.setOnClickListener(v->{
            finish();
        });
        toolbarTitle.setText("我的战绩");

        // The header's text views are found by hand because they live in a separately inflated
        // layout that binding does not cover.
        View header = LayoutInflater.from(this).inflate(R.layout.list_header_clock_log,null);
        investCountView = header.findViewById(R.id.investCount);
        incomeCountView = header.findViewById(R.id.incomeCount);
        challengeCountView = header.findViewById(R.id.challengeCount);
        tipsView = header.findViewById(R.id.tips);

        // The header is added before setAdapter, an order that older ListView versions require.
        recordList.addHeaderView(header);

        recordList.setAdapter(adapter);
        ChallengeRecordCallback callback = new ChallengeRecordCallback(this);
        // Without a session token the plain history call is made, otherwise the ByAuth variant;
        // both report to the same callback.
        if(UserSession.token == null){
            ApiClient.InstanceHolder.instance.getSignHistory(callback);
        }else{
            ApiClient.InstanceHolder.instance.getSignHistoryByAuth(callback);
        }
    }


    public static List<RecordData> getRecords(ChallengeRecordActivity activity){
        return activity.records;
    }

    public static TextView getInvestCountView(ChallengeRecordActivity activity){
        return activity.investCountView;
    }

    public static TextView getIncomeCountView(ChallengeRecordActivity activity){
        return activity.incomeCountView;
    }

    public static TextView getChallengeCountView(ChallengeRecordActivity activity){
        return activity.challengeCountView;
    }

    public static TextView getTipsView(ChallengeRecordActivity activity){
        return activity.tipsView;
    }

    public static RecordAdapter getAdapter(ChallengeRecordActivity activity){
        return activity.adapter;
    }


}
