/*
 * Lets the user reject a submitted task, with the submitter's avatar, name, id, submit time, task
 * name and reward all read from intent extras. A single proof image is picked through
 * ImageGridActivity with request code 2000. onActivityResult copies the first returned image,
 * previews it, shows the progress bar and starts the upload with an UploadImageCallback2 holding
 * this activity. The submit button sends jobDoId, the reason text, uploadedImageUrl and the
 * checkbox as 1 or 0 through rejectJob.
 */
package com.zenrario.icoder.module.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import c.i.a.b.c_2;
import app.session.UserSession;
import app.main.base.BaseActivity;
import app.main.base.GlideImageLoader;
import app.device.ToastUtil;
import app.task.callback.TaskReportCallback;
import app.task.callback.UploadImageCallback2;
import app.api.ApiClient;

import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.zenrario.icoder.R;

import e.F;
import e.M;

import java.io.File;
import java.util.ArrayList;

public class TaskRejectActivity extends BaseActivity {
    public ImageView userIcon;
    public TextView userName;
    public TextView userId;
    public TextView submitTime;

    public TextView taskName;
    public TextView taskMoney;

    public ImageView uploadImage;
    public ImageView addPhotoImageView;
    public ProgressBar progressBar;

    public EditText complaintContent;

    public Button submitButton;

    public ImageView toolbarBack;
    public TextView toolbarTitle;
    public FrameLayout toolbar;

    public CheckBox complaintCheckBox;

    /**
     * Starts as null and is sent as is with the rejection; nothing in this class assigns it.
     */
    public String uploadedImageUrl;

    /**
     * Record id passed to rejectJob; it is 0 when the EXTRA_JOB_DO_ID extra is absent.
     */
    public int jobDoId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_reject);
        ButterKnife.bind(this);

        toolbarBack.setOnClickListener(view -> finish());
        toolbarTitle.setText("驳回");

        Glide.with(this).load(getIntent().getStringExtra("EXTRA_USER_ICON")).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(userIcon);
        userName.setText(getIntent().getStringExtra("EXTRA_USER_NAME"));
        // For example, user id 123 shows as "ID:123", and a missing extra shows "ID:0".
        userId.setText("ID:" + getIntent().getIntExtra("EXTRA_USER_ID", 0));
        submitTime.setText("提交时间:" + getIntent().getStringExtra("EXTRA_SUMMIT_TIME"));
        taskName.setText(getIntent().getStringExtra("EXTRA_TASK_NAME"));
        taskMoney.setText("+" + getIntent().getStringExtra("EXTRA_REWARD") + "元");
        jobDoId = getIntent().getIntExtra("EXTRA_JOB_DO_ID", 0);

        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        addPhotoImageView.setOnClickListener(view -> {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 2000 is what onActivityResult checks to recognise this pick.
            startActivityForResult(intent, 2000);
        });

        submitButton.setOnClickListener(view -> {
            String content = complaintContent.getText().toString();

            // Reasons shorter than 5 characters are refused before any request is made: "abcd" is
            // blocked and "abcde" is sent. Length counts UTF-16 units, so each Chinese character
            // counts as one.
            if (TextUtils.isEmpty(content) || content.length() < 5) {
                ToastUtil.showToast("驳回原因最少5个字");
                return;
            }

            ApiClient.InstanceHolder.instance.rejectJob(new TaskReportCallback(this), jobDoId, content, uploadedImageUrl, complaintCheckBox.isChecked() ? 1 : 0);
        });

        c.i.a.c_2 imagePicker = c.i.a.c_2.b();
        imagePicker.k = new GlideImageLoader();   //设置图片加载器
        imagePicker.e = true;
        imagePicker.b = true;
        imagePicker.o = FreeCropImageView.a_2.FIT_IMAGE;
        imagePicker.p = true;
        imagePicker.f = true;
        imagePicker.c_4 = 1;
        imagePicker.l = CropImageView.c_2.RECTANGLE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled. With that code, missing data or any other request code
        // ends in the "没有数据" toast.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == 2000) {
                ArrayList images = (ArrayList) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // Only the first picked item is used.
                    c_2 imageItem = (c_2) images.get(0);

                    // The picked path is copied through UserSession.uploadCopy and the copy is
                    // what gets uploaded, while the preview loads the original path.
                    File file = UserSession.uploadCopy(this, imageItem.b);

                    Glide.with(this).load(imageItem.b).centerCrop().into(uploadImage);
                    // INVISIBLE rather than GONE keeps the add button's space in the layout while
                    // the progress bar shows.
                    addPhotoImageView.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    // The file is tagged "image/jpg" whatever its real format, and it is sent
                    // under the form field name "file" with the copy's file name.
                    M requestBody = M.a(e.E.a("image/jpg"), file);
                    F.c_2 body = F.c_2.a("file", file.getName(), requestBody);
                    ApiClient.InstanceHolder.instance.uploadImage(new UploadImageCallback2(this), body);
                }
            } else {
                ToastUtil.showToast("没有数据");
            }
        }

    }

}
