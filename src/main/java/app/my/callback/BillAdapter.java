/*
 * ListView adapter for bill rows built from item_bill_layout. updateBills replaces the list for
 * page 1 and appends for later pages, then redraws. getView recycles rows through BillViewHolder
 * tags and shows each bill's name, status, icon, date and amount, coloring the amount by the sign
 * it contains.
 */
package app.my.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.Bill;

import java.util.ArrayList;
import java.util.List;

public class BillAdapter extends BaseAdapter {

    public Context context;
    public List<Bill> bills;

    public BillAdapter(Context context) {
        bills = new ArrayList<>();
        this.context = context;
    }

    /**
     * The second parameter acts as a page number: 1 replaces the rows with a copy of the input,
     * any other value appends. For example, page 1 with 10 bills then page 2 with 10 gives 20
     * rows. A null input changes nothing and triggers no redraw.
     */
    public void updateBills(List<Bill> bills, int pageSize) {
        if (bills != null) {
            // Copying means later changes to the caller's list do not alter the rows until another
            // update.
            List<Bill> localBills = new ArrayList<>();
            localBills.addAll(bills);
            if (pageSize == 1) {
                this.bills = localBills;
            } else {
                this.bills.addAll(localBills);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Guards against a null list, although the constructor and updateBills always leave one
        // set.
        return bills == null ? 0 : bills.size();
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
        BillViewHolder holder;
        View contentView;
        if (convertView == null) {
            // Inflates with the parent's context; the stored context is used below for Glide and
            // colors.
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_layout, null);
            holder = new BillViewHolder();
            holder.billIconView = contentView.findViewById(R.id.img_bill_type);
            holder.billTitleView = contentView.findViewById(R.id.tv_bill_item_title);
            holder.billDateView = contentView.findViewById(R.id.tv_bill_item_data);
            holder.billMoneyView = contentView.findViewById(R.id.tv_bill_item_money);
            holder.billStatusView = contentView.findViewById(R.id.tv_bill_item_status);
            contentView.setTag(holder);
        } else {
            contentView = convertView;
            holder = (BillViewHolder) convertView.getTag();
        }

        Bill bill = bills.get(position);
        holder.billTitleView.setText(bill.name);
        holder.billStatusView.setText(bill.status);
        Glide.with(context)
                .load(bill.iconUrl)
                .centerCrop()
                .into(holder.billIconView);
        // An amount containing "+" turns green, otherwise one containing "-" turns red, and one
        // with neither keeps the view's current text color; cash must be non-null or contains
        // throws.
        if (bill.cash.contains("+")) {
            holder.billMoneyView.setTextColor(context.getResources().getColor(R.color.greenColor));
        } else if (bill.cash.contains("-")) {
            holder.billMoneyView.setTextColor(context.getResources().getColor(R.color.text_red));
        }
        holder.billMoneyView.setText(bill.cash);
        holder.billDateView.setText(bill.createdAt);

        return contentView;
    }


    /**
     * Holds one bill row's child views and is stored as that row's tag.
     */
    public class BillViewHolder {
        public TextView billTitleView;
        public TextView billStatusView;
        public TextView billDateView;
        public TextView billMoneyView;
        public ImageView billIconView;
    }
}
