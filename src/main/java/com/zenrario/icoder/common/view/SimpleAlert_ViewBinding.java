package com.zenrario.icoder.common.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * Fills SimpleAlert's public view fields by id. Every id here must exist in alert_confirm.
 */
public class SimpleAlert_ViewBinding implements Unbinder {
    public SimpleAlert_ViewBinding(SimpleAlert target, View source) {
        super();
        target.desc = a_2.a(source, R.id.desc, "field \'desc\'", TextView.class);
        target.cancelButton = a_2.a(source, R.id.cancelButton, "field \'cancelButton\'", TextView.class);
        // line and checkBoxLayout are bound as plain View, so the layout may use any view type for
        // them.
        target.line = a_2.a(source, R.id.line, "field \'line\'");
        target.confirmButton = a_2.a(source, R.id.confirmButton, "field \'confirmButton\'", TextView.class);
        target.checkBoxLayout = a_2.a(source, R.id.checkBoxLayout, "field \'checkBoxLayout\'");
        target.checkBox = a_2.a(source, R.id.checkBox, "field \'checkBox\'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Views are left bound.
    }
}
