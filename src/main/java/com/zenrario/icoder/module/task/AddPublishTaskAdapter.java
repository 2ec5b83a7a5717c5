/*
 * Feeds a RecyclerView an editable list of JobStep rows, where each step's stepType, from 1 to 6,
 * picks the row layout and the holder subclass. getItemViewType reads the type and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills the step number and
 * title and wires the delete, move and edit buttons, and for types 2, 4 and 5 it loads the step
 * image with Glide and opens a preview dialog on tap. The row buttons change the steps list in
 * place and then redraw every row with notifyDataSetChanged.
 */
package com.zenrario.icoder.module.task;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.task.callback.PublishAdapterSaveCallback;
import app.task.callback.AddPublishTaskSaveCallback;
import app.task.callback.AddPublishTaskSaveListener;
import app.ui.dialog.ImagePreviewDialog;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.JobStep;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 任务步骤适配器
 */
public class AddPublishTaskAdapter extends RecyclerView.Adapter {
    public Context context;//上下文
    public List<JobStep> steps = new ArrayList<>(); //任务步骤集合

    /**
     * Keeps the caller's list object, not a copy, so deletes and moves made through the row
     * buttons also change that list.
     */
    public void setSteps(List<JobStep> steps) {
        this.steps = steps;
        notifyDataSetChanged();
    }

    /*任务步骤编辑监听回调*/
    public StepEditListener stepEditListener;

    /**
     * Called from a row's edit button with the bound step and its stepType; when no listener is
     * set, the button does nothing.
     */
    public interface StepEditListener {
        void onStepEdit(int stepType, JobStep jobStep);
    }

    public AddPublishTaskAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or a position past the end gives 0. Otherwise the step's own stepType is the
        // view type, so a row reuses recycled holders only from steps of the same type.
        if (steps == null || steps.size() <= position) {
            return 0;
        }
        return steps.get(position).stepType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*按照不同的步骤类型，构造不同的 ViewHolder*/
        StepCommonHolder holder = null;
        View view = null;
        // Only types 1 to 6 produce a holder. Inflating with parent and false applies the
        // RecyclerView's layout params without attaching the row, because RecyclerView attaches it
        // itself.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_edit_step_type_link, parent, false);
                holder = new LinkHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_edit_step_type_qrcode, parent, false);
                holder = new StepQrCodeHolder(view);
                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.item_edit_step_type_invite_code, parent, false);
                holder = new InviteCodeHolder(view);
                break;
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.item_edit_step_type_sample, parent, false);
                holder = new StepSampleHolder(view);
                break;
            case 5:
                view = LayoutInflater.from(context).inflate(R.layout.item_edit_step_type_verification_image, parent, false);
                holder = new StepVerificationImageHolder(view);
                break;
            case 6:
                view = LayoutInflater.from(context).inflate(R.layout.item_edit_step_type_verification_text, parent, false);
                holder = new VerificationTextHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int pos) {
        // The cast holds because onCreateViewHolder only builds StepCommonHolder subclasses; the
        // two checks stop binding for a null holder or for a pos that no longer falls inside
        // steps.
        StepCommonHolder holder = (StepCommonHolder) h;
        if (null == holder) {
            return;
        }
        if (null == steps || steps.size() <= pos) {
            return;
        }

        // The handlers capture pos from this bind. Each change redraws all rows, so the numbers
        // and handlers are rebuilt from the new order.
        holder.DelTv.setOnClickListener(v -> {
            steps.remove(pos);
            notifyDataSetChanged();
        });

        holder.DownTv.setOnClickListener(v -> {
            // Moving down adds the step again two slots ahead and then removes the original: for
            // [A,B,C] at pos 0, the add gives [A,B,A,C] and the remove gives [B,A,C]. The last row
            // is skipped, and pos+2 is at most size, which is a valid add index.
            if (steps.size() > pos + 1) {
                JobStep move = steps.get(pos);
                steps.add(pos + 2, move);
                steps.remove(pos);
                notifyDataSetChanged();
            }
        });

        holder.upTv.setOnClickListener(v -> {
            // Moving up adds the step at pos-1, which pushes the original to pos+1 for removal:
            // for [A,B,C] at pos 1 this gives [B,A,B,C] and then [B,A,C]. The first row is
            // skipped.
            if (pos != 0) {
                JobStep move = steps.get(pos);
                steps.add(pos - 1, move);
                steps.remove(pos + 1);
                notifyDataSetChanged();
            }
        });

        // The edit handler holds this JobStep object. The step number shown is pos+1, so the first
        // row reads 1.
        JobStep item = steps.get(pos);
        /*步骤编辑回调*/
        holder.editTv.setOnClickListener(v -> {
            if (null != stepEditListener) {
                stepEditListener.onStepEdit(item.stepType, item);
            }
        });
        /*绑定步骤数据*/
        holder.stepNumberTv.setText(String.valueOf(pos + 1));
        holder.stepTitleTv.setText(item.stepDescription);
        //设置提示信息
        if (null != holder.copyContentTv) {
            holder.copyContentTv.setText(item.stepInputDescription);
        }
        /*根据不同的步骤类型进行数据动态绑定*/
        switch (item.stepType) {
            case 1:
                break;
            case 2:
                // The holder cast matches because the holder was created for this same stepType.
                // Glide crops imageUrl to fill the thumbnail, and a tap previews the same URL with
                // context cast to Activity as the dialog owner, so context must be an Activity
                // here.
                Glide.with(context).load(item.imageUrl).centerCrop().into(((StepQrCodeHolder) holder).qrCodeImg);
                ((StepQrCodeHolder) holder).qrCodeImg.setOnClickListener(v -> {
                    //图片预览
                    ImagePreviewDialog previewDialog = new ImagePreviewDialog(context, item.imageUrl);
                    previewDialog.setOwnerActivity((Activity) context);
                    previewDialog.listener = new AddPublishTaskSaveCallback(this);
                    previewDialog.show();
                });
                break;
            case 3:
                break;
            case 4:
                // Sample steps follow the same load and preview path; only the listener given to
                // the dialog differs.
                Glide.with(context).load(item.imageUrl).centerCrop().into(((StepSampleHolder) holder).sampleImg);
                ((StepSampleHolder) holder).sampleImg.setOnClickListener(v -> {
                    //图片预览
                    ImagePreviewDialog previewDialog = new ImagePreviewDialog(context, item.imageUrl);
                    previewDialog.setOwnerActivity((Activity) context);
                    previewDialog.listener = new PublishAdapterSaveCallback(this);
                    previewDialog.show();
                });
                break;
            case 5:
                // Verification image steps do the same with their own listener; types 1, 3 and 6
                // use only the shared views.
                Glide.with(context).load(item.imageUrl).centerCrop().into(((StepVerificationImageHolder) holder).verificationImg);
                ((StepVerificationImageHolder) holder).verificationImg.setOnClickListener(v -> {
                    //图片预览
                    ImagePreviewDialog previewDialog = new ImagePreviewDialog(context, item.imageUrl);
                    previewDialog.setOwnerActivity((Activity) context);
                    previewDialog.listener = new AddPublishTaskSaveListener(this);
                    previewDialog.show();
                });
                break;
            case 6:
                break;
            default:
                break;
        }
    }

    /*****************************************************************************************************
     * ViewHolder
     ****************************************************************************************************/
    //任务步骤公共布局
    public class StepCommonHolder extends RecyclerView.ViewHolder {
        public TextView DelTv;
        public TextView DownTv;
        public TextView upTv;
        public TextView editTv;
        public TextView stepNumberTv;
        public TextView stepTitleTv;
        public TextView copyContentTv;

        public StepCommonHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Looked up directly rather than bound, so layouts without tv_copy_content leave this
            // field null; onBindViewHolder checks for that before setting the step's input
            // description.
            copyContentTv = itemView.findViewById(R.id.tv_copy_content);
        }
    }

    //邀请码型
    public class InviteCodeHolder extends StepCommonHolder {
        public InviteCodeHolder(View itemView) {
            super(itemView);
        }
    }

    //链接型
    public class LinkHolder extends StepCommonHolder {
        public LinkHolder(View itemView) {
            super(itemView);
        }
    }

    //样图型
    public class StepSampleHolder extends StepCommonHolder {
        public ImageView sampleImg;

        public StepSampleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //二维码型
    public class StepQrCodeHolder extends StepCommonHolder {
        public ImageView qrCodeImg;

        public StepQrCodeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 验证文字型
    public class VerificationTextHolder extends StepCommonHolder {
        public VerificationTextHolder(View itemView) {
            super(itemView);
        }
    }

    //完成截图型
    public class StepVerificationImageHolder extends StepCommonHolder {
        public ImageView verificationImg;

        public StepVerificationImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
