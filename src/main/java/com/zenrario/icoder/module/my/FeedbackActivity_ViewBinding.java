/*
 * Looks up FeedbackActivity's back icon, title and feedback EditText by id when ButterKnife binds
 * the activity. findRequiredViewAsType throws on a missing id or a view of another type, so
 * activity_feedback must provide all three views.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(FeedbackActivity feedbackActivity, View decorView) {
        feedbackActivity.back = Utils.findRequiredViewAsType(decorView, R.id.toolbarBack, "field 'back'", ImageView.class);
        feedbackActivity.toolbarTitle = Utils.findRequiredViewAsType(decorView, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        feedbackActivity.feedbackEditText = Utils.findRequiredViewAsType(decorView, R.id.feedbackEditText, "field 'feedbackEditText'", EditText.class);
    }


    @Override
    public void unbind() {
    }
}
