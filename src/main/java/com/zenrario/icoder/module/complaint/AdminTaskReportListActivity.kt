/*
 * Shows a pull-to-refresh list of task reports: each row has an avatar, job title, reason, date
 * and a status label. The rows are built by an inner BaseAdapter that reads the activity's shared
 * `reports` list. Every onStart sets `page` back to 1 and asks ApiClient for that page through a
 * ReportListCallback bound to this activity and a load mode. onCreate must run first, because it
 * attaches the adapter, the empty view and the refresh listener to the list.
 */
package com.zenrario.icoder.module.complaint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import c.f.a.h_2
import app.main.base.BaseActivity
import app.api.ApiClient
import app.complaint.ReportItemClickListener
import app.complaint.ReportListBackListener
import app.complaint.ReportListCallback
import app.complaint.ReportListRefreshListener
import app.complaint.TaskReportData
import app.ids.ViewIds

import com.zenrario.icoder.R
import com.zenrario.icoder.common.view.MyListView

class AdminTaskReportListActivity : BaseActivity() {
    var adapter = AdminTaskReportListAdapter()
    /**
     * Source of truth for the row count and row contents; anything that changes it must notify the
     * adapter so the list redraws.
     */
    val reports: MutableList<TaskReportData> = arrayListOf()
    var pageSize = 1
    /**
     * Page number sent with each report request; onStart resets it to 1.
     */
    var page = 1

    /**
     * Inner class, so it reads the outer `reports` directly instead of holding its own copy.
     */
    inner class AdminTaskReportListAdapter : BaseAdapter() {
        @JvmField val activity = this@AdminTaskReportListActivity

        override fun getCount(): Int {
            return reports.size
        }

        /**
         * Returns Unit, so `reports` cannot be reached through the adapter; each row's click
         * listener carries its own data instead.
         */
        override fun getItem(position: Int): Any {
            return Unit
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Inflates and caches child views only when there is no recycled row, then fills the row
         * from `reports[position]`.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            lateinit var holder: Holder
            if (view == null) {
                // Inflating with a null parent ignores the item layout's root layout params.
                view = LayoutInflater.from(this@AdminTaskReportListActivity)
                    .inflate(R.layout.item_admin_task_report_list, null)
                holder = Holder()
                holder.avatar = view.findViewById(R.id.avatar)
                holder.reason = view.findViewById(R.id.reason)
                holder.status = view.findViewById(R.id.status)
                holder.title = view.findViewById(R.id.title)
                holder.date = view.findViewById(R.id.date)
                // Keeps the holder on the view so a recycled row skips the findViewById calls.
                view.tag = holder
            } else {
                holder = view.tag as Holder
            }
            val data = reports[position]
            // Shows the placeholder until the avatar loads and caches both the source and the
            // resized image on disk.
            Glide.with(this@AdminTaskReportListActivity).load(data.avatar)
                .placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.avatar)
            holder.title.text = data.jobTitle
            holder.reason.text = data.reason
            holder.date.text = data.createdDate

            // Report outcome: 0 pending, 1 reporter won, 2 task owner won, 3 draw
            when (data.status) {
                // A status outside 0 to 3 matches no branch and leaves the label's current text
                // unchanged.
                0 -> {
                    holder.status.text = "待处理"
                }
                1 -> {
                    holder.status.text = "举报者胜"
                }
                2 -> {
                    holder.status.text = "悬赏主胜"
                }
                3 -> {
                    holder.status.text = "平"
                }
            }

            // Set on every bind so that a recycled row's click refers to its current report, not
            // the one it showed before.
            view!!.setOnClickListener(ReportItemClickListener(this, data))
            return view!!
        }

        private inner class Holder {
            lateinit var avatar: ImageView
            lateinit var title: TextView
            lateinit var reason: TextView
            lateinit var date: TextView
            lateinit var status: TextView
        }

    }

    /**
     * Requests the page held in `page`; the callback gets this activity and `loadMode`, which is 0
     * when called from onStart.
     */
    fun loadReports(loadMode: Int) {
        ApiClient.InstanceHolder.instance.getJobReportList(ReportListCallback(this, loadMode) as rx.Subscriber<com.zenrario.icoder.bean.ResultData>, page)
    }

    override fun initImmersionBar() {
        val iBar: h_2 = h_2.c(this)
        iBar.a(true, 0.0f)
        iBar.a()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin_task_report_list)

        findViewById<TextView>(ViewIds.toolbarTitle).text = "举报悬赏"
        findViewById<ImageView>(ViewIds.toolbarBack).setOnClickListener(ReportListBackListener(this))

        // Added as a sibling of the list with MATCH_PARENT size, because the list can only show
        // its empty view once that view is in the hierarchy.
        val emptyView = View.inflate(this, R.layout.common_empty, null)
        emptyView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        (findViewById<MyListView>(ViewIds.listView).parent as ViewGroup).addView(emptyView)
        findViewById<MyListView>(ViewIds.listView).emptyView = emptyView
        findViewById<MyListView>(ViewIds.listView).adapter = adapter
        findViewById<MyListView>(ViewIds.listView).setOnRefreshListener(
            ReportListRefreshListener(this)
        )

    }

    /**
     * Runs on every return to the foreground, so the list is reloaded from page 1 each time.
     */
    override fun onStart() {
        super.onStart()
        page = 1
        loadReports(0)
    }

}
