/*
 * Base for the tab fragments. It keeps the context and activity from onAttach, inflates and binds
 * the layout a subclass names, and wraps the ad network calls. Subclasses give the layout through
 * getLayoutId and set up their views in initView once binding is done. They override onViewReady
 * to act after an interstitial closes.
 */
package com.quamedex.jyvaqt.zvmjfpd.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import adnetwork.AdNetwork;
import butterknife.ButterKnife;

/**
 * Inflates getLayoutId(), binds it with ButterKnife, then calls initView(). onViewReady() runs
 * once the interstitial that showAd() showed has closed.
 */
public abstract class AdFragment extends Fragment {

    protected Context context;
    protected Activity activity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Does nothing by default, so showAd on its own only shows the ad.
     */
    protected void onViewReady() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The cast requires the fragment to be attached to an Activity; showAd passes this
        // activity to the ad network.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView, so the @BindView fields are already set when initView
        // uses them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    protected void showFeedAd(FrameLayout container) {
        AdNetwork.showFeed(container);
    }

    protected void showAd() {
        // onViewReady runs only when the network calls back. Work meant to follow the ad belongs
        // there, not after the showAd call.
        AdNetwork.showInterstitial(activity, () -> onViewReady());
    }

    protected void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
