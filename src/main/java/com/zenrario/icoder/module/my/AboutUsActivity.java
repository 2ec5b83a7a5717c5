/*
 * Shows the about page: the version label, links to the service agreement and privacy policy in a
 * shared web view screen, a feedback screen, account deletion behind a confirmation alert, and
 * logout. onCreate inflates the layout before ButterKnife.bind fills the public view fields
 * through AboutUsActivity_ViewBinding, and every click handler is attached after that binding.
 * Logout clears the stored token and the static UserSession fields itself. Deletion passes a
 * LogoutCallback bound to this activity to the server call.
 */
package com.zenrario.icoder.module.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.f.a.h_2;
import app.ids.PreferenceStore;
import app.api.ApiClient;
import app.main.base.BaseActivity;
import app.my.callback.LogoutCallback;
import app.session.UserSession;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.GeneralWebViewActivity;
import com.zenrario.icoder.common.view.SimpleAlert;

// 关于我们页面
public class AboutUsActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        h_2 immersionBar = h_2.c(this);
        immersionBar.a(true, 0.0F);
        immersionBar.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_about_us);
        // Binding must follow setContentView, because the required-view lookups throw if the
        // layout is not yet in place.
        ButterKnife.bind(this);
        back.setOnClickListener(v -> finish());
        toolbarTitle.setText("关于我们");

        versionNameTextView.setText("v1.0.4");
        unregister.setOnClickListener(v -> {
            // The delete request runs only from the alert's confirm callback, so dismissing the
            // alert sends nothing.
            new SimpleAlert(AboutUsActivity.this, "账号注销后，账户的信息将全部删除，确认注销？", v1 -> {
                ApiClient.InstanceHolder.instance.destroyAccount(new LogoutCallback(AboutUsActivity.this));
            }).show();
        });
        serviceTextView.setOnClickListener((v) -> {
            Intent intent = new Intent(AboutUsActivity.this, GeneralWebViewActivity.class);
            // With these flags, an existing GeneralWebViewActivity in the task is brought forward
            // and the screens above it are cleared, instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_KEY_TITLE", "服务协议");
            intent.putExtra("EXTRA_KEY_URL", "http://portal.example/service");
            startActivity(intent);
        });
        privacyPolicy.setOnClickListener((v) -> {
            Intent intent = new Intent(AboutUsActivity.this, GeneralWebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("EXTRA_KEY_TITLE", "隐私政策");
            intent.putExtra("EXTRA_KEY_URL", "http://portal.example/protocol");
            startActivity(intent);
        });
        logout.setOnClickListener(v -> {
            // Clears both the persisted token and the static session fields; clearing only one
            // would leave the other still holding the login.
            PreferenceStore.getInstance().saveValue(PreferenceStore.loginTokenKey, null);
            UserSession.token = null;
            UserSession.profile = null;
            finish();
        });
        feedback.setOnClickListener(v -> {
            Intent intent = new Intent(AboutUsActivity.this, FeedbackActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
    }

    public ImageView back;
    public TextView toolbarTitle;
    public TextView unregister;
    public TextView versionNameTextView;
    public TextView serviceTextView;
    public TextView privacyPolicy;
    public TextView feedback;
    public TextView logout;
}
