/*
 * Binds the type dialog's cancel text and list. It runs from ButterKnife.bind(this) in the
 * dialog's onCreate, after setContentView, with the dialog's window view as the source.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrario.icoder.R;

public class BillActivity$TypeSelectyDialog_ViewBinding implements Unbinder {
  public BillActivity$TypeSelectyDialog_ViewBinding(BillActivity.TypeSelectyDialog target,
      View source) {
    target.cancelTv = Utils.findRequiredViewAsType(source,
        R.id.cancelLayout, "field 'cancelTv'", TextView.class);
    target.typeRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.recyclerview_type, "field 'typeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
