/*
 * Shows a user's credit score history as a pull-to-refresh list, one row per entry with a name, a
 * creation time and a score. The entries live in the activity's `scores` list, and the inner
 * adapter reads that list directly. CreditScoreData maps JSON keys to fields through Gson
 * annotations and can travel in a Parcel. The first page is requested once, from onCreate, after
 * the list, empty view, adapter and refresh listener are set up.
 */
package com.zenrario.icoder.module.credit

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.annotations.SerializedName
import c.f.a.h_2
import app.main.base.BaseActivity
import app.api.ApiClient
import app.credit.CreditScoreCallback
import app.credit.CreditScoreCloseListener
import app.credit.CreditScoreLoadMoreListener
import app.ids.ViewIds

import com.zenrario.icoder.R
import com.zenrario.icoder.common.view.MyListView

class CreditScoreActivity : BaseActivity() {
    val scores: MutableList<CreditScoreData> = arrayListOf()
    val adapter = CreditScoreAdapter()
    var pageSize = 1
    /**
     * Page number sent with each credit list request; this screen never resets it.
     */
    var page = 1

    @SuppressLint("ParcelCreator")
    data class CreditScoreData(
        @SerializedName("name")
        val title: String,
        @SerializedName("created_at")
        val desc: String,
        @SerializedName("score")
        val score: String
    ) : Parcelable {
        /**
         * Writes the fields in the same order as createFromParcel reads them; changing one order
         * without the other swaps the fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(desc)
            parcel.writeString(score)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion object named CREATOR acts as the Parcelable creator.
         */
        companion object CREATOR : Parcelable.Creator<CreditScoreData> {
            /**
             * Throws on a null string, because the constructor takes only non-null values.
             */
            override fun createFromParcel(parcel: Parcel): CreditScoreData {
                return CreditScoreData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CreditScoreData?> {
                return arrayOfNulls(size)
            }
        }

    }


    inner class CreditScoreAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return scores.size
        }

        override fun getItem(position: Int): Any {
            return Unit
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Reuses the recycled row and its tagged holder when available, and otherwise inflates a
         * fresh row.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            lateinit var holder: Holder
            if (view == null) {
                view = LayoutInflater.from(this@CreditScoreActivity)
                    .inflate(R.layout.item_credit_score, null)
                holder = Holder()
                holder.title = view.findViewById(R.id.title)
                holder.score = view.findViewById(R.id.score)
                holder.desc = view.findViewById(R.id.desc)
                view.tag = holder
            } else {
                holder = view.tag as Holder
            }
            holder.title?.text = scores[position].title
            holder.desc?.text = scores[position].desc
            // Appends the unit character to the raw score string, so "10" is shown as "10"
            // followed by that character.
            holder.score?.text = scores[position].score + "分"
            return view!!
        }

        private inner class Holder {
            var title: TextView? = null
            var score: TextView? = null
            var desc: TextView? = null
        }
    }

    /**
     * Fetches the page in `page`; the callback gets this activity and `loadType`, which is 0 for
     * the first load.
     */
    fun loadScores(loadType: Int) {
        ApiClient.InstanceHolder.instance.getCreditList(CreditScoreCallback(this, loadType) as rx.Subscriber<com.zenrario.icoder.bean.ResultData>, page)
    }

    override fun initImmersionBar() {
        val iBar: h_2 = h_2.c(this)
        iBar.a(true, 0.0f)
        iBar.a()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_score)

        findViewById<ImageView>(ViewIds.toolbarBack)
            .setOnClickListener(CreditScoreCloseListener(this))
        findViewById<TextView>(ViewIds.toolbarTitle).text = "积分明细"

        val emptyView = View.inflate(this, R.layout.common_empty, null)
        emptyView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        (findViewById<MyListView>(ViewIds.scoreList).parent as ViewGroup).addView(emptyView)
        findViewById<MyListView>(ViewIds.scoreList).emptyView = emptyView
        findViewById<MyListView>(ViewIds.scoreList).adapter = adapter
        findViewById<MyListView>(ViewIds.scoreList).setOnRefreshListener(
            CreditScoreLoadMoreListener(this)
        )
        // Called only here, so returning to this screen does not reload the list.
        loadScores(0)
    }
}
