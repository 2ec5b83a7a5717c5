/*
 * Bottom-sheet dialog that shows the image at the loaded profile's original image URL, with a
 * description from the caller, a close button and a save button. onCreate wires the close button
 * to DismissClickListener and the save button to SaveButtonClickListener. That listener reads
 * permissionRequestCode through the static getter, and on success WeixinSaveResultCallback
 * dismisses this dialog. UserSession.profile must be non-null when onCreate runs.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.ViewIds;
import app.ui.widget.BaseBottomSheetDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.UserProfileData;

import app.session.UserSession;

public final class WeixinOfficialDialog extends BaseBottomSheetDialog {
    public final String desc;
    /**
     * Fixed at 3000 and passed to requestPermissions by the save listener, so the owner activity's
     * permission result handler receives this code.
     */
    public final int permissionRequestCode;

    public WeixinOfficialDialog(final Context context, final String desc) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.desc = desc;
        this.permissionRequestCode = 3000;
    }

    public static final int getPermissionRequestCode(WeixinOfficialDialog dialog) {
        return dialog.permissionRequestCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_weixin_official);
        ( (ImageView)this.findViewById(ViewIds.closeButton)).setOnClickListener((View.OnClickListener)(new DismissClickListener(this)));
        RequestManager requestManager = Glide.with(this.getContext());
        UserProfileData userProfileData = UserSession.profile;
        Intrinsics.checkNotNullExpressionValue(userProfileData, "GlobalData.userProfileData");
        // The save button later saves this same profile URL, so the shown and saved images match
        // as long as UserSession.profile is not replaced in between.
        requestManager.load(userProfileData.getWeixinOfficialOriginalImgUrl()).into((ImageView)this.findViewById(ViewIds.image));
        TextView descTextView = (TextView)this.findViewById(ViewIds.descTextView);
        Intrinsics.checkNotNullExpressionValue(descTextView, "descTextView");
        descTextView.setText(desc);
        ((TextView)this.findViewById(ViewIds.saveButton)).setOnClickListener((View.OnClickListener)(new SaveButtonClickListener(this)));
    }


}
