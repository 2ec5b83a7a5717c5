/*
 * Binds the share dialog's views with ButterKnife. When ShareDialog.onCreate calls
 * ButterKnife.bind, ButterKnife finds this class by its name. It then assigns the two share rows
 * from the dialog's inflated layout, and throws if either id is missing.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class ShareQrImageActivity$ShareDialog_ViewBinding implements Unbinder {
  public ShareQrImageActivity$ShareDialog_ViewBinding(ShareQrImageActivity.ShareDialog dialog, View view) {
    dialog.weChatGroupShareLL = Utils.findRequiredViewAsType(view, R.id.weChatGroupShare, "field 'weChatGroupShareLL'", LinearLayout.class);
    dialog.weChatShareLL = Utils.findRequiredViewAsType(view, R.id.weChatShare, "field 'weChatShareLL'", LinearLayout.class);
  }
    @Override
    public void unbind() {
    }
}
