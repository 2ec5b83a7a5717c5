/*
 * Shows a searchable, paged list of users for administration, with action buttons on each row.
 * onCreate sets up the toolbar, search view and list, then calls requestPage. requestPage asks
 * ApiClient for the admin user list using the shared currentPage and keyword, and hands the
 * response to a UserPageCallback built on this activity. UserAdapter builds one row per entry of
 * users, choosing the buttons from each user's status. A search submit resets the page to 1 before
 * requesting, so currentPage and keyword must be set before requestPage reads them.
 */
package com.zenrario.icoder.module.usermanage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import c.f.a.h_2
import app.ids.ViewIds
import app.api.ApiClient
import app.main.base.BaseActivity
import app.ui.widget.BaseBottomSheetDialog
import app.ui.widget.DecimalInputWatcher
import app.usermanage.BanClickListener
import app.usermanage.CloseClickListener
import app.usermanage.DismissClickListener
import app.usermanage.LoadMoreListener
import app.usermanage.SubmitClickListener
import app.usermanage.UnbanClickListener
import app.usermanage.UserManageData
import app.usermanage.UserPageCallback
import com.zenrario.icoder.R
import com.zenrario.icoder.common.view.MyListView
import unnamed.UserManageClickListener

class UserManageActivity : BaseActivity() {

    /**
     * Backing list for UserAdapter; getCount and getView read it directly, so the rows show
     * exactly its contents in its order.
     */
    val users = ArrayList<UserManageData>()

    val adapter = UserAdapter()

    /**
     * Search text sent with every page request; it stays empty until a search is submitted, and a
     * null query is stored as empty.
     */
    private var keyword = ""
    var pageSize = 1
    /**
     * Page number passed to getAdminUserList, starting at 1; a new search resets it to 1.
     */
    var currentPage = 1

    override fun initImmersionBar() {
        h_2.c(this).apply {
            a(true, 0.0f)
            a()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_manage)
        findViewById<TextView>(ViewIds.toolbarTitle).text = "用户管理"
        findViewById<ImageView>(ViewIds.toolbarBack).setOnClickListener(CloseClickListener(this))
        findViewById<SearchView>(ViewIds.searchView).setSubmitButtonEnabled(true)
        // Expands the search view at once so the query field shows without tapping the icon; the
        // enabled submit button triggers onQueryTextSubmit.
        findViewById<SearchView>(ViewIds.searchView).onActionViewExpanded()
        findViewById<SearchView>(ViewIds.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                keyword = query ?: ""
                // A new search starts from the first page, so the keyword and page are set before
                // the request reads them.
                currentPage = 1
                requestPage(0)
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Typing alone sends no request; only a submit does.
                return true
            }
        })
        findViewById<MyListView>(ViewIds.listView).adapter = adapter
        findViewById<MyListView>(ViewIds.listView).setOnRefreshListener(LoadMoreListener(this))
        requestPage(0)
    }

    /**
     * Sends one request with the current currentPage and keyword; pageType is only passed through
     * to UserPageCallback, which receives the result. onCreate and a search submit both pass 0.
     */
    fun requestPage(pageType: Int) {
        ApiClient.InstanceHolder.instance.getAdminUserList(UserPageCallback(this, pageType) as rx.Subscriber<com.zenrario.icoder.bean.ResultData>, currentPage, keyword)
    }

    /**
     * Row view cache kept in each item view's tag, so findViewById runs only when a row is first
     * inflated.
     */
    private class Holder {
        var logo: ImageView? = null
        var name: TextView? = null
        var creditScore: TextView? = null
        var invitedCode: TextView? = null
        var actionButton1: TextView? = null
        var actionButton2: TextView? = null
    }

    /**
     * Bottom sheet for charging the user with userId; its cancel and confirm buttons get listeners
     * built on the dialog itself.
     */
    inner class ChargeDialog(mContext: Context, val userId: Int) : BaseBottomSheetDialog(mContext) {
        /**
         * A plain JVM field, so listeners that hold the dialog can reach the activity.
         */
        @JvmField val activity = this@UserManageActivity

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.alert_admin_charge)
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the input
            // method, so the keyboard can appear for the text field.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            findViewById<EditText>(ViewIds.editText).addTextChangedListener(DecimalInputWatcher(-1, 2))
            findViewById<TextView>(ViewIds.cancelButton).setOnClickListener(DismissClickListener(this))
            findViewById<TextView>(ViewIds.confirmButton).setOnClickListener(SubmitClickListener(this))
        }
    }

    /**
     * Builds list rows from users; the row count is users.size, while getItem and getItemId return
     * null and 0 for every position.
     */
    inner class UserAdapter : BaseAdapter() {
        @JvmField val activity = this@UserManageActivity

        override fun getCount(): Int {
            return users.size
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        @SuppressLint("InflateParams", "SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses a recycled row when the list supplies one; otherwise inflates a new row and
            // caches its views in a Holder tag.
            var itemView = convertView
            val holder: Holder
            if (itemView == null) {
                itemView = LayoutInflater.from(this@UserManageActivity).inflate(R.layout.item_user_manage, null)
                holder = Holder()
                holder.logo = itemView.findViewById(R.id.userLogo)
                holder.name = itemView.findViewById(R.id.userName)
                holder.creditScore = itemView.findViewById(R.id.creditScore)
                holder.invitedCode = itemView.findViewById(R.id.invitedCode)
                holder.actionButton1 = itemView.findViewById(R.id.actionButton1)
                holder.actionButton2 = itemView.findViewById(R.id.actionButton2)
                itemView.tag = holder
            } else {
                holder = itemView.tag as Holder
            }
            val data: UserManageData = users[position]
            // Loads the avatar, showing the empty-avatar drawable until it arrives, with results
            // cached on disk.
            Glide.with(this@UserManageActivity).load(data.avatar).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.logo!!)
            holder.name?.text = "昵称：" + data.nickname
            holder.creditScore?.text = "信誉分：" + data.creditScore
            holder.invitedCode?.text = "邀请码：" + data.invitationCode
            // The row, the avatar and the first status 0 button share one listener class and
            // differ only by the first argument: 0 here, 1 for the avatar, 2 for that button.
            itemView.setOnClickListener(UserManageClickListener(0, this, data))
            holder.logo?.setOnClickListener(UserManageClickListener(1, this, data))

            // status 0: user can be charged or banned; status 2: banned user can be unbanned
            when (data.status) {
                0 -> {
                    // Both buttons are made visible again because a recycled row may come from a
                    // status 2 user whose second button was hidden.
                    holder.actionButton1?.visibility = View.VISIBLE
                    holder.actionButton2?.visibility = View.VISIBLE
                    holder.actionButton1?.text = "充值"
                    holder.actionButton2?.text = "封禁"
                    holder.actionButton1?.setOnClickListener(UserManageClickListener(2, this, data))
                    holder.actionButton2?.setOnClickListener(BanClickListener(this, data))
                }
                2 -> {
                    holder.actionButton1?.visibility = View.VISIBLE
                    holder.actionButton1?.text = "解禁"
                    holder.actionButton2?.visibility = View.GONE
                    holder.actionButton1?.setOnClickListener(UnbanClickListener(this, data))
                }
            }
            return itemView
        }
    }

}
