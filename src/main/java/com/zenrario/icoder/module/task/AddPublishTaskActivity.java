/*
 * Builds the screen for composing a reward task and sending it to the server. onCreate binds the
 * views and requests the job configuration for jobId. It also wires the pickers, the price and
 * count watchers and the step editing, each of which writes into the shared jobCreate object.
 * Steps are edited one at a time in a dialog from showStepDialog, which records that dialog's
 * view, image view and image URL in fields read by onActivityResult and updateUploadProgress and
 * cleared when the dialog closes. Publishing copies the text fields and the JSON of stepList into
 * jobCreate before createJob, and onStop stores the same data as a draft for a new, unpublished
 * job.
 */
package com.zenrario.icoder.module.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import c.f.a.h_2;
import c.i.a.b.c_2;

import app.session.UserSession;
import app.main.base.BaseActivity;
import app.main.base.GlideImageLoader;
import app.device.AppConfig;
import app.device.ToastUtil;
import app.ui.widget.SafeDialog;
import app.ui.widget.DecimalInputWatcher;
import app.ui.widget.TimeBottomSheetDialog;
import app.task.callback.DescriptionTextWatcher;
import app.task.callback.ImageUploadCallback;
import app.task.callback.JobConfigCallback;
import app.task.callback.StringTypeAdapter;
import app.task.callback.AddTaskRewardPriceWatcher;
import app.task.callback.PublishTaskCallback;
import app.task.callback.StepTypeAdapter;
import app.task.callback.JobStepListType;
import app.task.callback.AddTaskRewardCountWatcher;
import app.api.ApiClient;
import com.isseiaoki.simplecropview.FreeCropImageView;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.DeviceType;
import com.zenrario.icoder.bean.JobCreate;
import com.zenrario.icoder.bean.JobStep;
import com.zenrario.icoder.bean.TaskCategory;
import com.zenrario.icoder.bean.TimeData;
import com.zenrario.icoder.module.my.MemberCenterActivity;

import e.E;
import e.F;
import e.M;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AddPublishTaskActivity extends BaseActivity {
    @BindView(R.id.recy_type)
    public RecyclerView categoryRecyclerView;
    @BindView(R.id.recy_device)
    public RecyclerView deviceRecyclerView;

    @BindView(R.id.iv_checkbox)
    public ImageView agreeImg;

    @BindView(R.id.img_do_task_1)
    public ImageView doTask1Img;
    @BindView(R.id.img_do_task_2)
    public ImageView doTask2Img;
    @BindView(R.id.img_do_task_3)
    public ImageView doTask3Img;


    /**
     * Backing lists for the time pickers and the category and device grids; the click handlers
     * index them by adapter position, so each must line up with what its adapter shows.
     */
    public List<TimeData> reviewTimeList = new ArrayList<>();
    public List<TimeData> limitTimeList = new ArrayList<>();
    public List<TaskCategory> categoryList = new ArrayList<>();
    public List<DeviceType> deviceTypeList = new ArrayList<>();

    /**
     * Steps in display order; it is handed to stepAdapter.steps when a step is added and
     * serialized to JSON both on publish and in onStop.
     */
    public List<JobStep> stepList = new ArrayList<>();
    /**
     * The request under construction; each picker and click handler overwrites its own field, so
     * the object always holds the latest selection.
     */
    public JobCreate jobCreate = new JobCreate();
    public StringTypeAdapter categoryAdapter;
    public StringTypeAdapter deviceAdapter;

    public AddPublishTaskAdapter stepAdapter;

    @BindView(R.id.tv_title)
    public TextView titleTv;
    @BindView(R.id.ll_left)
    public LinearLayout back;

    @BindView(R.id.et_project_name)
    public EditText projectNameEt;
    @BindView(R.id.et_task_title)
    public EditText taskTitleEt;
    @BindView(R.id.ed_task_remark)
    public EditText taskRemarkEt;
    @BindView(R.id.img_task_title_show)
    public ImageView titleTips;

    @BindView(R.id.tv_limit_time)
    public TextView limitTimeTv;
    @BindView(R.id.tv_check_time)
    public TextView checkTimeTv;
    @BindView(R.id.et_price)
    public EditText priceEt;
    @BindView(R.id.et_task_count)
    public EditText taskCountEt;
    @BindView(R.id.task_fee)
    public TextView taskFee;

    @BindView(R.id.tv_publish)
    public TextView publishTv;

    @BindView(R.id.btn_add_step)
    public TextView addStepTv;

    @BindView(R.id.recy_step)
    public RecyclerView stepRecyclerView;



    @BindView(R.id.tv_to_member_center)
    public LinearLayout toMemberCenter;


    public BigDecimal feeAmount = new BigDecimal(0);
    /**
     * Starts checked; publishing is refused while it is false.
     */
    public boolean agreeChecked = true;
    /**
     * Stays 0 unless the intent carries EXTRA_JOB_ID; it is passed to getJobConfig and createJob,
     * and onStop caches a draft only when it is 0.
     */
    public int jobId;
    /**
     * When true, onStop skips saving the draft.
     */
    public boolean published;

    /**
     * State of the step dialog now open: set in showStepDialog, read by onActivityResult and
     * updateUploadProgress, and reset by the dialog's dismiss listener, so only the open dialog
     * can receive a picked image.
     */
    public View currentStepView;
    public ImageView currentImageView;
    public String currentImageUrl;
    /**
     * These two flags gate the step dialog's add button while an image upload is pending or after
     * one has failed.
     */
    public boolean imageUploading;
    public boolean imageUploadFailed;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_publish_task);

        ButterKnife.bind(this);

        titleTv.setText("发布悬赏");

        back.setOnClickListener(v -> {
            finish();
        });


        if (getIntent() != null) {
            jobId = getIntent().getIntExtra("EXTRA_JOB_ID", 0);
        }

        // The configuration request runs asynchronously, and its callback is given this activity.
        ApiClient.InstanceHolder.instance.getJobConfig(new JobConfigCallback(this), jobId);


        // Categories and device types each use a four-column grid.
        LinearLayoutManager categoryManager = new GridLayoutManager(this, 4);
        categoryManager.setOrientation(RecyclerView.VERTICAL);
        categoryRecyclerView.setLayoutManager(categoryManager);
        categoryAdapter = new StringTypeAdapter();
        categoryRecyclerView.setAdapter(categoryAdapter);

        LinearLayoutManager deviceManager = new GridLayoutManager(this, 4);
        categoryManager.setOrientation(RecyclerView.VERTICAL);
        deviceRecyclerView.setLayoutManager(deviceManager);
        deviceAdapter = new StringTypeAdapter();
        deviceRecyclerView.setAdapter(deviceAdapter);


        LinearLayoutManager stepManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false );
        stepManager.setOrientation(RecyclerView.VERTICAL);
        stepRecyclerView.setLayoutManager(stepManager);
        stepAdapter = new AddPublishTaskAdapter(this);
        stepRecyclerView.setAdapter(stepAdapter);
        // Tapping an existing step reopens the same dialog through showStepDialog with that step,
        // so editing and adding share one path.
        stepAdapter.stepEditListener = this::showStepDialog;


        c.i.a.c_2 config = c.i.a.c_2.b();
        config.k = new GlideImageLoader();
        config.e = true;
        config.b = true;
        config.o = FreeCropImageView.a_2.FIT_IMAGE;
        config.p = true;
        config.f = true;
        config.c_4 = 1;
        config.l = CropImageView.c_2.RECTANGLE;



        // Choosing a category stores its id and puts its minimums into the hints; for example,
        // price 1 and count 10 give hints for a minimum bid of 1 yuan and at least 10 orders.
        categoryAdapter.listener = (view, position) -> {
            TaskCategory taskCategory = categoryList.get(position);
            priceEt.setHint("最低出价" + taskCategory.price + "元，不同悬赏不同最低价");
            taskCountEt.setHint("最少" + taskCategory.count + "单");
            jobCreate.categoryId = taskCategory.id;
        };

        deviceAdapter.listener = (view, position) -> {
            DeviceType deviceType = deviceTypeList.get(position);
            jobCreate.deviceType = deviceType.type;
        };

        // TextView calls its watchers in the order they were added, so the decimal filter sees
        // each change before the watcher given this activity does.
        priceEt.addTextChangedListener(new DecimalInputWatcher(-1, 2));
        priceEt.addTextChangedListener(new AddTaskRewardPriceWatcher(this));
        taskCountEt.addTextChangedListener(new DecimalInputWatcher(-1, 2));
        taskCountEt.addTextChangedListener(new AddTaskRewardCountWatcher(this));



        // Opens a bottom sheet over limitTimeList; the chosen index picks both the label shown and
        // the id stored in jobCreate.
        limitTimeTv.setOnClickListener(v -> {
            TimeBottomSheetDialog dialog = new TimeBottomSheetDialog(this, "接单限时", limitTimeList);
            dialog.listener = (dialog1, which) -> {
                limitTimeTv.setText(limitTimeList.get(which).name);
                jobCreate.limitTimeId = limitTimeList.get(which).id;
            };
            dialog.show();

        });

        checkTimeTv.setOnClickListener(v -> {
            TimeBottomSheetDialog dialog = new TimeBottomSheetDialog(this, "接单限时", reviewTimeList);
            dialog.listener = (dialog1, which) -> {
                checkTimeTv.setText(reviewTimeList.get(which).name);
                jobCreate.reviewTimeId = reviewTimeList.get(which).id;
            };
            dialog.show();
        });

        // Exactly one of the three images is selected at a time. The first is the default,
        // matching doCountPerManId 1, and each click selects its own image and stores 1, 2 or 3.
        doTask1Img.setSelected(true);
        jobCreate.doCountPerManId = 1;
        doTask1Img.setOnClickListener(v -> {
            doTask1Img.setSelected(true);
            doTask2Img.setSelected(false);
            doTask3Img.setSelected(false);
            jobCreate.doCountPerManId = 1;
        });

        doTask2Img.setOnClickListener(v -> {
            doTask2Img.setSelected(true);
            doTask1Img.setSelected(false);
            doTask3Img.setSelected(false);
            jobCreate.doCountPerManId = 2;
        });

        doTask3Img.setOnClickListener(v -> {
            doTask3Img.setSelected(true);
            doTask1Img.setSelected(false);
            doTask2Img.setSelected(false);
            jobCreate.doCountPerManId = 3;
        });


        // Reads the step types from the stepTypeConfig.json asset on every click and shows them in
        // a two-column popup anchored under the add-step button, shifted 12 pixels left.
        addStepTv.setOnClickListener(v -> {
            String stepTypeJson = AppConfig.readAssetText(this, "stepTypeConfig.json");
            List types = (List) new Gson().fromJson(stepTypeJson, new JobStepListType(this).getType());
            View popupView = LayoutInflater.from(this).inflate(R.layout.popup_add_step, null);
            LinearLayoutManager manager = new GridLayoutManager(this, 2);
            manager.setOrientation(RecyclerView.VERTICAL);
            RecyclerView listView = popupView.findViewById(R.id.recy_step_type);
            listView.setLayoutManager(manager);
            StepTypeAdapter adapter = new StepTypeAdapter(this);
            listView.setAdapter(adapter);

            adapter.stepTypes = types;
            adapter.notifyDataSetChanged();
            final PopupWindow popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // The interceptor returns false, so touches reach the popup as usual.
            popupWindow.setTouchInterceptor(AddPublishTaskActivity::ignoreTouch);
            // Picking a type opens an empty dialog for it (step is null) and closes the popup.
            adapter.listener = stepType -> {
                showStepDialog(stepType,null);
                popupWindow.dismiss();
            };
            popupWindow.showAsDropDown(addStepTv, -12,0);
        });

        // Shows the initial checked state; each tap then flips it.
        agreeImg.setSelected(agreeChecked);
        agreeImg.setOnClickListener(v -> {
            agreeChecked = !agreeChecked;
            agreeImg.setSelected(agreeChecked);
        });


        // Refuses to publish until the rules box is checked. Otherwise it shows loading, copies
        // the three text fields into jobCreate and sends it with jobId to createJob.
        publishTv.setOnClickListener(v -> {
            if (!agreeChecked) {
                ToastUtil.showToast("请在同意发布内容规则后提交");
                return;
            }
            showLoading();
            String remark = taskRemarkEt.getText().toString();
            String title = taskTitleEt.getText().toString();
            String projectName = projectNameEt.getText().toString();

            jobCreate.jobDescription = remark;
            jobCreate.jobTitle = title;
            jobCreate.jobName = projectName;
            // Steps travel inside jobCreate as a JSON string, not as a list.
            jobCreate.stepList = new Gson().toJson(stepList);

            ApiClient.InstanceHolder.instance.createJob(new PublishTaskCallback(this), jobCreate,jobId);

        });

        toMemberCenter.setOnClickListener(v -> {
            Intent intent = new Intent(this, MemberCenterActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a member center already in the task stack instead
            // of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        });
    }

    /**
     * Handles the image picker started from a step dialog with request code 1001. Only result code
     * 1004 is processed, and for that code a missing intent or a different request code shows a
     * toast instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            if (data != null && requestCode == 1001) {
                ArrayList<c_2> images = (ArrayList<c_2>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // Only the first returned item is used.
                    final c_2 imageItem = images.get(0);
                    // A copy made through UserSession is what gets uploaded, while the preview
                    // below loads from the item's own source value.
                    File file = UserSession.uploadCopy(this, imageItem.b);


                    Glide.with(AddPublishTaskActivity.this).load(imageItem.b).centerCrop().into(currentImageView);
                    // The bar shows 50% at once, and imageUploading blocks the dialog's add button
                    // while it is set.
                    updateUploadProgress(50);
                    imageUploading = true;
                    imageUploadFailed = false;
                    M requestFile =
                            M.a(E.a("image/jpg"), file);

                    F.c_2 body =
                            F.c_2.a("file", file.getName(), requestFile);
                    // The upload runs asynchronously, so the step dialog stays open and keeps its
                    // current-step fields until the result arrives.
                    ApiClient.InstanceHolder.instance.uploadImage(new ImageUploadCallback(AddPublishTaskActivity.this), body);

                }
            } else {
                ToastUtil.showToast("没有数据");
            }
        }
    }

    /**
     * Shows the progress row of the open step dialog and sets the bar and label to percent. -1 is
     * the failure value: it shows a retry message, and the bar clamps it to 0. Does nothing when
     * no step dialog is open, for example after it was dismissed during an upload.
     */
    public final void updateUploadProgress(int percent) {
        if (currentStepView == null) {
            return;
        }
        LinearLayout linearLayout = (LinearLayout) currentStepView.findViewById(R.id.ll_load);
        linearLayout.setVisibility(View.VISIBLE);
        ProgressBar progressBar = (ProgressBar) currentStepView.findViewById(R.id.pb_load);
        TextView tvPercent = (TextView) currentStepView.findViewById(R.id.tv_pb);

        tvPercent.setText(percent == -1 ? "上传失败，请重试" : percent + "%");
        progressBar.setProgress(percent);
    }

    @Override
    public void initImmersionBar() {
        h_2 immersionBar = h_2.c(this);
        immersionBar.a(true, 0.0f);
        immersionBar.a();
    }

    /**
     * A touch interceptor that never consumes events.
     */
    public static boolean ignoreTouch(View v, MotionEvent event){
        return false;
    }

    /**
     * Builds and shows the dialog for one step of type stepType, prefilled from step when editing
     * or empty when step is null. The layout follows the type: 1 link, 2 QR code, 3 copy, 4 sample
     * and 6 text verification, and any other value gets image verification. Views missing from the
     * chosen layout come back null, and the optional ones are null-checked, so one method serves
     * every layout.
     */
    public final void showStepDialog(int stepType,JobStep step) {

        int layout = R.layout.item_add_step_verification_image;
        switch (stepType) {
            case 6:
                layout = R.layout.item_add_step_verification_text;
                break;
            case 1:
                layout = R.layout.item_add_step_link;
                break;
            case 2:
                layout = R.layout.item_add_step_qrcode;
                break;
            case 4:
                layout = R.layout.item_add_step_sample;
                break;
            case 3:
                layout = R.layout.item_add_step_copy;
                break;
        }

        // Replacing currentStepView sends progress updates to this dialog from here on.
        currentStepView = LayoutInflater.from(this).inflate(layout, null, false);
        ImageView img = currentStepView.findViewById(R.id.img_sample);
        EditText descriptionEd = currentStepView.findViewById(R.id.ed_des);
        EditText linkEd = currentStepView.findViewById(R.id.ed_link);
        ImageView qrcodeImg = currentStepView.findViewById(R.id.img_qcode);
        TextView tvTextCount = currentStepView.findViewById(R.id.tv_text_count);

        if(step!=null){
            // An existing image URL counts as already uploaded, so editing without picking a new
            // image still passes the add checks.
            currentImageUrl = step.imageUrl;
            if(img != null){
                Glide.with(AddPublishTaskActivity.this).load(step.imageUrl).centerCrop().into(img);
            }

            if(qrcodeImg!=null){
                Glide.with(AddPublishTaskActivity.this).load(step.imageUrl).centerCrop().into(qrcodeImg);
            }

            if(descriptionEd != null) descriptionEd.setText(step.stepDescription);

            // One field holds the URL for link steps and the input description for every other
            // type.
            if(linkEd != null) linkEd.setText(stepType == 1?step.stepUrl:step.stepInputDescription);

        }


        // Tapping either image opens the picker with request 1001; if a layout had both image
        // views, the QR code view assigned below would end up as currentImageView.
        if (img != null) {
            currentImageView = img;
            img.setOnClickListener(v -> {
                Intent intent = new Intent(AddPublishTaskActivity.this, ImageGridActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, 1001);
            });
        }

        if(descriptionEd != null) descriptionEd.addTextChangedListener(new DescriptionTextWatcher(this,tvTextCount));

        if (qrcodeImg != null) {
            currentImageView = qrcodeImg;
            qrcodeImg.setOnClickListener(v -> {
                Intent intent = new Intent(AddPublishTaskActivity.this, ImageGridActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, 1001);
            });
        }

        ImageView btnClose = currentStepView.findViewById(R.id.btn_close);
        TextView tvCancel = currentStepView.findViewById(R.id.cancelLayout);
        TextView tvAdd = currentStepView.findViewById(R.id.btn_add);

        SafeDialog dialog = new SafeDialog(this);
        dialog.setContentView(currentStepView);
        Window window = dialog.getWindow();
        // The transparent window background lets the layout's own shape show through.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setCancelable(true);
        // Back cancels the dialog, but a tap outside does not, so a stray touch does not throw
        // away the entry.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        if(btnClose!=null) btnClose.setOnClickListener(v1 -> dialog.dismiss());

        tvCancel.setOnClickListener(v1 -> dialog.dismiss());
        //当弹窗关闭后将当前的步骤，图片，状态都置为null
        dialog.setOnDismissListener(dialog1 -> {
            currentImageView = null;
            currentStepView = null;
            currentImageUrl = null;
            imageUploadFailed = false;
            imageUploading = false;
        });
        // Add validates in order. For image layouts it stops with a toast if an upload is running,
        // if one failed, or if there is no image URL. For link steps the text must contain a dot,
        // so "example.com" passes and "example" does not. Fields are written only after every
        // check passes.
        tvAdd.setOnClickListener(v -> {
            JobStep jobStep = new JobStep();
            // When editing, the existing JobStep is changed in place once all checks pass, so it
            // keeps its position in stepList and only a refresh is needed.
            if(step != null ) jobStep = step;

            if (img != null || qrcodeImg != null) {
                if (imageUploading) {
                    ToastUtil.showToast("正在上传图片请稍等");
                    return;
                } else if (imageUploadFailed) {
                    ToastUtil.showToast("图片上传失败，请重试");
                    return;
                } else if (TextUtils.isEmpty(currentImageUrl)) {
                    ToastUtil.showToast("请添加图片");
                    return;
                }
            }
            if (linkEd != null && stepType == 1 && !linkEd.getText().toString().contains(".")) {
                ToastUtil.showToast("输入的网址格式有误");
                return;
            }

            // Only fields backed by this layout's views are written, so an edit leaves the step's
            // other fields as they were.
            jobStep.stepType = stepType;
            if (img != null || qrcodeImg != null) jobStep.imageUrl = currentImageUrl;
            if(descriptionEd != null) jobStep.stepDescription = descriptionEd.getText().toString();

            if (linkEd != null) {
                if (stepType == 1) {
                    jobStep.stepUrl = linkEd.getText().toString();
                } else {
                    jobStep.stepInputDescription = linkEd.getText().toString();
                }
            }

            // A new step is appended and the adapter pointed at the list; an edited step was
            // changed in place, so a refresh suffices.
            if(step == null){
                stepList.add(jobStep);
                stepAdapter.steps = stepList;
                stepAdapter.notifyDataSetChanged();
            }else {
                stepAdapter.notifyDataSetChanged();
            }

            // Dismissing runs the listener above, which clears the shared step state for the next
            // dialog.
            dialog.dismiss();
        });
    }

    /**
     * Saves a draft for a new job that has not been published. The text fields and steps are
     * copied into jobCreate just as publish does, and the whole object is stored as JSON under
     * PREF_PUBLISH_TASK_CACHE in preferences named after the package. apply writes in the
     * background, so onStop does not wait on disk.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (jobId == 0 && !published) {
            String remark = taskRemarkEt.getText().toString();
            String title = taskTitleEt.getText().toString();
            String projectName = projectNameEt.getText().toString();

            jobCreate.jobDescription = remark;
            jobCreate.jobTitle = title;
            jobCreate.jobName = projectName;
            jobCreate.stepList = new Gson().toJson(stepList);
            String jobCreateJson = new Gson().toJson(jobCreate);
            SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(),Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("PREF_PUBLISH_TASK_CACHE",jobCreateJson);
            editor.apply();

        }
    }

}
