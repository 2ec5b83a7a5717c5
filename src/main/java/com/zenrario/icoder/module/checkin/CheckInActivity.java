/*
 * Runs the morning check-in challenge screen. onCreate binds views, wires the toolbar and buttons,
 * groups the five avatar images, and fetches challenge data through a CheckInDataCallback, using
 * the authenticated call when a session token exists. payStatus drives the main button: 0 opens a
 * bottom-sheet dialog for picking and paying for a plan from payList, 2 signs in, and other values
 * do nothing. payList, payStatus, the avatar list and the timer are reachable from outside through
 * public static accessors, and any timer held at destruction is cancelled.
 */
package com.zenrario.icoder.module.checkin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.session.UserSession;
import app.api.ApiClient;
import app.main.base.BaseActivity;
import app.ui.widget.BaseBottomSheetDialog;
import app.checkin.CheckInDataCallback;
import app.checkin.CheckInRulesCallback;
import app.checkin.CheckInSignCallback;
import app.checkin.PayCheckInCallback;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.PayData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckInActivity extends BaseActivity {


    public TextView moneyCount;    //累计赚取
    public TextView userCount;     //累计参与人数


    public ImageView avatar1;
    public ImageView avatar2;
    public ImageView avatar3;
    public ImageView avatar4;
    public ImageView avatar5;

    /**
     * Plans offered in the pay dialog, which reads at most the first three entries when it is
     * created.
     */
    public List<PayData> payList = new ArrayList<>();

    /**
     * Replaced in onCreate by a fixed-size list of the five bound avatar views, ordered avatar1 to
     * avatar5.
     */
    public List<ImageView> avatarViews = new ArrayList<>();


    public Button ruleBtn;         //规则说明按钮

    public Button mainButton;      //早起打卡按钮

    public TextView shareChallenge;    //分享挑战

    public TextView successCount;      //严格自律成功的次数

    public TextView failCount;         //挑战失败的次数

    public TextView tips;              //下面的提示语

    public ImageView challengeRecord;  //我的战绩按钮

    public FrameLayout toolbar;
    public ImageView toolbarBack;
    public TextView toolbarTitle;


    /**
     * Held so onDestroy can cancel it; this class never starts it, it only receives one through
     * setTimer.
     */
    public CountDownTimer timer;

    /**
     * 0 lets the main button open the pay dialog and 2 lets it sign in; outside code changes it
     * through setPayStatus.
     */
    public int payStatus = 0;

    /**
     * Bottom sheet that shows rule text passed in at construction; its close button only dismisses
     * it.
     */
    public class RuleAlert extends BaseBottomSheetDialog{

        public String ruleText;

        public RuleAlert(Context context,String ruleText) {
            super(context);
            this.ruleText = ruleText;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.alert_challenge_rule);
            findViewById(R.id.negativeButton).setOnClickListener(v->dismiss());
            ((TextView)findViewById(R.id.ruleText)).setText(ruleText);
        }
    }

    public class PayCheckInChallengeAlert extends BaseBottomSheetDialog{
        public CheckInActivity activity = CheckInActivity.this;

        public RadioGroup payGroup;
        public RadioButton pay1;
        public RadioButton pay2;
        public RadioButton pay3;

        public TextView negativeButton;
        public TextView positiveButton;

        public PayCheckInChallengeAlert(Context context) {
            super(context);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.alert_pay_way);
            ButterKnife.bind(this);
            negativeButton.setOnClickListener(v->dismiss());
            positiveButton.setOnClickListener(v->{
                // The checked button's tag is the plan id stored from payList below, and it is
                // sent to payForSign.
                int payTag = (Integer)payGroup.findViewById(payGroup.getCheckedRadioButtonId()).getTag();
                // Inside this lambda, this is the dialog, not the activity, so the callback
                // receives the dialog.
                ApiClient.InstanceHolder.instance.payForSign(new PayCheckInCallback(this),payTag);
                dismiss();
            });

            // Cases fall through: with three plans, case 3 fills pay3 and then pay2 and pay1, and
            // with two plans only pay2 and pay1 are filled. A size of 0 or above 3 matches no case
            // and leaves every button as laid out.
            switch (payList.size()){
                case 3:
                    pay3.setVisibility(View.VISIBLE);
                    // A plan named Basic with cash 9.9 shows as Basic（9.9元）.
                    pay3.setText(payList.get(2).getName() + "（" + payList.get(2).getCash()+"元）");
                    pay3.setTag(payList.get(2).getId());
                case 2:
                    pay2.setVisibility(View.VISIBLE);
                    pay2.setText(payList.get(1).getName() + "（" + payList.get(1).getCash()+"元）");
                    pay2.setTag(payList.get(1).getId());
                case 1:
                    pay1.setVisibility(View.VISIBLE);
                    pay1.setText(payList.get(0).getName() + "（" + payList.get(0).getCash()+"元）");
                    pay1.setTag(payList.get(0).getId());
            }


        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        ButterKnife.bind(this);
        toolbar.setBackgroundColor(Color.parseColor("#115d7b"));
        toolbarTitle.setText("早起打卡");
        toolbarBack.setOnClickListener(V->finish());

        ruleBtn.setOnClickListener(v->{
            // Rules are requested from the server on every tap, not cached.
            ApiClient.InstanceHolder.instance.getSignRules(new CheckInRulesCallback(this));
        });

        mainButton.setOnClickListener(v->{
           switch (payStatus){
               case 0:
                   // Here this is the activity, used as the dialog's context.
                   new PayCheckInChallengeAlert(this).show();
                   break;
               case 2:
                   ApiClient.InstanceHolder.instance.signIn(new CheckInSignCallback(this));
                   break;
           }
        });

        shareChallenge.setOnClickListener((v)->{
        });

        challengeRecord.setOnClickListener(v->{
            Intent intent = new Intent(this, ChallengeRecordActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });

        // Built after binding, so the list holds the bound views rather than nulls.
        avatarViews = Arrays.asList(avatar1,avatar2,avatar3,avatar4,avatar5);

        // Initial data load; refreshPayInfo reruns the same fetch.
        fetchPayInfo();
    }

    /**
     * Without a token it calls getMorningSign, otherwise getMorningSignByAuth. The same callback
     * handles both results.
     */
    public final void fetchPayInfo(){
        CheckInDataCallback callback = new CheckInDataCallback(this);
        if(UserSession.token == null){
            ApiClient.InstanceHolder.instance.getMorningSign(callback);
        }else{
            ApiClient.InstanceHolder.instance.getMorningSignByAuth(callback);
        }
    }



    /*
     * ---------------------------------------静态 getter 和 setter-------------------------------------------
     */

    public static List<PayData> getPayList(CheckInActivity activity){
        return activity.payList;
    }

    public static List<ImageView> getAvatarViews(CheckInActivity activity){
        return activity.avatarViews;
    }

    public static int getPayStatus(CheckInActivity activity){
        return activity.payStatus;
    }

    /**
     * Lets outside code reload the screen's data through the same token-dependent fetch as
     * onCreate.
     */
    public static void refreshPayInfo(CheckInActivity activity){
         activity.fetchPayInfo();
    }



    /**
     * Returns the stored value, so a caller can assign it and use it in one expression.
     */
    public static int setPayStatus(CheckInActivity activity, int payStatus){
        activity.payStatus = payStatus;
        return payStatus;
    }

    public static CountDownTimer getTimer(CheckInActivity activity){
         return activity.timer;
    }

    /**
     * Replacing the timer does not cancel the previous one; only the timer held at onDestroy gets
     * cancelled.
     */
    public static CountDownTimer setTimer(CheckInActivity activity, CountDownTimer timer){
        activity.timer = timer;
        return timer;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a running countdown from ticking into the views of a destroyed
        // activity.
        if(timer != null)
            timer.cancel();
    }
}
