/*
 * Binds toolbarBack, toolbarTitle and the MyListView into PublishTaskStatusListActivity when
 * ButterKnife.bind runs. A missing id or wrong view type throws during binding and names the
 * quoted field.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;

public class PublishTaskStatusListActivity_ViewBinding implements Unbinder {

    public PublishTaskStatusListActivity_ViewBinding(PublishTaskStatusListActivity target, View view) {
        target.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle=Utils.findRequiredViewAsType(view,R.id.toolbarTitle,"field 'toolbarTitle'", TextView.class);
        target.listView=Utils.findRequiredViewAsType(view,R.id.listView,"field 'listView'", MyListView.class);
    }

    @Override
    public void unbind() {

    }

}
