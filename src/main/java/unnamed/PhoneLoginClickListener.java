/*
 * Handles clicks on the phone login screen through an action code fixed at construction. Code 0
 * closes the PhoneNumLoginActivity. Code 1 flips its policy-agreement flag and mirrors the flag on
 * the check box. Codes 2 and 3 open GeneralWebViewActivity with a title and page passed as extras.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import app.ids.ViewIds;

import com.zenrario.icoder.common.GeneralWebViewActivity;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;


/** Handles clicks on the phone number login screen; {@code action} selects which control was pressed. */
public final class PhoneLoginClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Cast to PhoneNumLoginActivity on every click, so it must be that activity.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((PhoneNumLoginActivity) target).finish();
                return;
            case 1:
                // Toggle the privacy policy agreement and mirror it on the check box
                PhoneNumLoginActivity.setAgreedToPolicy((PhoneNumLoginActivity) target,
                        !PhoneNumLoginActivity.isAgreedToPolicy((PhoneNumLoginActivity) target));
                // The view from findCachedView is cast to RadioButton, so the view with that id
                // must be a RadioButton.
                RadioButton checkBox = (RadioButton) ((PhoneNumLoginActivity) target).findCachedView(ViewIds.privacyPolicyCheckBox);
                Intrinsics.checkNotNullExpressionValue(checkBox, "privacyPolicyCheckBox");
                // The flag is read back after the toggle, so the box shows the stored value and
                // not its own prior state. For example, false becomes true and the box is checked.
                checkBox.setChecked(PhoneNumLoginActivity.isAgreedToPolicy((PhoneNumLoginActivity) target));
                return;
            case 2:
                Intent intent = new Intent((PhoneNumLoginActivity) target, GeneralWebViewActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing web view screen instead of stacking
                // another one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The title and page go as string extras under EXTRA_KEY_TITLE and EXTRA_KEY_URL.
                // Case 3 uses the same keys with its own values.
                intent.putExtra("EXTRA_KEY_TITLE", "\u670d\u52a1\u6761\u6b3e");
                intent.putExtra("EXTRA_KEY_URL", "http://app.example/service");
                ((PhoneNumLoginActivity) target).startActivity(intent);
                return;
            case 3:
                Intent intent1 = new Intent((PhoneNumLoginActivity) target, GeneralWebViewActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent1.putExtra("EXTRA_KEY_TITLE", "\u9690\u79c1\u534f\u8bae");
                intent1.putExtra("EXTRA_KEY_URL", "http://app.example/protocol");
                ((PhoneNumLoginActivity) target).startActivity(intent1);
                return;
        }
        // Any action outside 0 to 3 ends here, and throw null raises a NullPointerException.
        throw null;
    }

    public PhoneLoginClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
