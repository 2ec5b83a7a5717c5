/*
 * Looks up the hall fragment's four views by id and assigns them to its public fields.
 * Utils.findRequiredViewAsType fails when a view is missing or has another type. unbind clears
 * nothing, so the fields keep their views afterwards.
 */
package com.zenrario.icoder.module.hall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;

public class HallFragment_ViewBinding implements Unbinder {
    public HallFragment_ViewBinding(HallFragment target, View view) {
        target.tabRecyclerView = Utils.findRequiredViewAsType(view, R.id.tabRecyclerView, "field \'tabRecyclerView\'", RecyclerView.class);
        target.taskList = Utils.findRequiredViewAsType(view, R.id.taskList, "field \'taskList\'", MyListView.class);
        target.titleName = Utils.findRequiredViewAsType(view, R.id.titleName, "field \'titleName\'", TextView.class);
        target.titleAddJob = Utils.findRequiredViewAsType(view, R.id.titleAddJob, "field \'titleAddJob\'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
