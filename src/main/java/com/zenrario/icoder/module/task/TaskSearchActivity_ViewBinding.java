/*
 * Binds the search screen's views by id into the public fields of a TaskSearchActivity when
 * constructed with the root view. The activity's onCreate uses all eight fields right after
 * ButterKnife.bind creates this binding.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.FlowLayout;
import com.zenrario.icoder.common.view.MyListView;

public class TaskSearchActivity_ViewBinding implements Unbinder {

    /**
     * Each id must exist with the stated type, or findRequiredViewAsType throws with the field
     * named in the message. The progress bar comes from pb_loading and the history container from
     * rl_search_history.
     */
    public TaskSearchActivity_ViewBinding(TaskSearchActivity target, View source) {
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
        target.mSearchListView = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'mSearchListView'", MyListView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", ProgressBar.class);
        target.mHistoryFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout_history, "field 'mHistoryFlowLayout'", FlowLayout.class);
        target.searchHistoryRl = Utils.findRequiredViewAsType(source, R.id.rl_search_history, "field 'searchHistoryRl'", RelativeLayout.class);
        target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
        target.deleteIv = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'deleteIv'", ImageView.class);
        target.clearIv = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'clearIv'", ImageView.class);
    }
    @Override
    public void unbind() {
    }
}
