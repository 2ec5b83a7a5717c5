package com.zenrario.icoder.common.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * Fills CollectInfoAlert's public view fields by id. Every id here must exist in
 * alert_collect_info, which onCreate sets before calling ButterKnife.bind.
 */
public class CollectInfoAlert_ViewBinding implements Unbinder {
    public CollectInfoAlert_ViewBinding(CollectInfoAlert target, View source) {
        super();
        target.collectEditText = a_2.a(source, R.id.collectEditText, "field \'collectEditText\'", EditText.class);
        target.cancelButton = a_2.a(source, R.id.cancelButton, "field \'cancelButton\'", TextView.class);
        target.confirmButton = a_2.a(source, R.id.confirmButton, "field \'confirmButton\'", TextView.class);
        target.closeButton = a_2.a(source, R.id.closeButton, "field \'closeButton\'", ImageView.class);
        target.title = a_2.a(source, R.id.title, "field \'title\'", TextView.class);
    }

    @Override
    public void unbind() {
        // Views are left bound.
    }
}
