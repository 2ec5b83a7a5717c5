/*
 * Finds the home fragment's swipe-refresh layout and RecyclerView by id and stores them in its
 * fields. A missing or wrongly typed view fails at lookup time. unbind leaves the fields set.
 */
package com.zenrario.icoder.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment_ViewBinding(HomeFragment target, View view) {
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout, "field \'swipeRefreshLayout\'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
