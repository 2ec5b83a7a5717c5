/*
 * Binds the sample step's image to sampleImg once the superclass has filled the shared step views,
 * so every field the adapter touches for a type-4 row is set.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.zenrario.icoder.R;

public class AddPublishTaskAdapter$StepSampleHolder_ViewBinding extends AddPublishTaskAdapter$StepCommonHolder_ViewBinding {
  public AddPublishTaskAdapter$StepSampleHolder_ViewBinding(AddPublishTaskAdapter.StepSampleHolder target,
      View source) {
    super(target, source);

    target.sampleImg = Utils.findRequiredViewAsType(source, R.id.img_sample, "field 'sampleImg'", ImageView.class);
  }
}
