/*
 * Shows the income and expense bill list for one month and one transaction type. The fields year,
 * month and selectedType hold the current filter. onCreate seeds them with the current month and
 * all types, and the type dialog's listener changes selectedType. The month picker reports through
 * BillDateListener. loadBills sends all three to getCashHistoryByType with a BillResultCallback
 * tied to this activity, and keeps page in step with the load kind. TypeSelectyDialog lists six
 * type codes and reports a tap through OnTypeSelectListener. ShopTaskAdapter is a separate row
 * adapter whose rows open the task detail screen.
 */
package com.zenrario.icoder.module.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import c.b.a.b.a_2;
import c.b.a.e.g_2;
import c.b.a.e.i_2;
import com.bumptech.glide.Glide;
import c.f.a.h_2;
import app.api.ApiClient;
import app.main.base.BaseActivity;
import app.ui.widget.BaseBottomSheetDialog;
import app.my.callback.BillAdapter;
import app.my.callback.BillDateListener;
import app.my.callback.BillRefreshListener;
import app.my.callback.BillResultCallback;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.hall.HallTaskData;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

// 账单页面
public class BillActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        h_2 immersionBar = h_2.c(this);
        immersionBar.a(true, 0.0F);
        immersionBar.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_bill_layout);
        // Must follow setContentView so BillActivity_ViewBinding can find the views.
        ButterKnife.bind(this);

        titleTv.setText("收支账单");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get the 1 to 12 value stored in month
        // and sent by loadBills.
        int month = calendar.get(Calendar.MONTH) + 1;

        this.year = year;
        this.month = month;

        String billDateTextValue = null;
        // Zero-pads single-digit months: month 3 appends -03 while month 11 appends -11, giving
        // the same yyyy-MM shape that formatDate produces.
        if (month < 10) {
            billDateTextValue = year + "-0" + month;
        } else {
            billDateTextValue = year + "-" + month;
        }
        billDateTv.setText(billDateTextValue);

        backLl.setOnClickListener(v -> finish());

        // 日期点击-点击选择框
        billDateTv.setOnClickListener((view) -> {
            Calendar startDate = Calendar.getInstance();

            // 获取当前日期
            Calendar endDate = Calendar.getInstance();
            // Setting the end calendar to its own year, month and day keeps it at today, so the
            // picker cannot go past the current day; the start is pinned to a fixed first month.
            endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
            startDate.set(2020, Calendar.APRIL, 1);

            // BillDateListener receives the picked date; this handler only builds and shows the
            // picker.
            BillDateListener dateListener = new BillDateListener(this);
            a_2 options = new a_2(2);
            options.B = this;
            options.a = dateListener;
            options.g = startDate;
            options.h = endDate;
            options.e = new boolean[] { true, true, false, false, false, false };
            g_2 pickerView = new i_2(options);

            // 以对话框显示
            pickerView.show();
        });

        // 筛选类型
        typeTv.setOnClickListener(view -> {
            // A new dialog is built on each tap, so its type list is filled once per instance in
            // onCreate.
            final TypeSelectyDialog slectyDialog = new TypeSelectyDialog(BillActivity.this, this.selectedType);
            slectyDialog.listener = type -> {
                // 选择类别-回调
                if (type == -1) {
                    this.selectedType = -1;
                    typeTv.setText("全部交易类型");
                } else if (type == 1) {
                    this.selectedType = 1;
                    typeTv.setText("做单赏金");
                } else if (type == 2) {
                    this.selectedType = 2;
                    typeTv.setText("推广赏金");
                } else if (type == 3) {
                    this.selectedType = 3;
                    typeTv.setText("用户充值");
                } else if (type == 4) {
                    this.selectedType = 4;
                    typeTv.setText("用户提现");
                } else if (type == 5) {
                    this.selectedType = 5;
                    typeTv.setText("发单流水");
                }
                // A type change starts over from the first page.
                loadBills(LOAD_TIME_FRIST);
            };
            slectyDialog.show();
        });

        // 列表
        adapter = new BillAdapter(this);
        billListView.setOnRefreshListener(new BillRefreshListener(this));
        billListView.setAdapter(adapter);
        // The empty view is inflated with no parent, given match-parent ConstraintLayout params,
        // and added to the list's parent before the list is told to use it; the parent must be a
        // ViewGroup for the cast to hold.
        View emptyView = View.inflate(BillActivity.this, R.layout.common_empty, null);
        emptyView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) billListView.getParent()).addView(emptyView);
        billListView.setEmptyView(emptyView);
        // The initial load uses the current month and all types.
        loadBills(LOAD_TIME_FRIST);
    }

    /**
     * Load kinds passed to loadBills and on to BillResultCallback: FRIST and REFRESH both reset
     * page, and LOAD_MORE advances it.
     */
    public static final int LOAD_TIME_FRIST = 0;
    public static final int LOAD_TIME_REFRESH = 1;
    public static final int LOAD_TIME_LOAD_MORE = 2;

    /**
     * -1 means all types; 1 to 5 are the codes offered in TypeSelectyDialog.
     */
    public int selectedType = -1;
    public int startPage = 1;
    public int page = 1;
    public BillAdapter adapter;

    /**
     * A loadTime outside the three constants leaves page untouched but still sends the request.
     * Example: after two load-more calls page is 3, and a refresh sets it back to 1.
     */
    public final void loadBills(int loadTime) {
        // 加载数据
        if (loadTime == LOAD_TIME_FRIST || loadTime == LOAD_TIME_REFRESH) {
            page = 1;
        } else if (loadTime == LOAD_TIME_LOAD_MORE) {
            // 加载更多
            page++;
        }
        ApiClient.InstanceHolder.instance.getCashHistoryByType(new BillResultCallback(this, loadTime), this.year, this.month, selectedType);
    }

    /**
     * Filter year and month (1 to 12) sent by loadBills, set in onCreate to the current month.
     */
    public int year, month;

    /**
     * Formats a date as yyyy-MM with the default locale; a date in May yields its year followed by
     * -05.
     */
    public final String formatDate(Date date) {
        new StringBuilder().append("choice date millis: ").append(date.getTime()).toString();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    public TextView typeTv;
    public TextView titleTv;
    public LinearLayout backLl;
    public TextView billDateTv;
    public MyListView billListView;

    public TextView billMoneyTv;

// —————————————————————————— 筛选类型 对话框

    // 筛选类型-对话框
    public class TypeSelectyDialog extends BaseBottomSheetDialog {
        public TypeSelectyDialog(@NonNull Context context, int selectedType) {
            super(context);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Stretches the dialog to the full screen width and docks it at the bottom; if
            // getWindow returns null, the layout change is skipped.
            Window window = this.getWindow();
            if (window != null) {
                android.view.WindowManager.LayoutParams params = window.getAttributes();
                params.width = this.getContext().getResources().getDisplayMetrics().widthPixels;
                window.setAttributes(params);
                window.setGravity(Gravity.BOTTOM);
            }

            setContentView(R.layout.dialog_sel_type);
            ButterKnife.bind(this);
            // Builds the six codes in display order: -1 for all, then 1 to 5. Dialog.onCreate runs
            // once per dialog instance, so the list is not duplicated if the same dialog is shown
            // again.
            types.add(-1);
            for (int i = 1; i <= 5; i++) {
                types.add(i);
            }
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(BillActivity.this);

            typeRecyclerView.setLayoutManager(layoutManager);
            typeRecyclerView.setAdapter(new TypeAdapter());

            cancelTv.setOnClickListener(v->{
                dismiss();
            });

        }

        /**
         * Adapter over types; each row gets a label for its code and reports a tap through the
         * dialog's listener.
         */
        public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeHolder> {

            @Override
            public void onBindViewHolder(@NonNull TypeHolder holder, final int position) {

                String type = "";
                // Position maps straight to the code list, so row 0 is -1 (all) and rows 1 to 5
                // are codes 1 to 5.
                final int typeVal = TypeSelectyDialog.this.types.get(position);
                if(typeVal == -1){
                    type = "全部";
                    holder.typeLabel.setText(type);
                }else if(typeVal == 1){
                    type = "做单赏金";
                    holder.typeLabel.setText(type);
                }else if(typeVal == 2){
                    type = "推广赏金";
                    holder.typeLabel.setText(type);
                }else if(typeVal == 3){
                    type = "充值记录";
                    holder.typeLabel.setText(type);
                }else if(typeVal == 4){
                    type = " 用户提现";
                    holder.typeLabel.setText(type);
                }else if(typeVal == 5){
                    type = "发单流水";
                    holder.typeLabel.setText(type);
                }
                // Cleared first because holders are recycled; a row highlighted for one code would
                // otherwise stay highlighted when rebound to another.
                holder.typeLabel.setSelected(false);
                // Compares against the activity's current filter, so the code chosen last time
                // shows as selected.
                if(typeVal  == BillActivity.this.selectedType){
                    holder.typeLabel.setSelected(true);
                }
                // The listener is called before dismiss, and only when one is set; with no
                // listener, a tap neither reports nor closes the dialog.
                holder.typeLabel.setOnClickListener(v->{
                    // 回调、关闭对话框
                    if(listener != null){
                        listener.onTypeSelect(typeVal);
                        dismiss();
                    }
                });

            }
            @NonNull
            @Override
            public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(BillActivity.this).inflate(R.layout.item_type_layout, parent, false);
                TypeHolder typeHolder = new TypeHolder(view);
                return typeHolder;
            }

            @Override
            public int getItemCount() {
                // 筛选类型数量
                return TypeSelectyDialog.this.types.size();
            }

            public class TypeHolder extends RecyclerView.ViewHolder{

                public TextView typeLabel;

                public TypeHolder(@NonNull View itemView) {
                    super(itemView);
                    typeLabel = itemView.findViewById(R.id.tv_type);
                }
            }

        }

        /**
         * Filled in onCreate, and getItemCount reads its size, so it holds six codes once the
         * dialog is created.
         */
        public List<Integer> types = new ArrayList<>();

        public TextView cancelTv;
        public RecyclerView typeRecyclerView;

        /**
         * Set by the caller before show; receives the code of the tapped row.
         */
        public OnTypeSelectListener listener;
    }

    /**
     * Receives a type code from TypeSelectyDialog: -1 for all, or 1 to 5.
     */
    public interface OnTypeSelectListener {
        void onTypeSelect(int type);
    }

    /**
     * Row adapter for task entries. tasks is assigned from outside and may be null, which
     * getItemCount treats as an empty list.
     */
    public static class ShopTaskAdapter extends RecyclerView.Adapter<ShopTaskAdapter.ShopTaskHolder> {
        public ShopTaskAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(@NonNull ShopTaskAdapter.ShopTaskHolder holder, final int position) {
            // A position beyond the list or a null entry leaves the holder untouched.
            if (this.tasks != null && this.tasks.size() > position) {
                HallTaskData task = this.tasks.get(position);
                if (task != null) {
                    // Glide ties the load to the context's lifecycle and crops the avatar to fill
                    // the image view.
                    Glide.with(this.context)
                            .load(task.getUserAvatar())
                            .centerCrop()
                            .into(holder.imageView);

                    // The reward is shown as a plus sign, the price, then 元; a price of 5 gives
                    // +5元.
                    holder.moneyTv.setText(new StringBuilder().append("+").append(task.getRewardPrice()).append("元").toString());
                    holder.titleTv.setText(task.getJobTitle());
                    holder.projectNameTv.setText(task.getJobName());
                    // Shows the success count and the remaining count in one line; 12 and 3 give
                    // 12人已赚|剩余数：3.
                    holder.remindingTv.setText(task.getSuccessCount()+"人已赚|剩余数："+task.getRestNum()+"");

                    holder.itemView.setOnClickListener(v -> {
                        Intent intent = new Intent(this.context, TaskDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The id is read from tasks when the row is tapped, using the position
                        // captured at bind time.
                        intent.putExtra("EXTRA_JOB_ID", this.tasks.get(position).getId());
                        this.context.startActivity(intent);
                    });
                }
            }

        }

        @NonNull
        @Override
        public ShopTaskAdapter.ShopTaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, so the row takes RecyclerView's
            // layout params.
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_shop_task, parent, false);
            return new ShopTaskAdapter.ShopTaskHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return this.tasks == null ? 0 : this.tasks.size();
        }

        public Context context;
        public List<HallTaskData> tasks;

        public class ShopTaskHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public TextView projectNameTv;
            public TextView moneyTv;
            public TextView titleTv;
            public TextView remindingTv;

            public ShopTaskHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the five row views through
                // BillActivity$ShopTaskAdapter$ShopTaskHolder_ViewBinding.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
