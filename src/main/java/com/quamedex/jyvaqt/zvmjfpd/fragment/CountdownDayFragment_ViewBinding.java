/*
 * Looks up eight views by id in the given root view and stores each one, cast to its expected
 * type, into a field of CountdownDayFragment. Each lookup throws an exception naming the field
 * when the id is missing or the view has another type, so the layout must hold all eight views
 * before the fragment reads any of these fields.
 */
package com.quamedex.jyvaqt.zvmjfpd.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import jzfd.jyvaqt.zvmjfpd.R;

public class CountdownDayFragment_ViewBinding implements Unbinder {
    @UiThread
    public CountdownDayFragment_ViewBinding(CountdownDayFragment countdownDayFragment, View view) {
        // The quoted string is used only in the exception message when the lookup fails.
        countdownDayFragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        countdownDayFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        countdownDayFragment.qibAdd = Utils.findRequiredViewAsType(view, R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
        countdownDayFragment.tvDays = Utils.findRequiredViewAsType(view, R.id.tv_days, "field 'tvDays'", TextView.class);
        countdownDayFragment.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        countdownDayFragment.matterBeforeText = Utils.findRequiredViewAsType(view, R.id.matter_before_text, "field 'matterBeforeText'", TextView.class);
        countdownDayFragment.matterContent = Utils.findRequiredViewAsType(view, R.id.matter_content, "field 'matterContent'", TextView.class);
        countdownDayFragment.matterAfterText = Utils.findRequiredViewAsType(view, R.id.matter_after_text, "field 'matterAfterText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
