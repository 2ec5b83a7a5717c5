/*
 * Shows tasks grouped under tabs. A horizontal tab bar sits above a vertical task list. fetchTasks
 * asks ApiClient for the tasks, choosing the call by whether UserSession holds a token, and hands
 * the response to a JalreDorDataCallback built with this activity; it runs on every onResume. Both
 * adapters read the shared tabs list and selectedIndex through static accessors, so the tab count
 * and the selected tab's tasks decide what is drawn. JalreDorTabData and JalreDorData are the
 * Gson-mapped, Parcelable records in that list; a tab's parcel holds its task count followed by
 * each task.
 */
package com.zenrario.icoder.module.jalredor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.main.base.BaseActivity;
import app.jalredor.listener.FinishClickListener;
import app.jalredor.listener.JalreDorDataCallback;
import app.jalredor.listener.TabClickListener;
import app.jalredor.listener.TaskClickListener;
import app.api.ApiClient;
import app.session.UserSession;

import com.google.gson.annotations.SerializedName;
import com.zenrario.icoder.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class JalreDorActivity extends BaseActivity {
   @Deprecated
   public static final Companion Companion = new Companion(null);
   /**
    * Position in tabs of the tab whose tasks JobAdapter shows, and which TabAdapter checks; it
    * starts at 0 and must stay below tabs.size() whenever tabs is non-empty.
    */
   public int selectedIndex;
   /**
    * Maps an Integer view id to its View; it is created lazily on the first findCachedViewById
    * call.
    */
   public HashMap viewCache;
   /**
    * Final and never reassigned, so the adapters and static accessors always see the same list;
    * only its contents can change.
    */
   public final List<JalreDorTabData> tabs = new ArrayList<>();


   /**
    * A new callback is made on each call and given this activity, so whatever it does with the
    * response is tied to this instance.
    */
   public final void fetchTasks() {
      JalreDorDataCallback callback = new JalreDorDataCallback(this);
      // The request depends on whether a session token is present
      if (UserSession.token == null) {
         ApiClient.InstanceHolder.instance.getFreshManTask(callback);
      } else {
         ApiClient.InstanceHolder.instance.getFreshManTaskByAuth(callback);
      }
   }

   /**
    * These static accessors give code outside the activity, such as the listeners built with an
    * activity or adapter, a way to refresh, read and set the shared state.
    */
   public static final void reloadTasks(JalreDorActivity activity) {
      activity.fetchTasks();
   }

   public static final void setSelectedIndex(JalreDorActivity activity, int index) {
      activity.selectedIndex = index;
   }

   public static final int getSelectedIndex(JalreDorActivity activity) {
      return activity.selectedIndex;
   }

   public static final List getTabs(JalreDorActivity activity) {
      return activity.tabs;
   }

   /**
    * Looks the id up in the cache first and calls findViewById only on a miss, storing the result.
    * A stored null counts as a miss, so a view that was absent is searched for again on the next
    * call.
    */
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must come before any findCachedViewById call; otherwise findViewById finds nothing.
      this.setContentView(R.layout.activity_newer_only);
      ((ImageView)this.findCachedViewById(ViewIds.toolbarBack)).setOnClickListener(new FinishClickListener(this));
      TextView titleView = (TextView)this.findCachedViewById(ViewIds.toolbarTitle);
      titleView.setText("新人专区");
      RecyclerView recyclerView = (RecyclerView)this.findCachedViewById(ViewIds.jobRecyclerView);
      // Orientation 1 is vertical, so tasks stack top to bottom; 0 below makes the tab bar
      // horizontal.
      recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
      recyclerView = (RecyclerView)this.findCachedViewById(ViewIds.jobRecyclerView);
      // Both adapters are attached before any data arrives; with tabs empty they report zero items
      // until the list is filled.
      recyclerView.setAdapter(new JalreDorActivity.JobAdapter());
      recyclerView = (RecyclerView)this.findCachedViewById(ViewIds.tabRecyclerView);
      // The tab bar never scrolls
      recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false) {
         @Override
         public boolean canScrollHorizontally() {
            return false;
         }

         @Override
         public boolean canScrollVertically() {
            return false;
         }
      });
      recyclerView = (RecyclerView)this.findCachedViewById(ViewIds.tabRecyclerView);
      recyclerView.setAdapter(new JalreDorActivity.TabAdapter());
   }

   @Override
   public void onResume() {
      super.onResume();
      // Refetching here, not just in onCreate, reloads task statuses each time the screen comes
      // back to the front, for example after returning from another screen.
      this.fetchTasks();
   }

   /**
    * Draws one tab per entry in tabs, labelled with its name, and checks the one at selectedIndex.
    */
   public final class TabAdapter extends RecyclerView.Adapter {
      public JalreDorActivity activity = JalreDorActivity.this;

      @Override
      public int getItemCount() {
         return JalreDorActivity.getTabs(JalreDorActivity.this).size();
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hall_tab, parent, false);
         // Tabs share the parent's width evenly
         FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(parent.getWidth() / JalreDorActivity.getTabs(JalreDorActivity.this).size(), -1);
         view.setLayoutParams(layoutParams);
         return new JalreDorActivity.TabAdapter.TabViewHolder(view);
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
         TabViewHolder holder = (TabViewHolder)viewHolder;
         holder.getTabName().setText(((JalreDorTabData)JalreDorActivity.getTabs(JalreDorActivity.this).get(position)).name);
         // Exactly one visible tab is checked when selectedIndex is in range, because every bind
         // compares its own position against it.
         holder.getTabName().setChecked(JalreDorActivity.getSelectedIndex(JalreDorActivity.this) == position);
         // The listener gets this adapter and the bound position, so a click can identify which
         // tab was chosen.
         holder.itemView.setOnClickListener(new TabClickListener(this, position));
      }

      public final class TabViewHolder extends RecyclerView.ViewHolder {
         public RadioButton tabName;

         public final RadioButton getTabName() {
            return this.tabName;
         }

         public TabViewHolder(View itemView) {
            super(itemView);
            View tabNameView = itemView.findViewById(R.id.tabName);
            this.tabName = (RadioButton)tabNameView;
         }
      }
   }

   public final class JobAdapter extends RecyclerView.Adapter {
      public JalreDorActivity activity = JalreDorActivity.this;
      @Override
      public int getItemCount() {
         // The empty check must come first: with no tabs, the get on selectedIndex below would
         // throw IndexOutOfBoundsException.
         Collection collection = JalreDorActivity.getTabs(JalreDorActivity.this);
         if (collection == null || collection.isEmpty()) {
            return 0;
         }

         // The count is the size of the selected tab's task list, so a change of tab or of data
         // only shows after the adapter is notified.
         return ((JalreDorTabData)JalreDorActivity.getTabs(JalreDorActivity.this).get(JalreDorActivity.getSelectedIndex(JalreDorActivity.this))).tasks.size();
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Inflated with no parent, so the root layout params from the item layout are not
         // applied.
         View view = LayoutInflater.from(JalreDorActivity.this).inflate(R.layout.item_newer_only, null);
         return new JalreDorActivity.JobAdapter.JobViewHolder(view);
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
         JobViewHolder holder = (JobViewHolder)viewHolder;
         // Re-reads the selected tab on every bind instead of keeping a copy, so it always matches
         // getItemCount's source.
         JalreDorData task = (JalreDorData)((JalreDorTabData)JalreDorActivity.getTabs(JalreDorActivity.this).get(JalreDorActivity.getSelectedIndex(JalreDorActivity.this))).getTasks().get(position);
         holder.indexView.setText(String.valueOf(task.index));
         holder.titleView.setText(task.title);
         holder.descView.setText(task.description);
         // Status decides the label and style: 0 gives a filled blue button with white text, 1 a
         // blue-bordered button in colorSecondary, and 2 a gray-bordered button with gray text.
         switch(task.getStatus()) {
         case 0:
            holder.actionButton.setText("去完成");
            holder.actionButton.setBackgroundResource(R.drawable.app_style_button_blue);
            holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
            break;
         case 1:
            holder.actionButton.setText("待领取");
            holder.actionButton.setBackgroundResource(R.drawable.app_style_border_blue);
            holder.actionButton.setTextColor(JalreDorActivity.this.getResources().getColor(R.color.colorSecondary));
            break;
         case 2:
            holder.actionButton.setText("已完成");
            holder.actionButton.setBackgroundResource(R.drawable.border_gray1_radius20);
            holder.actionButton.setTextColor(Color.parseColor("#a2a2a2"));
         }

         // The listener gets this adapter and the task itself rather than a position, so it works
         // on the task bound here.
         holder.actionButton.setOnClickListener(new TaskClickListener(this, task));
      }

      private final class JobViewHolder extends RecyclerView.ViewHolder {
         public TextView actionButton;
         public TextView indexView;
         public TextView titleView;
         public TextView descView;

         public JobViewHolder(View itemView) {
            super(itemView);
            // The action view is cast to TextView, which covers any TextView subclass in the item
            // layout.
            View found = itemView.findViewById(R.id.button);
            this.actionButton = (TextView)found;
            found = itemView.findViewById(R.id.index);
            this.indexView = (TextView)found;
            found = itemView.findViewById(R.id.title);
            this.titleView = (TextView)found;
            found = itemView.findViewById(R.id.desc);
            this.descView = (TextView)found;
         }
      }
   }

   /**
    * One task as Gson reads it from the response, using the keys named in each SerializedName; it
    * is also Parcelable so it can be written into a Parcel.
    */
   @SuppressLint("ParcelCreator")
   public static final class JalreDorData implements Parcelable {
      public static final Parcelable.Creator CREATOR = new JalreDorActivity.JalreDorData.JalreDorDataCreator();
      @SerializedName("id")
      public final int id;
      @SerializedName("index")
      public final int index;
      @SerializedName("title")
      public final String title;
      @SerializedName("description")
      public final String description;
      @SerializedName("status")
      public final int status;

      /**
       * Fields are final, so a task never changes once built; a new status means a new instance.
       */
      public JalreDorData(int id, int index, String title, String description, int status) {
         this.id = id;
         this.index = index;
         this.title = title;
         this.description = description;
         this.status = status;
      }

      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         parcel.writeInt(this.id);
         parcel.writeInt(this.index);
         parcel.writeString(this.title);
         parcel.writeString(this.description);
         parcel.writeInt(this.status);
      }

      public final int getStatus() {
         return this.status;
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof JalreDorActivity.JalreDorData) {
               JalreDorActivity.JalreDorData data = (JalreDorActivity.JalreDorData)other;
               // Intrinsics.areEqual treats two nulls as equal, so tasks with null titles or
               // descriptions can still compare equal.
               if (this.id == data.id && this.index == data.index && Intrinsics.areEqual((Object)this.title, (Object)data.title) && Intrinsics.areEqual((Object)this.description, (Object)data.description) && this.status == data.status) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Folds the fields in equals' order with multiplier 31, counting a null string as 0. For
         // id 1, index 2, null title and description, status 3: (31+2)*31 = 1023, then 1023*31 =
         // 31713, then 31713*31 + 3 = 983106.
         int result = (this.id * 31 + this.index) * 31;
         String title = this.title;
         int titleResult = (result + (title != null ? title.hashCode() : 0)) * 31;
         String description = this.description;
         return (titleResult + (description != null ? description.hashCode() : 0)) * 31 + this.status;
      }

      @Override
      public String toString() {
         return "JalreDorData(id=" + this.id + ", index=" + this.index + ", title=" + this.title + ", description=" + this.description + ", status=" + this.status + ")";
      }

      public static final class JalreDorDataCreator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order in
            // writeToParcel.
            return new JalreDorActivity.JalreDorData(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readInt());
         }

         @Override
         public final Object[] newArray(int size) {
            return new JalreDorActivity.JalreDorData[size];
         }
      }
   }

   @SuppressLint("ParcelCreator")
   public static final class JalreDorTabData implements Parcelable {
      public static final Parcelable.Creator CREATOR = new JalreDorActivity.JalreDorTabData.JalreDorTabDataCreator();
      @SerializedName("name")
      public final String name;
      /**
       * The JSON key is "task" although the field holds a list of tasks.
       */
      @SerializedName("task")
      public final List<JalreDorData> tasks;

      /**
       * The list is stored as given, not copied, so later changes to it show through this tab.
       */
      public JalreDorTabData(String name, List<JalreDorData> tasks) {
         this.name = name;
         this.tasks = tasks;
      }

      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         parcel.writeString(this.name);
         Collection collection = this.tasks;
         // The count goes before the tasks so the creator knows how many to read back; tasks must
         // not be null here.
         parcel.writeInt(collection.size());
         for (JalreDorData task : (Collection<JalreDorData>)collection) {
            task.writeToParcel(parcel, 0);
         }
      }

      public final List<JalreDorData> getTasks() {
         return this.tasks;
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof JalreDorActivity.JalreDorTabData) {
               JalreDorActivity.JalreDorTabData data = (JalreDorActivity.JalreDorTabData)other;
               // Lists are equal when they hold equal tasks in the same order, using
               // JalreDorData.equals().
               if (Intrinsics.areEqual((Object)this.name, (Object)data.name) && Intrinsics.areEqual(this.tasks, data.tasks)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Same 31-multiplier scheme as JalreDorData; a tab with a null name and an empty task
         // list hashes to 0*31 + 1 = 1, since an empty list's hashCode is 1.
         String name = this.name;
         int result = (name != null ? name.hashCode() : 0) * 31;
         List<JalreDorData> tasks = this.tasks;
         return result + (tasks != null ? tasks.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "JalreDorTabData(name=" + this.name + ", task=" + this.tasks + ")";
      }

      public static final class JalreDorTabDataCreator implements Parcelable.Creator {
         @Override
         public final Object createFromParcel(Parcel in) {
            String name = in.readString();
            int count = in.readInt();
            // Reads the count written before the tasks, then rebuilds that many tasks through
            // JalreDorData's creator.
            ArrayList<JalreDorData> list = new ArrayList<>(count);

            // Counts down to zero, so a count of 0 reads no tasks and yields an empty list.
            for (; count != 0; count--) {
               list.add((JalreDorData)JalreDorActivity.JalreDorData.CREATOR.createFromParcel(in));
            }

            return new JalreDorActivity.JalreDorTabData(name, list);
         }

         @Override
         public final Object[] newArray(int size) {
            return new JalreDorActivity.JalreDorTabData[size];
         }
      }
   }

   /**
    * Holds no state or methods; its constructor ignores the marker argument.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
