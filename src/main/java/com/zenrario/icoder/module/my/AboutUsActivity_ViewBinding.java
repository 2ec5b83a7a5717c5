/*
 * Binds the about page's eight view fields. ButterKnife finds this class by the activity's class
 * name plus _ViewBinding and calls the constructor with the activity and its root view. Each
 * lookup takes a view id, a field description used in the error text, and the expected class.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrario.icoder.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, so a layout change fails at bind time rather than as a later null.
    target.back = Utils.findRequiredViewAsType(source,
        R.id.toolbarBack, "field 'back'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source,
        R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.unregister = Utils.findRequiredViewAsType(source,
        R.id.unregister, "field 'unregister'", TextView.class);
    target.versionNameTextView = Utils.findRequiredViewAsType(source,
        R.id.versionNameTextView, "field 'versionNameTextView'", TextView.class);
    target.serviceTextView = Utils.findRequiredViewAsType(source,
        R.id.serviceTextView, "field 'serviceTextView'", TextView.class);
    target.privacyPolicy = Utils.findRequiredViewAsType(source,
        R.id.privacyPolicy, "field 'privacyPolicy'", TextView.class);
    target.feedback = Utils.findRequiredViewAsType(source,
        R.id.feedback, "field 'feedback'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source,
        R.id.logout, "field 'logout'", TextView.class);
  }

  /**
   * Nothing is released here, so the activity's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
