/*
 * Binds the status detail screen's views into the public fields of PublishTaskStatusDetailActivity
 * when ButterKnife.bind runs in its onCreate. Each lookup throws, naming the quoted field, if the
 * id is missing from the layout or the view has another type.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrario.icoder.R;

public class PublishTaskStatusDetailActivity_ViewBinding implements Unbinder {
    public PublishTaskStatusDetailActivity_ViewBinding(PublishTaskStatusDetailActivity target, View view) {
        target.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle=Utils.findRequiredViewAsType(view,R.id.toolbarTitle,"field 'toolbarTitle'", TextView.class);

        target.userAvatar=Utils.findRequiredViewAsType(view,R.id.userAvatar,"field 'userAvatar'", ImageView.class);
        target.taskName=Utils.findRequiredViewAsType(view,R.id.taskName,"field 'taskName'", TextView.class);
        target.joinTime=Utils.findRequiredViewAsType(view,R.id.joinTime,"field 'joinTime'",TextView.class);
        target.submitTime=Utils.findRequiredViewAsType(view,R.id.submitTime,"field 'submitTime'",TextView.class);
        // rejectReason is filled from the view with id collectEditText, so the layout must provide
        // that id, not one named rejectReason.
        target.rejectReason = Utils.findRequiredViewAsType(view, R.id.collectEditText, "field 'rejectReason'", TextView.class);

        // Fetched without a cast, so middleBg accepts any View type.
        target.middleBg = Utils.findRequiredView(view, R.id.middleBg, "field 'middleBg'");
        target.complaintTextView = Utils.findRequiredViewAsType(view, R.id.complaintTextView,"field 'complaintTextView'", TextView.class);
        target.chatTextView = Utils.findRequiredViewAsType(view, R.id.chatTextView,"field 'chatTextView'", TextView.class);

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {

    }

}
