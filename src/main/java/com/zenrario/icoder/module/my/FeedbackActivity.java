/*
 * Screen for sending user feedback. onCreate binds the views, makes the back icon close the screen
 * and sets the title. onConfirmButtonClicked checks the text field before calling createFeedback
 * with a FeedbackResultCallback that holds this activity.
 */
package com.zenrario.icoder.module.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import c.f.a.h_2;
import app.main.base.BaseActivity;
import app.my.callback.FeedbackResultCallback;
import app.api.ApiClient;

import com.zenrario.icoder.R;

public class FeedbackActivity extends BaseActivity {
    public ImageView back;

    public TextView toolbarTitle;

    public EditText feedbackEditText;

    @Override
    public void initImmersionBar() {
        h_2 mImmersionBar = h_2.c(this);
        mImmersionBar.a(true, 0f);
        mImmersionBar.a();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        ButterKnife.bind(this);

        back.setOnClickListener(v -> finish());
        toolbarTitle.setText("用户反馈");
    }

    /**
     * Only zero-length text is rejected, with a long toast and no request. Text made of spaces,
     * such as "  ", passes TextUtils.isEmpty and is sent as is.
     */
    public void onConfirmButtonClicked(View view) {
        String feedback = feedbackEditText.getText().toString();
        if (TextUtils.isEmpty(feedback)) {
            Toast.makeText(FeedbackActivity.this, "反馈内容不能为空哦~", Toast.LENGTH_LONG).show();
        } else {
            ApiClient.InstanceHolder.instance.createFeedback(new FeedbackResultCallback(this), feedback);
        }
    }
}
