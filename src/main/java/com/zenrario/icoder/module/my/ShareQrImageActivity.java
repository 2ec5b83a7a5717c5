/*
 * Shows a shareable card, either a personal invite or one reward task chosen by the task id extra,
 * and shares a snapshot of it to WeChat. onCreate reads the id, starts the matching API request
 * with a callback that holds this activity, and sets which views are visible. bindTaskData then
 * fills those views from a ShareTaskData. Tapping the share button opens a bottom-sheet
 * ShareDialog, whose rows call shareScreenshot to draw rootRl into a bitmap, hand it to
 * WeChatHelper and dismiss the dialog. The dialog's dismiss listener restores the button's size
 * and text, so shareButtonText shows on the button only from the snapshot until dismissal.
 */
package com.zenrario.icoder.module.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.widget.BaseBottomSheetDialog;
import app.main.base.BaseActivity;
import app.my.callback.ShareTaskParseCallback;
import app.my.callback.ShareTaskParseFallbackCallback;
import app.api.ApiClient;
import app.wechat.WeChatHelper;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.ShareTaskData;

public class ShareQrImageActivity extends BaseActivity {

    /**
     * 任务ID
     */
    public static String taskIdExtra = "task_id";

    public ImageView qrCodeImageView;

    public ImageView qrCodeTwoImageView;

    public TextView toShareTv;

    public RelativeLayout rootRl;

    public ImageView avatarImageView;

    public TextView nickNameTv;

    public TextView moneyTipsTv;

    public TextView moneyTv;

    public TextView inviteCodeTv;

    public LinearLayout leftLl;

    public ImageView userAvatar;

    public TextView userID;

    public TextView taskID;

    public TextView taskNum;

    public TextView taskPass;

    public TextView submitLimit;

    public TextView auditLimit;

    public TextView taskTitle;

    public TextView taskType;

    public TextView taskClass;

    public TextView taskReward;

    public LinearLayout contentOneLl;

    public LinearLayout contentTwoLl;

    public RelativeLayout qrCodeRl;

    /**
     * Holds the dialog made by the latest share tap, since each tap creates a new one.
     * ShareDialog.onCreate reads it back through getShareDialog to attach its dismiss listener.
     */
    public ShareDialog shareDialog;

    /**
     * Text put on the share button only while a snapshot is taken. bindTaskData replaces it with
     * the server's bottomFont, while the dismiss listener always resets the button to the fixed
     * invite label instead.
     */
    public String shareButtonText = "立即邀请";

    // 悬赏任务id: 0为邀请页面; 非0为任务id
    public int requestTaskId = 0;

    /**
     * Fills the card from parsed share data, choosing views by requestTaskId. Task mode fills the
     * merchant and task rows and loads the QR into qrCodeTwoImageView, while invite mode loads it
     * into qrCodeImageView. The nickname, title, money, invite code and avatar below are set in
     * both modes. Numeric and slug fields pass through String.valueOf before display.
     */
    public static void bindTaskData(ShareQrImageActivity context, ShareTaskData taskData) {
        if (context.requestTaskId != 0) {
            Glide.with(context).load(taskData.userAvatar).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(context.userAvatar);
            context.userID.setText("商家ID：" + taskData.userId);
            context.taskID.setText("悬赏ID：" + taskData.id);
            context.taskNum.setText(String.valueOf(taskData.restNum));
            context.taskPass.setText(String.valueOf(taskData.successCount));
            context.submitLimit.setText(String.valueOf(taskData.limitTime));
            context.auditLimit.setText(String.valueOf(taskData.reviewTime));
            context.taskTitle.setText(String.valueOf(taskData.jobTitle));
            context.taskType.setText(String.valueOf(taskData.categoryNameSlug));
            context.taskClass.setText(String.valueOf(taskData.jobNameSlug));
            context.taskReward.setText(String.valueOf(taskData.rewardPrice));
            Glide.with(context).load(taskData.qrcodeImgUrl).into(context.qrCodeTwoImageView);
        } else {
            Glide.with(context).load(taskData.qrcodeImgUrl).into(context.qrCodeImageView);
        }

        // Turns each literal backslash-n pair from the server into a real line break. For example,
        // A\nB written with a real backslash shows as A, a new line, then B on the button during
        // the snapshot.
        context.shareButtonText = taskData.bottomFont.replace("\\n", "\n");
        context.nickNameTv.setText(taskData.nickname);
        context.moneyTipsTv.setText(taskData.title);
        context.moneyTv.setText(taskData.money);
        context.inviteCodeTv.setText(taskData.invitationCode);
        Glide.with(context).load(taskData.avatar).into(context.avatarImageView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_qr_image);
        // Must come after setContentView because binding looks up the views just inflated; every
        // view field used below stays null until this runs.
        ButterKnife.bind(this);

        //接受任务id，0为邀请，非0为任务id
        requestTaskId = getIntent().getIntExtra(taskIdExtra, 0);

        // Zero, which is also the default when the extra is missing, selects invite mode; any
        // other value goes to the job QR request as the task id. INVISIBLE keeps the hidden views'
        // space in the layout, unlike GONE.
        if (requestTaskId == 0) {
            //请求邀请接口

            ApiClient.InstanceHolder.instance.getQrcode(new ShareTaskParseCallback(this));
            qrCodeRl.setVisibility(View.VISIBLE);
            contentOneLl.setVisibility(View.INVISIBLE);
            contentTwoLl.setVisibility(View.INVISIBLE);
            qrCodeTwoImageView.setVisibility(View.INVISIBLE);
            qrCodeImageView.setVisibility(View.VISIBLE);
        } else {
            //请求悬赏接口
            ApiClient.InstanceHolder.instance.getJobQrcode(new ShareTaskParseFallbackCallback(this), requestTaskId);
            qrCodeRl.setVisibility(View.INVISIBLE);
            contentOneLl.setVisibility(View.VISIBLE);
            contentTwoLl.setVisibility(View.VISIBLE);
            qrCodeTwoImageView.setVisibility(View.VISIBLE);
            qrCodeImageView.setVisibility(View.INVISIBLE);
        }
        //设置点击事件
        toShareTv.setOnClickListener((v) -> {
            // Assigned before show() because the first show runs ShareDialog.onCreate, which reads
            // this field through getShareDialog to set the dismiss listener.
            shareDialog = new ShareDialog(this);
            shareDialog.show();
        });

        leftLl.setOnClickListener((v) -> finish());
    }

    /**
     * Static accessor used by the inner dialog; returns the dialog made by the last share tap, or
     * null before any tap.
     */
    public static ShareDialog getShareDialog(ShareQrImageActivity context) {
        return context.shareDialog;
    }

    /**
     * First resizes and relabels the share button so the drawn bitmap carries shareButtonText. It
     * then renders rootRl at its current size onto a white RGB_565 canvas, which has no alpha and
     * uses 2 bytes per pixel, passes the bitmap with type to WeChatHelper and dismisses the
     * dialog, which fires the reset in the dismiss listener. rootRl must already be measured,
     * because a zero width or height makes Bitmap.createBitmap throw.
     */
    public static void shareScreenshot(ShareQrImageActivity context, int type) {
        context.toShareTv.setTextSize(18);
        context.toShareTv.setText(context.shareButtonText);

        View viewRoot = context.rootRl;
        int width = viewRoot.getWidth();
        int height = viewRoot.getHeight();
        Bitmap screenshot = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(screenshot);
        canvas.drawColor(Color.WHITE);
        viewRoot.layout(0, 0, width, height);
        viewRoot.draw(canvas);

        WeChatHelper.INSTANCE.shareImage(type, screenshot);
        context.shareDialog.dismiss();
    }

    /**
     * Bottom sheet holding the two WeChat share rows; as an inner class it reaches its activity
     * through ShareQrImageActivity.this.
     */
    public class ShareDialog extends BaseBottomSheetDialog {

        public ShareDialog(Context context) {
            super(context);
        }

        public LinearLayout weChatGroupShareLL;
        public LinearLayout weChatShareLL;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setCanceledOnTouchOutside(true);

            // Stretches the window to the full screen width in pixels and pins it to the bottom;
            // this is skipped when no window is attached.
            if (getWindow() != null) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
                getWindow().setAttributes(layoutParams);
                getWindow().setGravity(Gravity.BOTTOM);
            }

            setContentView(R.layout.dialog_share);

            // Runs after setContentView so the binding finds both share rows in the dialog's
            // layout.
            ButterKnife.bind(this);

            // weChatGroupShareLL passes type 101 and weChatShareLL passes 100; shareScreenshot
            // forwards the value unchanged to WeChatHelper.shareImage.
            weChatGroupShareLL.setOnClickListener((v) -> {
                ShareQrImageActivity.shareScreenshot(ShareQrImageActivity.this, 101);
            });

            weChatShareLL.setOnClickListener((v) -> {
                ShareQrImageActivity.shareScreenshot(ShareQrImageActivity.this, 100);
            });

            // Registered through the activity's field, which already holds this dialog because the
            // share tap assigns it before show(). On any dismiss, including a touch outside, it
            // restores text size 30 and the fixed invite label.
            ShareQrImageActivity.getShareDialog(ShareQrImageActivity.this).setOnDismissListener((dialog) -> {
                ShareQrImageActivity.this.toShareTv.setTextSize(30);
                ShareQrImageActivity.this.toShareTv.setText("立即邀请");
            });
        }
    }
}
