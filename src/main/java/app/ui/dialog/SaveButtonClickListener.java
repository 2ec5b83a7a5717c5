/*
 * Handles the save button of WeixinOfficialDialog. Without storage permission it requests it using
 * the dialog's permissionRequestCode. With permission it saves the image at the profile's original
 * image URL through UserSession.saveImage, and WeixinSaveResultCallback reports the result.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.device.Callback;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.UserProfileData;

import app.session.UserSession;

public final class SaveButtonClickListener implements View.OnClickListener {
    public final WeixinOfficialDialog dialog;

    public SaveButtonClickListener( WeixinOfficialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int grantResult = ContextCompat.checkSelfPermission(dialog.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // When the permission is missing, nothing is saved on this tap. The request goes out only
        // on API 23 and above and only when the dialog has an owner activity, so the user must tap
        // again after granting.
        if (grantResult != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showToast("需要开启存储权限才能保存图片！");
            if (Build.VERSION.SDK_INT >= 23) {
                Activity activity = dialog.getOwnerActivity();
                if (null!=activity) {
                    activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            WeixinOfficialDialog.getPermissionRequestCode(dialog));
                }
            }
        } else {
            Context context;
            UserProfileData userProfileData;
            Callback callback;
            context = dialog.getContext();
            userProfileData = UserSession.profile;
            // Throws if UserSession.profile is null, so a profile has to be loaded before the save
            // button can work.
            Intrinsics.checkNotNullExpressionValue(userProfileData, "GlobalData.userProfileData");
            callback = new WeixinSaveResultCallback(this);
            UserSession.saveImage(context, userProfileData.getWeixinOfficialOriginalImgUrl(), callback);
        }
    }
}
