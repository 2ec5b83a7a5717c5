/*
 * Fills TaskListActivity's toolbar, pager, tab and empty-layout fields by looking each id up under
 * the source view and casting it to the field's type. ButterKnife.bind(this) in the activity's
 * onCreate is what reaches this constructor. The list views and adapters are not bound here;
 * onCreate builds them.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class TaskListActivity_ViewBinding implements Unbinder {
    public TaskListActivity_ViewBinding(TaskListActivity target, View source) {
        // The quoted description names the field in ButterKnife's error message if the view is
        // missing or has another type.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbarBack, "field 'toolbarBack'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", FrameLayout.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbarMenu, "field 'toolbarMenu'", ImageView.class);
        target.taskMinePager = Utils.findRequiredViewAsType(source, R.id.taskMinePager, "field 'taskMinePager'", ViewPager.class);
        target.tabTaskGroup = Utils.findRequiredViewAsType(source, R.id.tabTaskGroup, "field 'tabTaskGroup'", RadioGroup.class);
        target.tabTaskDoing = Utils.findRequiredViewAsType(source, R.id.tabTaskDoing, "field 'tabTaskDoing'", RadioButton.class);
        target.tabTaskPassed = Utils.findRequiredViewAsType(source, R.id.tabTaskPassed, "field 'tabTaskPassed'", RadioButton.class);
        target.tabTaskNotPassed = Utils.findRequiredViewAsType(source, R.id.tabTaskNotPassed, "field 'tabTaskNotPassed'", RadioButton.class);
        // The empty layout comes from the id empty_ll, whose name differs from the field's.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLayout'", ConstraintLayout.class);

    }
    /**
     * Unbinding does nothing, so the activity's view fields keep their references afterwards.
     */
    @Override
    public void unbind() {
    }
}
