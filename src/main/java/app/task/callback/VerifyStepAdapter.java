/*
 * Recycler adapter showing the submitted steps held in the activity's jobSteps list, read live so
 * that the activity's clear-and-reload plus notify keeps it current. Each step's stepType is its
 * view type: 5 inflates an image layout with example and submitted images, and any other value
 * inflates a text layout. Tapping either image opens an ImagePreviewDialog for that URL with a
 * toast callback attached.
 */
package app.task.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.ImagePreviewDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.JobStep;
import com.zenrario.icoder.module.task.PublishTaskStatusDetailActivity;

public class VerifyStepAdapter extends RecyclerView.Adapter {

	public final PublishTaskStatusDetailActivity activity;

	public VerifyStepAdapter(PublishTaskStatusDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getItemCount() {
		return activity.jobSteps.size();
	}

	@Override
	public int getItemViewType(int position) {
		return activity.jobSteps.get(position).stepType;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// A stepType of 6 or any unknown value falls through to the text holder.
		switch (viewType) {
			case 5: //图片
				return new ImageStepHolder(LayoutInflater.from(activity).inflate(R.layout.item_my_publish_task_image_verify, parent, false));
			case 6: //文本
			default:
				return new TextStepHolder(LayoutInflater.from(activity).inflate(R.layout.item_my_publish_task_text_verify, parent, false));
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int itemViewType = activity.jobSteps.get(position).stepType;
		// Binding switches on stepType again; types other than 5 and 6 get a text holder but no
		// text is set here.
		switch (itemViewType) {
			case 5: //图片
				ImageStepHolder imageStepHolder = (ImageStepHolder) holder;
				// For image steps imageUrl is the example picture and userAnswer the submitted
				// picture URL; text steps put the answer text in userAnswer.
				Glide.with(activity).load(activity.jobSteps.get(position).imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageStepHolder.exampleImage);
				Glide.with(activity).load(activity.jobSteps.get(position).userAnswer).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageStepHolder.verifyImage);

				// The position captured here is the one at bind time, and the tap uses it to look
				// up the URL.
				imageStepHolder.exampleImage.setOnClickListener(view -> {
					ImagePreviewDialog dialog = new ImagePreviewDialog(activity, activity.jobSteps.get(position).imageUrl);
					dialog.setOwnerActivity(activity);
					dialog.listener = new ImageVerifyCallback(this);
					dialog.show();
				});
				imageStepHolder.verifyImage.setOnClickListener(view -> {
					ImagePreviewDialog dialog = new ImagePreviewDialog(activity, activity.jobSteps.get(position).userAnswer);
					dialog.setOwnerActivity(activity);
					dialog.listener = new TextVerifyCallback(this);
					dialog.show();
				});
				break;
			case 6: //文本
				((TextStepHolder) holder).textView.setText("文字验证:" + activity.jobSteps.get(position).userAnswer);
				break;
		}
	}

	class TextStepHolder extends RecyclerView.ViewHolder {
		public TextView textView;

		public TextStepHolder(View view) {
			super(view);
			textView = view.findViewById(R.id.verifyText);
		}
	}

	class ImageStepHolder extends RecyclerView.ViewHolder {

		public ImageView exampleImage, verifyImage;

		public ImageStepHolder(View view) {
			super(view);
			TextView exampleImageText = view.findViewById(R.id.exampleImageText);
			TextView verifyImageText = view.findViewById(R.id.verifyImageText);
			exampleImage = view.findViewById(R.id.exampleImage);
			verifyImage = view.findViewById(R.id.verifyImage);
		}
	}

}
