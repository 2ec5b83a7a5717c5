/*
 * Fills a ListView with hall task rows. getView inflates a row once, keeps its looked-up child
 * views in a TaskViewHolder stored as the view's tag, and on every call rebinds that holder from
 * the task at the given position. It sets the flags, progress text, avatar, title, reward,
 * category, job name and secure badge. A tap on a row opens TaskDetailActivity with that task's
 * id. The adapter reads the list it was handed, so changes to that list appear after
 * notifyDataSetChanged.
 */
package app.hall;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.hall.HallTaskData;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import java.util.ArrayList;
import java.util.List;

// Adapter for displaying tasks in the hall fragment
public class HallTaskAdapter extends BaseAdapter {
    public Context context;
    /**
     * Starts as an empty list, so a null list passed to the constructor still gives a count of
     * zero.
     */
    public List<HallTaskData> tasks = new ArrayList();

    // Constructor to initialize context and task list
    public HallTaskAdapter(Context context, List<HallTaskData> taskList) {
        this.context = context;
        if (taskList != null) {
            this.tasks = taskList;
        }
    }

    // Return number of tasks
    @Override
    public int getCount() {
        return this.tasks.size();
    }

    // Return null for task item
    @Override
    public Object getItem(int position) {
        return null;
    }

    // Item IDs are not used
    @Override
    public long getItemId(int position) {
        return 0L;
    }

    // Inflate and set up view for task item
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TaskViewHolder taskViewHolder;
        // A null view means the ListView has nothing to recycle, so the row is inflated and its
        // child views are looked up once; a recycled view brings its holder back through the tag.
        if (view == null) {
            // With a null root, the layout parameters declared on the layout's root element are
            // not applied.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_list, null);
            taskViewHolder = new TaskViewHolder();
            taskViewHolder.taskClass = (TextView) view.findViewById(R.id.taskClass);
            taskViewHolder.taskNum = (TextView) view.findViewById(R.id.taskNum);
            taskViewHolder.taskPacket = (ImageView) view.findViewById(R.id.taskPacket);
            taskViewHolder.taskRecommend = (ImageView) view.findViewById(R.id.taskRecommend);
            taskViewHolder.taskReward = (TextView) view.findViewById(R.id.taskReward);
            taskViewHolder.taskTitle = (TextView) view.findViewById(R.id.taskTitle);
            taskViewHolder.taskType = (TextView) view.findViewById(R.id.taskType);
            taskViewHolder.userAvatar = (RoundedImageView) view.findViewById(R.id.userAvatar);
            ImageView imageView = (ImageView) view.findViewById(R.id.vipFlag);
            taskViewHolder.taskSafeImage = (ImageView) view.findViewById(R.id.taskSafeImage);
            view.setTag(taskViewHolder);
        } else {
            taskViewHolder = (TaskViewHolder) view.getTag();
        }
        // Set recommendation flag visibility
        if (this.tasks.get(position).getIsRecommend() == 0) {
            taskViewHolder.taskRecommend.setVisibility(View.INVISIBLE);
        } else {
            taskViewHolder.taskRecommend.setVisibility(View.VISIBLE);
        }
        // Set packet flag visibility
        if (this.tasks.get(position).getIsBrowseEarnEnable() == 0) {
            // GONE, unlike the recommend flag, removes the icon's space from the layout.
            taskViewHolder.taskPacket.setVisibility(View.GONE);
        } else {
            taskViewHolder.taskPacket.setVisibility(View.VISIBLE);
        }
        // Set task progress text
        taskViewHolder.taskNum.setText(this.tasks.get(position).getSuccessCount()
                + "人已赚，剩余" + this.tasks.get(position).getRestNum() + "个");
        // Set on every bind so a recycled row looks the same as a freshly inflated one.
        taskViewHolder.userAvatar.setBorderWidth(1.0f);
        // Glide is bound to the adapter's context; the placeholder shows until the avatar arrives,
        // and a recycled row's image view gets the new request.
        Glide.with(this.context)
                .load(this.tasks.get(position).getUserAvatar())
                .placeholder(R.drawable.empty_avatar)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(taskViewHolder.userAvatar);
        taskViewHolder.taskTitle.setText(this.tasks.get(position).getJobTitle());
        // Set reward text
        taskViewHolder.taskReward.setText(
                new StringBuilder("赏").append(this.tasks.get(position).getRewardPrice()).append("元").toString());
        taskViewHolder.taskType.setText(this.tasks.get(position).getCategoryName());
        taskViewHolder.taskClass.setText(this.tasks.get(position).getJobName());
        // Set safe image visibility
        taskViewHolder.taskSafeImage.setVisibility(this.tasks.get(position).getIsSecure() == 1 ? View.VISIBLE : View.INVISIBLE);
        // The handler is replaced on every bind and captures this call's position, so a recycled
        // row opens the task it now shows; the id is read from the list at click time, so the list
        // must still hold that position then.
        view.setOnClickListener(view2 -> {
            Intent intent = new Intent(this.context, TaskDetailActivity.class);
            intent.addFlags(603979776);
            // The task id travels under the extra key EXTRA_JOB_ID, so the receiving activity has
            // to read the same key.
            intent.putExtra("EXTRA_JOB_ID", this.tasks.get(position).getId());
            this.context.startActivity(intent);
        });
        return view;
    }

    // ViewHolder class for task item views
    private class TaskViewHolder {
        public TextView taskClass;
        public TextView taskNum;
        public ImageView taskPacket;
        public ImageView taskRecommend;
        public TextView taskReward;
        public TextView taskTitle;
        public TextView taskType;
        public RoundedImageView userAvatar;
        public ImageView taskSafeImage;
    }
}
