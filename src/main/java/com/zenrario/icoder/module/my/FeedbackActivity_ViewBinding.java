package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * Fills FeedbackActivity's back, title and input views from the given view by id. Each string
 * names the field.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(FeedbackActivity feedbackActivity, View decorView) {
        feedbackActivity.back = a_2.a(decorView, R.id.toolbarBack, "field 'back'", ImageView.class);
        feedbackActivity.toolbarTitle = a_2.a(decorView, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        feedbackActivity.feedbackEditText = a_2.a(decorView, R.id.feedbackEditText, "field 'feedbackEditText'", EditText.class);
    }


    @Override
    public void unbind() {
    }
}
