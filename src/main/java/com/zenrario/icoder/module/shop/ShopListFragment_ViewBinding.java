/*
 * Binds ShopListFragment's shop list view by id, and sets it back to null on unbind. A second
 * unbind throws.
 */
package com.zenrario.icoder.module.shop;

import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;

public class ShopListFragment_ViewBinding implements Unbinder {
    private ShopListFragment target;

    public ShopListFragment_ViewBinding(ShopListFragment target, View source) {
        this.target = target;
        // Throws if shopListView is missing from the layout or is not a MyListView.
        target.shopListView = Utils.findRequiredViewAsType(source, R.id.shopListView, "field 'shopListView'", MyListView.class);
    }

    @Override
    public void unbind() {
        ShopListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.shopListView = null;
    }
}
