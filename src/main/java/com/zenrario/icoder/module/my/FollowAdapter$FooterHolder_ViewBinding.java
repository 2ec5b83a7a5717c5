/*
 * Sets a FooterHolder's progress bar and no-more-data text from the footer view by id when its
 * constructor calls ButterKnife.bind. showNoMoreData later toggles these two views, and a missing
 * id or a wrong view type throws here.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class FollowAdapter$FooterHolder_ViewBinding implements Unbinder {
    public FollowAdapter$FooterHolder_ViewBinding(FollowAdapter.FooterHolder footerHolder, View view) {
        footerHolder.loadMoreProgressBar = Utils.findRequiredViewAsType(view, R.id.pb_load_more, "field 'loadMoreProgressBar'", ProgressBar.class);
        footerHolder.noMoreDataTv = Utils.findRequiredViewAsType(view, R.id.tv_no_more_data, "field 'noMoreDataTv'", TextView.class);
    }


    @Override
    public void unbind() {
    }
}
