/*
 * Assigns ChallengeRecordActivity's toolbar container, back image, title and record list from the
 * inflated layout by id. The header's text views are not bound here; the activity finds them
 * itself.
 */
package com.zenrario.icoder.module.checkin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class ChallengeRecordActivity_ViewBinding implements Unbinder {

    public ChallengeRecordActivity_ViewBinding(ChallengeRecordActivity activity, View view) {
        activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        // Bound as a FrameLayout, so the activity can recolor the toolbar background after
        // binding.
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
        activity.recordList = Utils.findRequiredViewAsType(view, R.id.recordList, "field 'recordList'", ListView.class);

    }

    @Override
    public void unbind() {
    }
}
