package unnamed;

import android.content.Intent;
import android.view.View;

import app.session.UserSession;
import app.device.ToastUtil;
import app.ranking.RecommendInfoFragment;

import com.zenrario.icoder.module.login.PhoneNumLoginActivity;
import com.zenrario.icoder.module.my.ShareQrImageActivity;

/** Handles clicks on the recommend/profile fragment; {@code action} selects which button was pressed. */
public final class ProfileActionClickListener implements View.OnClickListener {
    /**
     * Only 0 to 3 are handled, and target must be a RecommendInfoFragment for every one of them.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Actions 0 and 1 differ only in the number passed to loadShareInfo, 101 against
                // 100.
                RecommendInfoFragment.requestShareInfo((RecommendInfoFragment) target, 101);
                return;
            case 1:
                RecommendInfoFragment.requestShareInfo((RecommendInfoFragment) target, 100);
                return;
            case 2:
                // Both steps run on every click: the data load and then the toast.
                RecommendInfoFragment.requestRecommendData((RecommendInfoFragment) target);
                ToastUtil.showToast("\u529f\u80fd\u5f00\u53d1\u4e2d\uff0c\u656c\u8bf7\u671f\u5f85!");
                return;
            case 3:
                Intent intent;
                // Logged-in users go to the QR share page, others to the login page
                if (UserSession.isLoggedIn()) {
                    // The intent's context comes from getContext(), but startActivity goes through
                    // getMainActivity, so both must refer to a live host.
                    intent = new Intent(((RecommendInfoFragment) target).getContext(), ShareQrImageActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    RecommendInfoFragment.getMainActivity((RecommendInfoFragment) target).startActivity(intent);
                } else {
                    intent = new Intent(((RecommendInfoFragment) target).getContext(), PhoneNumLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    RecommendInfoFragment.getMainActivity((RecommendInfoFragment) target).startActivity(intent);
                }
                return;
        }
        // Any other action ends here, and throw null raises a NullPointerException.
        throw null;
    }

    public ProfileActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
