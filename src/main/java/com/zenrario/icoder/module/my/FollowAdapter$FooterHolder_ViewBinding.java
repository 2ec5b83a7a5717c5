package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * Binds the footer's progress bar and no-more-data text by id. Each string names the target field.
 */
public class FollowAdapter$FooterHolder_ViewBinding implements Unbinder {
    public FollowAdapter$FooterHolder_ViewBinding(FollowAdapter.FooterHolder footerHolder, View view) {
        footerHolder.loadMoreProgressBar = a_2.a(view, R.id.pb_load_more, "field 'loadMoreProgressBar'", ProgressBar.class);
        footerHolder.noMoreDataTv = a_2.a(view, R.id.tv_no_more_data, "field 'noMoreDataTv'", TextView.class);
    }


    @Override
    public void unbind() {
    }
}
