/*
 * Binds the QR code step's image to qrCodeImg once the superclass constructor has filled the
 * shared step views from the same item view.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.zenrario.icoder.R;

public class AddPublishTaskAdapter$StepQrCodeHolder_ViewBinding extends AddPublishTaskAdapter$StepCommonHolder_ViewBinding {
  public AddPublishTaskAdapter$StepQrCodeHolder_ViewBinding(AddPublishTaskAdapter.StepQrCodeHolder target,
      View source) {
    super(target, source);

    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.img_qcode, "field 'qrCodeImg'", ImageView.class);
  }
}
