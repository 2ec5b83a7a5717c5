/*
 * Lists the job steps under review, reading the list from the activity through getJobSteps on
 * every call, so it reflects the activity's current steps. Each step's stepType serves as the view
 * type: 5 gets a holder with the example image and the submitted image, and anything else gets a
 * text holder. Tapping either image opens an ImagePreviewDialog whose save outcome is reported by
 * a toast callback.
 */
package app.task.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.dialog.ImagePreviewDialog;

import com.zenrario.icoder.R;
import com.zenrario.icoder.module.task.PublishTaskReviewActivity;

public class ReviewAdapter extends RecyclerView.Adapter {

	public final PublishTaskReviewActivity activity;

	public ReviewAdapter(PublishTaskReviewActivity activity) {
		this.activity = activity;
	}

	class TextVerifyHolder extends RecyclerView.ViewHolder {
		public TextView verifyText;

		public TextVerifyHolder(View itemView) {
			super(itemView);
			verifyText = itemView.findViewById(R.id.verifyText);
		}
	}

	class ImageVerifyHolder extends RecyclerView.ViewHolder {
		public ImageView exampleImage;
		public ImageView verifyImage;

		public ImageVerifyHolder(View itemView) {
			super(itemView);
			TextView exampleImageText = itemView.findViewById(R.id.exampleImageText);
			TextView verifyImageText = itemView.findViewById(R.id.verifyImageText);
			exampleImage = itemView.findViewById(R.id.exampleImage);
			verifyImage = itemView.findViewById(R.id.verifyImage);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Only 5 selects the image layout; every other type, including 6, inflates the text
		// layout.
		switch (viewType) {
			case 5:
				return new ImageVerifyHolder(LayoutInflater.from(activity)
						.inflate(R.layout.item_my_publish_task_image_verify,
								parent, false));
			default:
				return new TextVerifyHolder(LayoutInflater.from(activity)
						.inflate(R.layout.item_my_publish_task_text_verify,
								parent, false));
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Switches on the same stepType that getItemViewType returns, so the holder casts below
		// match the holder created for that type. Types other than 5 and 6 leave the text holder
		// unfilled.
		switch (PublishTaskReviewActivity.getJobSteps(activity).get(position).stepType) {
			case 5:
				Glide.with(activity)
						.load(PublishTaskReviewActivity.getJobSteps(activity).get(position).imageUrl)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.into(((ImageVerifyHolder) holder).exampleImage);

				// For image steps, the user's answer holds the submitted image's location and is
				// loaded like the example image.
				Glide.with(activity)
						.load(PublishTaskReviewActivity.getJobSteps(activity).get(position).userAnswer)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.into(((ImageVerifyHolder) holder).verifyImage);

				((ImageVerifyHolder) holder).exampleImage.setOnClickListener(
						v -> {
							// The lambda captures position at bind time and looks the step up
							// again when tapped.
							ImagePreviewDialog dialog = new ImagePreviewDialog(
									activity,
									PublishTaskReviewActivity.getJobSteps(activity).get(position).imageUrl);
							dialog.setOwnerActivity(activity);
							// The adapter is handed to the callback, which responds with a toast
							// only.
							dialog.listener = new ExampleImageSaveCallback(this);
							dialog.show();
						});

				((ImageVerifyHolder) holder).verifyImage.setOnClickListener(
						v -> {
							ImagePreviewDialog dialog = new ImagePreviewDialog(
									activity,
									PublishTaskReviewActivity.getJobSteps(activity).get(position).userAnswer);
							dialog.setOwnerActivity(activity);
							dialog.listener = new VerifyImageSaveCallback(this);
							dialog.show();
						});
				break;
			case 6:
				((TextVerifyHolder) holder).verifyText
						.setText("文字验证:" + PublishTaskReviewActivity.getJobSteps(activity).get(position).userAnswer);
				break;
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The view type comes straight from stepType, so onCreateViewHolder and onBindViewHolder
		// agree on which holder a row uses.
		return PublishTaskReviewActivity.getJobSteps(activity).get(position).stepType;
	}

	@Override
	public int getItemCount() {
		// Each call re-reads the list size, so changes to the activity's steps show once the
		// adapter is notified.
		return PublishTaskReviewActivity.getJobSteps(activity).size();
	}

}
