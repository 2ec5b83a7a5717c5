/*
 * Shows the message hub screen, with three entries that each open MessageListActivity for one
 * message type. Appeals and complaints also pass an admin flag. Each time the screen resumes, it
 * requests chat counts from the API and hands the result to a MessageManagerCountCallback that
 * holds this activity. The three public count text views are assigned only by binding in onCreate,
 * so nothing may touch them before that call.
 */
package com.zenrario.icoder.module.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.f.a.h_2;

import app.api.ApiClient;
import app.main.base.BaseActivity;
import app.chat.MessageManagerCountCallback;

import com.zenrario.icoder.R;

public class MessageManagerActivity extends BaseActivity {

    public ImageView toolbarBack;
    public TextView toolbarTitle;

    public TextView taskChatNum;                //任务消息数量
    public TextView appealChatNum;            //申诉消息数量
    public TextView complaintChatNum;      //投诉消息数量


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_manager);
        // Binding must come before the two toolbar calls below, because until then those fields
        // are null.
        ButterKnife.bind(this);

        toolbarTitle.setText("消息");
        toolbarBack.setOnClickListener(v->finish());
    }

    @Override
    public void initImmersionBar() {
        h_2 immersionBar = h_2.c(this);
        immersionBar.a(true,0.0F);
        immersionBar.a();
    }

    /**
     *  申诉消息
     */
    public void onAppealChatClicked(View v){
        Intent intent = new Intent(this,MessageListActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing MessageListActivity in the task
        // and clears activities above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Appeals are type 2 with the admin flag, complaints are type 3 with it, and task messages
        // are type 1 without it.
        intent.putExtra("EXTRA_MESSAGE_TYPE",2);
        intent.putExtra("EXTRA_IS_ADMIN",true);
        startActivity(intent);
    }

    /**
     *   投诉信息
     */
    public void onComplaintChatClicked(View v){
        Intent intent = new Intent(this,MessageListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_MESSAGE_TYPE",3);
        intent.putExtra("EXTRA_IS_ADMIN",true);
        startActivity(intent);
    }

    /**
     *  任务消息
     */
    public void onTaskChatClicked(View v){
        Intent intent = new Intent(this,MessageListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("EXTRA_MESSAGE_TYPE",1);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate refreshes the counts every time the user comes
        // back from a message list.
        ApiClient.InstanceHolder.instance.getMyChatCount(new MessageManagerCountCallback(this));
    }
}
