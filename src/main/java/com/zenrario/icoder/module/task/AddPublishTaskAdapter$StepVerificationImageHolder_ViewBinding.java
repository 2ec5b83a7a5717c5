/*
 * Binds the verification image step's image to verificationImg once the superclass has filled the
 * shared step views, so the adapter can load and preview it for type-5 rows.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.zenrario.icoder.R;

public class AddPublishTaskAdapter$StepVerificationImageHolder_ViewBinding extends AddPublishTaskAdapter$StepCommonHolder_ViewBinding {
  public AddPublishTaskAdapter$StepVerificationImageHolder_ViewBinding(AddPublishTaskAdapter.StepVerificationImageHolder target,
      View source) {
    super(target, source);

    target.verificationImg = Utils.findRequiredViewAsType(source, R.id.img_verification, "field 'verificationImg'", ImageView.class);
  }
}
