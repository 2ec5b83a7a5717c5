/*
 * Connects CollectInfoAlert's public view fields to the views with matching ids inside the source
 * view that ButterKnife.bind passes in. Each lookup throws, with a message naming the field, if
 * the id is missing or the view has another type, so the layout must contain all five views.
 */
package com.zenrario.icoder.common.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class CollectInfoAlert_ViewBinding implements Unbinder {
    public CollectInfoAlert_ViewBinding(CollectInfoAlert target, View source) {
        super();
        target.collectEditText = Utils.findRequiredViewAsType(source, R.id.collectEditText, "field \'collectEditText\'", EditText.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field \'cancelButton\'", TextView.class);
        target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field \'confirmButton\'", TextView.class);
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field \'closeButton\'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field \'title\'", TextView.class);
    }

    @Override
    public void unbind() {
        // Views are left bound.
    }
}
