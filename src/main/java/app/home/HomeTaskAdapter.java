/*
 * Binds a list of HomeTaskData to rows built from item_index_task for a ListView, reusing inflated
 * rows through a ViewHolder kept as each row's view tag. getView fills a row with the poster's
 * avatar loaded by Glide, text fields with unit suffixes, and the visibility of two badge images
 * driven by integer flags. Tapping a row opens TaskDetailActivity with the task id. The list given
 * to the constructor is held by reference, so later changes to it appear only after the adapter
 * redraws.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.home.HomeTaskData;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import java.util.List;

public class HomeTaskAdapter extends BaseAdapter {

    public Context context;
    public List<HomeTaskData> tasks;

    /**
     * Caches a row's child views so a recycled row skips the findViewById lookups; one instance
     * lives in each inflated row's tag.
     */
    private class ViewHolder {
        public TextView taskClassView;
        public TextView taskFinishView;
        public TextView taskTitleView;
        public TextView taskRewardView;
        public TextView taskNumView;
        public TextView taskTypeView;
        public ImageView taskPacketView;
        public ImageView userAvatarView;
        public ImageView taskSafeImageView;
        public LinearLayout itemLayout;
    }

    public HomeTaskAdapter(Context context, List<HomeTaskData> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so a null list passed to the constructor throws
        // here.
        return tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View contentView;
        // A null convertView means no row is free to recycle, so a fresh row is inflated and its
        // views are looked up once; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            contentView = LayoutInflater.from(context)
                    .inflate(R.layout.item_index_task, null);
            holder.itemLayout = contentView.findViewById(R.id.itemLayout);
            holder.taskClassView = contentView.findViewById(R.id.taskClass);
            holder.taskFinishView = contentView.findViewById(R.id.taskFinish);
            holder.taskNumView = contentView.findViewById(R.id.taskNum);
            holder.taskPacketView = contentView.findViewById(R.id.taskPacket);
            holder.taskRewardView = contentView.findViewById(R.id.taskReward);
            holder.taskTitleView = contentView.findViewById(R.id.taskTitle);
            holder.taskTypeView = contentView.findViewById(R.id.taskType);
            holder.userAvatarView = contentView.findViewById(R.id.userAvatar);
            holder.userAvatarView = contentView.findViewById(R.id.userAvatar);
            holder.taskSafeImageView = contentView.findViewById(R.id.taskSafeImage);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            contentView = convertView;
        }

        // Every field below is set on each call, because a recycled row still shows the previous
        // item's values.
        HomeTaskData taskData = tasks.get(position);

        // The placeholder shows while the avatar loads; DiskCacheStrategy.ALL keeps both the
        // source and the transformed image in the disk cache.
        Glide.with(context).load(taskData.getUserAvatar())
                .placeholder(R.drawable.empty_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.userAvatarView);
        holder.taskTitleView.setText(taskData.getJobTitle());
        holder.taskRewardView.setText(taskData.getRewardPrice() + "元");
        holder.taskFinishView.setText(taskData.getSuccessCount() + "人");
        holder.taskNumView.setText(taskData.getRestNum() + "个");
        holder.taskTypeView.setText(taskData.getCategoryName());
        holder.taskClassView.setText(taskData.getJobName());
        // A new listener is set on each bind so the lambda captures this position's taskData;
        // SINGLE_TOP with CLEAR_TOP reuses an existing TaskDetailActivity in the task and drops
        // activities above it instead of stacking another copy.
        holder.itemLayout.setOnClickListener((view)-> {
            Intent intent = new Intent(context, TaskDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXTRA_JOB_ID", taskData.getId());
            context.startActivity(intent);
        });
        // Only isSecure equal to 1 shows the badge; INVISIBLE hides it but keeps its space in the
        // layout.
        holder.taskSafeImageView.setVisibility(taskData.getIsSecure() == 1 ? View.VISIBLE : View.INVISIBLE);
        // Unlike the secure badge, the packet icon uses GONE, so when isBrowseEarnEnable is not 1
        // it takes no space at all.
        holder.taskPacketView.setVisibility(taskData.getIsBrowseEarnEnable() != 1 ? View.GONE : View.VISIBLE);

        return contentView;
    }
}
