/*
 * Presents a list of strings as selectable rows with a single highlighted choice. selectedPosition
 * starts at 0. A tap or setSelectedPosition changes it and rebinds every row, so only the matching
 * position gets the selected background. Taps are also forwarded to the optional
 * OnItemClickListener.
 */
package app.task.callback;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.base.OnItemClickListener;

import com.zenrario.icoder.R;

import java.util.ArrayList;
import java.util.List;

public class StringTypeAdapter extends RecyclerView.Adapter {
	public OnItemClickListener listener;
	public List<String> items;
	/**
	 * Not range-checked; a value outside the list highlights no row.
	 */
	public int selectedPosition;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
		StringTypeViewHolder stringViewHolder = (StringTypeViewHolder) viewholder;
		if (items != null) {
			stringViewHolder.textView.setText(items.get(position));
			stringViewHolder.textView.setOnClickListener(new android.view.View.OnClickListener() {
				public void onClick(View view) {
					// The whole-list refresh is what clears the highlight from the row selected
					// before.
					selectedPosition = position;
					notifyDataSetChanged();
					if (listener != null)
						listener.onItemClick(view, position);
				}
			});
			// Both branches set a background because recycled views keep the one from their
			// previous row.
			if (selectedPosition == position) {
				stringViewHolder.textView.setBackgroundResource(R.drawable.background_selected_sticky);
			} else {
				stringViewHolder.textView.setBackgroundColor(Color.parseColor("#f6f6f6"));
			}
		}
	}

	public void setSelectedPosition(int j) {
		selectedPosition = j;
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int j) {
		return new StringTypeViewHolder(LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_type, viewgroup, false));
	}

	/**
	 * Keeps the caller's list reference as is and redraws every row.
	 */
	public void setItems(List<String> list) {
		items = list;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public StringTypeAdapter() {
		items = new ArrayList();
		selectedPosition = 0;
	}

	class StringTypeViewHolder extends RecyclerView.ViewHolder {

		public TextView textView;

		public StringTypeViewHolder(View view) {
			super(view);
			textView = view.findViewById(R.id.tv_type);
		}
	}
}
