/*
 * Binds ShopFragment's banner, tab indicator and pager by id, and clears all three fields on
 * unbind. A second unbind throws.
 */
package com.zenrario.icoder.module.shop;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.ViewPagerIndicator;

public class ShopFragment_ViewBinding implements Unbinder {
    private ShopFragment target;

    public ShopFragment_ViewBinding(ShopFragment target, View source) {
        this.target = target;
        // Throws if the banner view is missing or is not a RoundedImageView.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundedImageView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ViewPagerIndicator.class);
        target.shopPager = Utils.findRequiredViewAsType(source, R.id.shopPager, "field 'shopPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShopFragment target = this.target;
        // After the first unbind target is null, so repeating unbind raises IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.banner = null;
        target.indicator = null;
        target.shopPager = null;
    }
}
