/*
 * Connects NoteFragment to its layout. It stores the feed container, the clickable images tp1,
 * qib1 and qib2, and the six count TextViews in fields. It also attaches a click listener to eight
 * views, and every listener forwards to onClick. tp2 to tp6 get only listeners, since the fragment
 * has no fields for them. Every lookup is required, so a missing id or a view of the wrong type
 * throws here, and the fragment's fields can be used only after this constructor returns.
 */
package com.quamedex.jyvaqt.zvmjfpd.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import jzfd.jyvaqt.zvmjfpd.R;

public class NoteFragment_ViewBinding implements Unbinder {
    @UiThread
    public NoteFragment_ViewBinding(final NoteFragment noteFragment, View view) {
        noteFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // The view is looked up once and used twice, for the typed field and for the listener, and
        // the description names both uses for the exception message.
        View tp1View = Utils.findRequiredView(view, R.id.tp1, "field 'tp1' and method 'onClick'");
        noteFragment.tp1 = Utils.castView(tp1View, R.id.tp1, "field 'tp1'", ImageView.class);
        // The debouncing listener turns off all debounced clicks, posts a step to the main thread
        // that turns them back on, then forwards to onClick, so clicks landing in between store no
        // id and show no ad.
        tp1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.onClick(v);
            }
        });
        // The six count fields are plain lookups with no listener, and initView and onMessageEvent
        // write their text.
        noteFragment.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        noteFragment.tvNum2 = Utils.findRequiredViewAsType(view, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        noteFragment.tvNum3 = Utils.findRequiredViewAsType(view, R.id.tv_num3, "field 'tvNum3'", TextView.class);
        noteFragment.tvNum4 = Utils.findRequiredViewAsType(view, R.id.tv_num4, "field 'tvNum4'", TextView.class);
        noteFragment.tvNum5 = Utils.findRequiredViewAsType(view, R.id.tv_num5, "field 'tvNum5'", TextView.class);
        noteFragment.tvNum6 = Utils.findRequiredViewAsType(view, R.id.tv_num6, "field 'tvNum6'", TextView.class);
        View qib1View = Utils.findRequiredView(view, R.id.qib1, "field 'qib1' and method 'onClick'");
        noteFragment.qib1 = Utils.castView(qib1View, R.id.qib1, "field 'qib1'", ImageView.class);
        qib1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.onClick(v);
            }
        });
        View qib2View = Utils.findRequiredView(view, R.id.qib2, "field 'qib2' and method 'onClick'");
        noteFragment.qib2 = Utils.castView(qib2View, R.id.qib2, "field 'qib2'", ImageView.class);
        qib2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.onClick(v);
            }
        });
        // Only a listener is set here. onClick reads the id from the view it is passed, so the
        // five tp views need no field.
        Utils.findRequiredView(view, R.id.tp2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.onClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.tp3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.onClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.tp4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.onClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.tp5, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.onClick(v);
            }
        });
        Utils.findRequiredView(view, R.id.tp6, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                noteFragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
