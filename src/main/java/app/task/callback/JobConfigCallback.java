/*
 * Fills the task publishing form from the job configuration reply. It parses the category, device,
 * limit-time and review-time lists into the activity, sets the fee factor, feeds the name lists to
 * the two adapters and picks the first entry of each as the default. It then takes the saved job
 * when editing, or otherwise a locally cached draft, copies its fields into the activity's
 * jobCreate and moves the pickers, text fields and step list to match. Any exception is caught
 * once at the end, so a failure leaves the form with whatever was set before it.
 */
package app.task.callback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.DeviceType;
import com.zenrario.icoder.bean.JobStep;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.TaskCategory;
import com.zenrario.icoder.module.task.AddPublishTaskActivity;

import net.ApiSubscriber;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobConfigCallback extends ApiSubscriber {
    public final AddPublishTaskActivity activity;

    @Override
    public void onSuccess(Object resultData) {
        ResultData data = (ResultData) resultData;
        new StringBuilder("getJobConfig resultData:").append(data.data).toString();
        try {
            JSONObject json = new JSONObject(new Gson().toJson(data.data));
            // Each list is read through a TypeToken subclass so Gson keeps the element type; a
            // missing array key makes getJSONArray throw and stops all later setup.
            activity.categoryList = new Gson().fromJson(String.valueOf(json.getJSONArray("category")), new TaskCategoryListType(this).getType());
            activity.deviceTypeList = new Gson().fromJson(String.valueOf(json.getJSONArray("device")), new DeviceTypeListType(this).getType());
            activity.limitTimeList = new Gson().fromJson(String.valueOf(json.getJSONArray("limitTime")), new LimitTimeListType(this).getType());
            activity.reviewTimeList = new Gson().fromJson(String.valueOf(json.getJSONArray("reviewTime")), new ReviewTimeListType(this).getType());
            // The fee factor is serviceRate plus one, so a rate of 0.1 gives 1.1; an empty or
            // non-numeric rate throws here and skips everything after.
            activity.feeAmount = new BigDecimal(json.optString("serviceRate")).add(new BigDecimal(1));
            String titleTips = json.optString("titleTips");
            // The tips text is captured in a final local for the listener, and each new reply
            // replaces the previous listener.
            activity.titleTips.setOnClickListener(v -> {
                ToastUtil.showToast(titleTips);
                Toast.makeText(activity, titleTips, Toast.LENGTH_LONG).show();
            });
            List<String> categoryNames = new ArrayList<>();
            for (TaskCategory category : activity.categoryList) {
                categoryNames.add(category.name);
            }
            activity.categoryAdapter.setItems(categoryNames);
            List<String> deviceTypeNames = new ArrayList<>();
            for (DeviceType deviceType : activity.deviceTypeList) {
                deviceTypeNames.add(deviceType.name);
            }
            activity.deviceAdapter.setItems(deviceTypeNames);
            // Defaults come from the first entry of each list; an empty list throws
            // IndexOutOfBoundsException and the outer catch ends setup with the adapters filled
            // but no defaults applied.
            activity.jobCreate.categoryId = activity.categoryList.get(0).id;
            activity.jobCreate.deviceType = activity.deviceTypeList.get(0).type;
            activity.jobCreate.limitTimeId = activity.limitTimeList.get(0).id;
            activity.jobCreate.reviewTimeId = activity.reviewTimeList.get(0).id;
            activity.limitTimeTv.setText(activity.limitTimeList.get(0).name);
            activity.checkTimeTv.setText(activity.reviewTimeList.get(0).name);
            activity.priceEt.setHint("最低出价" + activity.categoryList.get(0).price + "元，不同悬赏不同最低价");
            activity.taskCountEt.setHint("最少" + activity.categoryList.get(0).count + "单");
            JSONObject jsonJob = json.optJSONObject("job");
            // A new task (jobId 0), or an edit whose reply has no job or an empty one, falls back
            // to the draft cached under PREF_PUBLISH_TASK_CACHE; with no draft the method returns
            // and the first-entry defaults stay.
            if (activity.jobId == 0 || jsonJob == null || jsonJob.length() == 0) {
                String taskCacheString = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("PREF_PUBLISH_TASK_CACHE", "");
                if (TextUtils.isEmpty(taskCacheString))
                    return;
                jsonJob = new JSONObject(taskCacheString);
            }
            // optInt and optString turn missing keys into 0 and empty strings, so a sparse job or
            // draft overwrites the defaults above with those values.
            activity.jobCreate.categoryId = jsonJob.optInt("categoryId");
            activity.jobCreate.deviceType = jsonJob.optInt("deviceType");
            activity.jobCreate.limitTimeId = jsonJob.optInt("limitTimeId");
            activity.jobCreate.reviewTimeId = jsonJob.optInt("reviewTimeId");
            activity.jobCreate.doCountPerManId = jsonJob.optInt("doCountPerManId");
            activity.jobCreate.rewardPrice = jsonJob.optString("rewardPrice");
            activity.jobCreate.rewardCount = jsonJob.optInt("rewardCount");
            activity.jobCreate.jobName = jsonJob.optString("jobName");
            activity.jobCreate.jobTitle = jsonJob.optString("jobTitle");
            activity.jobCreate.jobDescription = jsonJob.optString("jobDescription");
            activity.jobCreate.prePayment = jsonJob.optString("prePayment");
            activity.jobCreate.stepList = jsonJob.optString("stepList");
            // Each lookup stops at the first matching id; when nothing matches, the selection and
            // texts keep the first-entry defaults while jobCreate keeps the unmatched id.
            for (int i = 0; i < activity.categoryList.size(); i++) {
                if (activity.jobCreate.categoryId == activity.categoryList.get(i).id) {
                    activity.categoryAdapter.setSelectedPosition(i);
                    activity.priceEt.setHint("最低出价" + activity.categoryList.get(i).price + "元，不同悬赏不同最低价");
                    activity.taskCountEt.setHint("最少" + activity.categoryList.get(i).count + "单");
                    break;
                }
            }
            for (int i2 = 0; i2 < activity.deviceTypeList.size(); i2++) {
                if (activity.jobCreate.deviceType == activity.deviceTypeList.get(i2).type) {
                    activity.deviceAdapter.setSelectedPosition(i2);
                    break;
                }
            }
            for (int i3 = 0; i3 < activity.limitTimeList.size(); i3++) {
                if (activity.jobCreate.limitTimeId == activity.limitTimeList.get(i3).id) {
                    activity.limitTimeTv.setText(activity.limitTimeList.get(i3).name);
                    break;
                }
            }
            for (int i4 = 0; i4 < activity.reviewTimeList.size(); i4++) {
                if (activity.jobCreate.reviewTimeId == activity.reviewTimeList.get(i4).id) {
                    activity.checkTimeTv.setText(activity.reviewTimeList.get(i4).name);
                    break;
                }
            }
            // Values other than 1, 2 or 3 leave all three images in their current selected state.
            switch (activity.jobCreate.doCountPerManId) {
                case 1:
                    activity.doTask1Img.setSelected(true);
                    activity.doTask2Img.setSelected(false);
                    activity.doTask3Img.setSelected(false);
                    break;
                case 2:
                    activity.doTask2Img.setSelected(true);
                    activity.doTask1Img.setSelected(false);
                    activity.doTask3Img.setSelected(false);
                    break;
                case 3:
                    activity.doTask3Img.setSelected(true);
                    activity.doTask1Img.setSelected(false);
                    activity.doTask2Img.setSelected(false);
                    break;
            }
            activity.projectNameEt.setText(activity.jobCreate.jobName);
            activity.taskTitleEt.setText(activity.jobCreate.jobTitle);
            activity.taskRemarkEt.setText(activity.jobCreate.jobDescription);
            activity.priceEt.setText(activity.jobCreate.rewardPrice);
            // When editing an existing job the price field can't take focus, so a tap only shows a
            // notice.
            if (activity.jobId != 0) {
                activity.priceEt.setOnClickListener(v -> ToastUtil.showToast("编辑状态悬赏单价不可修改"));
                activity.priceEt.setClickable(true);
                activity.priceEt.setFocusable(false);
            }
            // A zero count leaves the field empty so its minimum-count hint stays visible.
            if (activity.jobCreate.rewardCount == 0) {
                activity.taskCountEt.setText((CharSequence) null);
            } else {
                activity.taskCountEt.setText(String.valueOf(activity.jobCreate.rewardCount));
            }
            if (activity.jobId != 0) {
                activity.taskCountEt.setOnClickListener(v -> ToastUtil.showToast("编辑状态悬赏数量不可修改"));
                activity.taskCountEt.setClickable(true);
                activity.taskCountEt.setFocusable(false);
            }
            activity.taskFee.setText(activity.jobCreate.prePayment);
            // The old steps are cleared before refilling so a repeated reply doesn't duplicate
            // them; an empty or invalid stepList throws before the clear and keeps the current
            // steps.
            JSONArray jsonArray = new JSONArray(activity.jobCreate.stepList);
            activity.stepList.clear();
            for (int i5 = 0; i5 < jsonArray.length(); i5++) {
                activity.stepList.add(new Gson().fromJson(jsonArray.getString(i5), JobStep.class));
            }
            activity.stepAdapter.setSteps(activity.stepList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JobConfigCallback(AddPublishTaskActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the error's message, or a fixed fallback text when no Throwable is passed.
     */
    @Override
    public void onError(Throwable ex) {
        String message;
        if (ex == null) {
            message = "服务器开小差了~";
        } else {
            new StringBuilder("getJobConfig onError Throwable:").append(ex.toString()).toString();
            message = ex.getMessage();
        }
        ToastUtil.showToast(message);
    }

    /**
     * No busy flag or loading indicator is tied to this request, so there is nothing to reset.
     */
    @Override
    public void onFinish() {
    }
}
