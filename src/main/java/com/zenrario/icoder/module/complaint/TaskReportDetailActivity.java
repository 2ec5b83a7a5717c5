/*
 * Form for filing a report on a task. It shows the task's header data, plus the report title and
 * description passed in as extras, and lets the user attach one image and type the report text. A
 * picked image is compressed through UserSession.uploadCopy, then uploaded as a multipart part
 * through UploadImageCallback. Submitting sends the task id, title, typed content and the reason
 * field to createJobReport. The reason field changes only through setReason, so a submit sends
 * whatever value it holds at that moment, which is null before any call.
 */
package com.zenrario.icoder.module.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import c.i.a.b.c_2;
import app.session.UserSession;
import app.api.ApiClient;
import app.device.ToastUtil;
import app.main.base.BaseActivity;
import app.main.base.GlideImageLoader;
import app.complaint.TaskReportCallback;
import app.complaint.UploadImageCallback;

import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.task.TaskDetailHeaderData;

import e.E;
import e.F;
import e.M;

import java.io.File;
import java.util.ArrayList;

public class TaskReportDetailActivity extends BaseActivity {

    public FrameLayout toolbar;

    public ImageView toolbarBack;

    public TextView toolbarTitle;

    public ImageView taskIcon;

    public TextView taskName;

    public TextView taskMoney;

    public TextView complaintTitle;

    public TextView complaintDesc;

    public EditText complaintContent;

    public ImageView addPhotoImageView;

    public ImageView uploadImage;

    public Button submitButton;

    public ProgressBar progressBar;


    /**
     * Null until setReason writes it; read only when the submit button sends the report.
     */
    public String reason;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_report_detail);
        ButterKnife.bind(this);

        toolbarBack.setOnClickListener(v -> finish());
        toolbarTitle.setText("举报悬赏");

        // This extra must be present: headerData is used without a null check, both here and later
        // when submitting.
        TaskDetailHeaderData headerData = (TaskDetailHeaderData) getIntent().getSerializableExtra("EXTRA_USER_ICON");
        Glide.with(this).load(headerData.userAvatar).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(taskIcon);
        taskName.setText(headerData.jobTitle);
        taskMoney.setText("赏" + headerData.rewardPrice + "元");
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        // These strings are set by TaskReportReasonChooseActivity, one pair for each report
        // reason. They are shown here and the title is sent again on submit.
        String title = getIntent().getStringExtra("EXTRA_COMPLAINT_TITLE");
        String desc = getIntent().getStringExtra("EXTRA_COMPLAINT_DESC");
        complaintTitle.setText(title);
        complaintDesc.setText(desc);

        addPhotoImageView.setOnClickListener(v -> {
            Intent ii = new Intent(this, ImageGridActivity.class);
            ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 2000 is the one onActivityResult checks before it reads the picked
            // images.
            startActivityForResult(ii, 2000);
        });

        submitButton.setOnClickListener(v -> {
            String content = complaintContent.getText().toString();
            // isEmpty rejects both null and "", but text made only of spaces still passes and gets
            // submitted.
            if(TextUtils.isEmpty(content)){
                ToastUtil.showToast("举报内容不能为空");
                return;
            }

            ApiClient.InstanceHolder.instance.createJobReport(new TaskReportCallback(this),headerData.id,title,content,reason);
        });

        // 图片选择器配置
        c.i.a.c_2 imagePicker = c.i.a.c_2.b();
        // These assignments run during onCreate, before any click on addPhotoImageView can be
        // handled, so they are in place whenever the picker is opened from this screen.
        imagePicker.k = new GlideImageLoader();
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
        // Only result code 1004 is handled. Any other result, including a cancel, is ignored
        // without a message. Within 1004, missing data or a different request code shows the
        // toast.
        if (resultCode == 1004) {
            if (data != null && requestCode == 2000) {
                 ArrayList<c_2> images = (ArrayList<c_2>) data.getSerializableExtra("extra_result_items");
                 if(images!=null){
                     // Only the first picked item is used, so the list must hold at least one
                     // entry.
                     c_2 item = images.get(0);

                     //对图片进行压缩才能上传
                     File file = UserSession.uploadCopy(this, item.b);

                     // The preview loads the original path item.b, while the compressed copy from
                     // uploadCopy is the file that gets uploaded.
                     Glide.with(this).load(item.b).centerCrop().into(uploadImage);
                     // Hides the add button so only one image is taken, and shows the progress bar
                     // while the upload is under way.
                     addPhotoImageView.setVisibility(View.INVISIBLE);
                     progressBar.setVisibility(View.VISIBLE);


                     // The same MIME type string is sent for every file, whatever its real format.
                     String type = "image/jpg";

                     M r = M.a(E.a(type), file);
                     F.c_2 part = F.c_2.a("file", file.getName(), r);
                     // The callback receives this activity, so it can update this screen once the
                     // upload returns.
                     ApiClient.InstanceHolder.instance.uploadImage(new UploadImageCallback(this),part);

                 }
            } else {
                ToastUtil.showToast("没有数据");
            }
        }
    }

    /**
     * Static so that code outside the instance can store the reason. It returns the value it was
     * given, so a caller can use it inline.
     */
    public static String setReason(TaskReportDetailActivity activity, String reason) {
        activity.reason = reason;
        return reason;
    }

}
