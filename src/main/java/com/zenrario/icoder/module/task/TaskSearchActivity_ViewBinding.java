package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.FlowLayout;
import com.zenrario.icoder.common.view.MyListView;

/**
 * Fills the view fields of the search activity from source. ButterKnife.bind in onCreate runs this
 * before any listener there touches the fields.
 */
public class TaskSearchActivity_ViewBinding implements Unbinder {

    public TaskSearchActivity_ViewBinding(TaskSearchActivity target, View source) {
        // Field names differ from the ids here (mSearchEt is et_search), so a layout rename must
        // be copied into this mapping.
        target.mSearchEt = a_2.a(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
        target.mSearchListView = a_2.a(source, R.id.search_list, "field 'mSearchListView'", MyListView.class);
        target.progressBar = a_2.a(source, R.id.pb_loading, "field 'progressBar'", ProgressBar.class);
        target.mHistoryFlowLayout = a_2.a(source, R.id.flowlayout_history, "field 'mHistoryFlowLayout'", FlowLayout.class);
        target.searchHistoryRl = a_2.a(source, R.id.rl_search_history, "field 'searchHistoryRl'", RelativeLayout.class);
        target.mCancelTv = a_2.a(source, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
        target.deleteIv = a_2.a(source, R.id.iv_delete, "field 'deleteIv'", ImageView.class);
        target.clearIv = a_2.a(source, R.id.clear_img, "field 'clearIv'", ImageView.class);
    }
    @Override
    public void unbind() {
    }
}
