package com.zenrario.icoder.module.checkin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * The header views (investCount, incomeCount, challengeCount, tips) are not bound here because
 * they belong to the list header.
 */
public class ChallengeRecordActivity_ViewBinding implements Unbinder {

    public ChallengeRecordActivity_ViewBinding(ChallengeRecordActivity activity, View view) {
        activity.toolbarBack = a_2.a(view, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        activity.toolbarTitle = a_2.a(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // The toolbar must be a FrameLayout, because onCreate recolours it.
        activity.toolbar = a_2.a(view, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
        activity.recordList = a_2.a(view, R.id.recordList, "field 'recordList'", ListView.class);

    }

    @Override
    public void unbind() {
    }
}
