/*
 * Shows a list of ContactData friend rows loaded through getCashDivideList, with a radio group
 * that picks which set to load, pull-to-refresh and an empty view. onCreate binds the views
 * through ButterKnife and passes this activity to the item, checked-change and refresh listeners.
 * It then checks the first radio button and calls refreshListView. loadContacts sends page and
 * pageSize with a ContactsResultCallback, and refreshListView builds the adapter once and
 * afterwards pushes the contacts field into it. The adapter and the click handler both read
 * contactListData.isCanDivide, so contactListData must be set before the list has rows or is
 * clicked.
 */
package com.zenrario.icoder.module.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import c.f.a.h_2;
import app.main.base.BaseActivity;
import app.my.callback.ContactsCheckedListener;
import app.my.callback.ContactsItemClickListener;
import app.my.callback.ContactsRefreshListener;
import app.my.callback.ContactsResultCallback;
import app.api.ApiClient;
import app.device.ToastUtil;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.ContactData;
import com.zenrario.icoder.bean.ContactListData;
import com.zenrario.icoder.common.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends BaseActivity {
    public MyListView contactsListView;
    public TextView titleTv;

    public ImageView backImg;
    /**
     * page holds the friend level (1 to 3) that ContactsCheckedListener picks, and pageSize the page
     * number; loadContacts sends them as the request's relation and page.
     */
    public int page = 1;
    public int pageSize = 1;

    /**
     * Starts null; refreshListView hands this list to the adapter, which keeps its own empty list
     * while it is null.
     */
    public List<ContactData> contacts;
    public TextView emptyTipsTv;

    public ContactsAdapter adapter;
    /**
     * Response data whose isCanDivide and tips are read by the item click handler and by every
     * getView call; it must be non-null once the list has rows or can be clicked.
     */
    public ContactListData contactListData;

    public int flag = 0;

    @Override
    public void initImmersionBar() {
        h_2 mImmersionBar = h_2.c(this);
        mImmersionBar.a(true, 0f);
        mImmersionBar.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contacts);

        // Fills contactsListView, titleTv and backImg through ContactsActivity_ViewBinding; the
        // next lines use those fields, so this must come after setContentView and before them.
        ButterKnife.bind(this);


        backImg.setOnClickListener(v -> finish());
        titleTv.setText("我的好友");

        contactsListView.setOnItemClickListener(new ContactsItemClickListener(this));
        RadioGroup radioGroup = findViewById(R.id.mContactsGroup);
        ContactsCheckedListener contactsCheckedListener = new ContactsCheckedListener(this);
        // The listener is attached before userFrom1 is checked, so ContactsCheckedListener hears
        // this initial selection whenever it changes the group's checked button.
        radioGroup.setOnCheckedChangeListener(contactsCheckedListener);
        RadioButton radioButton = findViewById(R.id.userFrom1);
        radioButton.setChecked(true);
        contactsListView.setOnRefreshListener(new ContactsRefreshListener(this));

        // 替换上面设置的条目点击监听
        contactsListView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (contactListData.isCanDivide == 0) {
                ToastUtil.showToast(contactListData.tips);
            }
        });
        // Runs while contacts is still null, so this first pass only sets up the empty view and an
        // adapter with zero rows, and getView is not called yet.
        refreshListView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The call returns nothing here; results come back only through the ContactsResultCallback
     * that holds this activity.
     */
    public final void loadContacts() {
        ApiClient.InstanceHolder.instance.getCashDivideList(new ContactsResultCallback(this), page, pageSize);
    }

    /**
     * Sets up the list on the first call and only pushes data on later calls. The first call
     * inflates the empty view once, stretches it to MATCH_PARENT, attaches it and creates the
     * adapter; later calls hand contacts and page to setContacts.
     */
    public void refreshListView() {
        if (adapter == null) {
            View emptyView = View.inflate(this, R.layout.common_empty, null);
            emptyTipsTv = emptyView.findViewById(R.id.tips);

            emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ((ViewGroup) contactsListView.getParent()).addView(emptyView);
            contactsListView.setEmptyView(emptyView);
            adapter = new ContactsAdapter(ContactsActivity.this, contacts, page);
            contactsListView.setAdapter(adapter);
        } else {
            adapter.setContacts(contacts, page);
        }
    }

    /**
     * The adapter never takes a null list, so a null passed at construction or to setContacts
     * leaves the previous list in place, which at first is an empty ArrayList.
     */
    public class ContactsAdapter extends BaseAdapter {
        public List<ContactData> contacts = new ArrayList<>();

        public ContactsAdapter(Context context, List<ContactData> contacts, int page) {
            if (contacts != null) {
                this.contacts = contacts;
            }
        }

        /**
         * Ignores null, so a refresh with no data keeps the old rows instead of clearing them; a
         * non-null list is stored by reference and redrawn through notifyDataSetChanged.
         */
        public void setContacts(List<ContactData> contacts, int page) {
            if (contacts != null) {
                this.contacts = contacts;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return contacts.size();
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
            final ContactData data = contacts.get(position);
            ContactHolder holder;

            // A row view is inflated, and its children are looked up and cached in a ContactHolder
            // tag, only once; recycled rows reuse that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_contacts, null);
                holder = new ContactHolder();
                holder.loginTimeTv = convertView.findViewById(R.id.loginTime);
                holder.avatarImg = convertView.findViewById(R.id.userAvatar);
                holder.nameTv = convertView.findViewById(R.id.userName);
                holder.uidTv = convertView.findViewById(R.id.uid);
                holder.friendGradeTv = convertView.findViewById(R.id.friendGrade);
                holder.memberGradeTv = convertView.findViewById(R.id.memberGrade);
                holder.cashTv = convertView.findViewById(R.id.userBuyPrice);
                holder.lockedTv = convertView.findViewById(R.id.tv_is_locked);
                convertView.setTag(holder);
            } else {
                holder = ((ContactHolder) convertView.getTag());
            }

            holder.cashTv.setText("为你赚取了：" + data.cash + "元");
            holder.uidTv.setText("ID: " + data.id);
            holder.loginTimeTv.setText("注册时间：" + data.createdAt);
            holder.nameTv.setText(data.nickname);
            holder.friendGradeTv.setText(data.friendGrade);
            holder.memberGradeTv.setText(data.memberGrade);


            Glide.with(ContactsActivity.this)
                    .load(data.userAvatar)
                    .placeholder(R.drawable.empty_avatar)
                    .into(holder.avatarImg);
            // A new listener is set on each bind and captures this row's data, so the avatar opens
            // MyStoreActivity with the id and nickname of the contact now shown, even after
            // recycling.
            holder.avatarImg.setOnClickListener(v -> {
                Intent intent = new Intent(ContactsActivity.this, MyStoreActivity.class);
                intent.putExtra("user_id", data.id);
                intent.putExtra("user_nickname", data.nickname);
                ContactsActivity.this.startActivity(intent);
            });

            // Both branches set the visibility because a recycled row keeps the state its previous
            // position left; when isCanDivide is 0, every row shows the lock label.
            if (contactListData.isCanDivide == 0) {
                holder.lockedTv.setVisibility(View.VISIBLE);
            } else {
                holder.lockedTv.setVisibility(View.GONE);
            }
            return convertView;

        }

        /**
         * Child views of one item_my_contacts row, stored as that row view's tag.
         */
        public class ContactHolder {
            public TextView uidTv;
            public TextView loginTimeTv;
            public TextView nameTv;
            public TextView friendGradeTv;
            public TextView memberGradeTv;
            public ImageView avatarImg;
            public TextView cashTv;
            public TextView lockedTv;
        }
    }
}
