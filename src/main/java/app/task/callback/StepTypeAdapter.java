/*
 * Shows the available job step types as RecyclerView rows, each with an icon and a name, and
 * reports which type the user taps. The caller sets the public stepTypes and listener fields.
 * onBindViewHolder picks an icon from the item's stepType code, falling back to a default icon,
 * and wires the name view's click to pass that code on.
 */
package app.task.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.JobStepType;

import java.util.List;

public class StepTypeAdapter extends RecyclerView.Adapter {
	/**
	 * May be null, in which case getItemCount reports 0.
	 */
	public List<JobStepType> stepTypes;
	/**
	 * Optional; taps are dropped while it is null.
	 */
	public OnStepTypeClickListener listener;
	public Context context;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int j) {
		StepTypeViewHolder stepTypeViewHolder = (StepTypeViewHolder) viewholder;
		// Guards against a list that is null or shorter than the position; such a row is left
		// unbound.
		if (stepTypes != null && stepTypes.size() > j) {
			int k;
			final JobStepType type;
			type = (JobStepType) stepTypes.get(j);
			k = type.stepType;
			// From here on, j no longer holds the position but the drawable id.
			j = R.drawable.icon_step_type_copy;
			// Codes with no case here, such as 0 or 3, get the same copy icon as the default.
			switch (k) {
				default:
					j = R.drawable.icon_step_type_copy;
					break;

				case 6:
					j = R.drawable.icon_step_type_verification_text;
					break;

				case 5:
					j = R.drawable.icon_step_type_verification_img;
					break;

				case 4:
					j = R.drawable.icon_step_type_sample;
					break;

				case 2:
					j = R.drawable.icon_step_type_qcode;
					break;

				case 1:
					j = R.drawable.icon_step_type_link;
					break;
			}
			// The click reports the stepType of the item captured in this bind.
			stepTypeViewHolder.nameView.setOnClickListener(new android.view.View.OnClickListener() {
				public void onClick(View view) {
					if (listener != null)
						listener.onStepTypeSelected(type.stepType);
				}
			});
			Drawable drawable = context.getResources().getDrawable(j);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			stepTypeViewHolder.iconView.setImageDrawable(drawable);
			stepTypeViewHolder.nameView.setText(type.stepName);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int j) {
		return new StepTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_step_type, viewgroup, false));
	}

	@Override
	public int getItemCount() {
		if (stepTypes == null)
			return 0;
		return stepTypes.size();
	}

	public StepTypeAdapter(Context context1) {
		context = context1;
	}

	/**
	 * Holds the row's icon and name views from item_step_type.
	 */
	public class StepTypeViewHolder extends RecyclerView.ViewHolder {

		public ImageView iconView;
		public TextView nameView;

		public StepTypeViewHolder(View view) {
			super(view);
			nameView = view.findViewById(R.id.tv_name);
			iconView = view.findViewById(R.id.img_icon);
		}
	}


	/**
	 * Receives the stepType code of the tapped row.
	 */
	public static interface OnStepTypeClickListener {

		public abstract void onStepTypeSelected(int j);
	}
}
