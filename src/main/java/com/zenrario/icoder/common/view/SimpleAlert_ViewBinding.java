/*
 * Fills SimpleAlert's public view fields from the views with matching ids in the source that
 * ButterKnife.bind supplies. line and checkBoxLayout are fetched as plain Views because the dialog
 * only changes their visibility, while the rest are cast to their types. A missing id or a view of
 * another type throws with a message naming the field, so the layout must contain all six.
 */
package com.zenrario.icoder.common.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class SimpleAlert_ViewBinding implements Unbinder {
    public SimpleAlert_ViewBinding(SimpleAlert target, View source) {
        super();
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field \'desc\'", TextView.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field \'cancelButton\'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field \'line\'");
        target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field \'confirmButton\'", TextView.class);
        target.checkBoxLayout = Utils.findRequiredView(source, R.id.checkBoxLayout, "field \'checkBoxLayout\'");
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field \'checkBox\'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Views are left bound.
    }
}
