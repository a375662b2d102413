/*
 * Stores HomeFragment's feed container in its field and sends clicks on qib1, qib2 and qib3 to its
 * onClick, which records the id before showing an ad. All four views are required, so a layout
 * missing any of these ids throws in this constructor.
 */
package com.quamedex.jyvaqt.zvmjfpd.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jzfd.jyvaqt.zvmjfpd.R;

public class HomeFragment_ViewBinding implements Unbinder {
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment homeFragment, View view) {
        homeFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // The debouncing listener turns off all debounced clicks, posts a step to the main thread
        // that turns them back on, then forwards to onClick, so clicks landing in between are
        // ignored.
        Utils.findRequiredView(view, R.id.qib1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                homeFragment.onClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.qib2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                homeFragment.onClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.qib3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                homeFragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
