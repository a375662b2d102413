/*
 * Looks up by id the seven views ImageFragment uses and stores them in its fields: two lists, the
 * feed container, the search box and its button, the cover flow and the qib1 image. No listeners
 * are set here, because ImageFragment attaches its own click handlers in initView. Any missing
 * view or view of the wrong type throws in this constructor.
 */
package com.quamedex.jyvaqt.zvmjfpd.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.jyvaqt.zvmjfpd.view.RecyclerCoverFlow;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import jzfd.jyvaqt.zvmjfpd.R;

public class ImageFragment_ViewBinding implements Unbinder {
    @UiThread
    public ImageFragment_ViewBinding(ImageFragment imageFragment, View view) {
        imageFragment.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        imageFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        imageFragment.funList = Utils.findRequiredViewAsType(view, R.id.funList, "field 'funList'", RecyclerView.class);
        imageFragment.search = Utils.findRequiredViewAsType(view, R.id.search, "field 'search'", EditText.class);
        imageFragment.qibSearch = Utils.findRequiredViewAsType(view, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
        // The view must be the app's RecyclerCoverFlow class, not just any RecyclerView, or the
        // cast check fails.
        imageFragment.rcf = Utils.findRequiredViewAsType(view, R.id.rcf, "field 'rcf'", RecyclerCoverFlow.class);
        imageFragment.qib1 = Utils.findRequiredViewAsType(view, R.id.qib1, "field 'qib1'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
