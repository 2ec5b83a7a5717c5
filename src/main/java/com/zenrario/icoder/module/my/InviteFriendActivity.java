/*
 * Screen for entering an inviter code. The save button rejects empty input with a toast and
 * otherwise sends the text through sendInviterCode, while the back icon closes the screen.
 */
package com.zenrario.icoder.module.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.main.base.BaseActivity;
import app.my.callback.InviteFriendCallback;
import app.api.ApiClient;
import app.device.ToastUtil;

import com.zenrario.icoder.R;

public class InviteFriendActivity extends BaseActivity {
    public ImageView back;

    public TextView toolbarTitle;

    public TextView save;

    public EditText inputEditText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friend);

        ButterKnife.bind(this);


        back.setOnClickListener(v -> finish());
        toolbarTitle.setText("我的邀请人");

        save.setOnClickListener(v -> {
            String value = inputEditText.getText().toString();
            if (TextUtils.isEmpty(value)) {
                ToastUtil.showToast("邀请码不能为空");
            } else {
                // Inside a lambda, this still refers to the activity, so InviteFriendCallback
                // receives InviteFriendActivity rather than the click listener.
                ApiClient.InstanceHolder.instance.sendInviterCode(new InviteFriendCallback(this),value);
            }


        });

    }
}
