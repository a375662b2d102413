/*
 * Three home-screen buttons each lead to a different activity in two steps. A click stores the
 * button id and calls showAd. When onViewReady fires, navigateToPending runs on the next
 * main-thread pass and starts the activity for that id. pendingViewId is the only state the two
 * steps share.
 */
package com.quamedex.jyvaqt.zvmjfpd.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quamedex.jyvaqt.zvmjfpd.activity.CalenderActivity;
import com.quamedex.jyvaqt.zvmjfpd.activity.CloneActivity;
import com.quamedex.jyvaqt.zvmjfpd.activity.NoteActivity;
import com.quamedex.jyvaqt.zvmjfpd.ad.AdFragment;

import jzfd.jyvaqt.zvmjfpd.R;

public class HomeFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /**
     * -1 means no click is waiting; otherwise the value is one of the three button ids.
     */
    private int pendingViewId = -1;

    // Opens the screen for the button clicked before the ad was shown.
    private void navigateToPending() {
        if (pendingViewId != -1) {
            switch (pendingViewId) {
                case R.id.qib1:
                    startActivity(new Intent(context, CalenderActivity.class));
                    break;
                case R.id.qib2:
                    startActivity(new Intent(context, NoteActivity.class));
                    break;
                case R.id.qib3:
                    startActivity(new Intent(context, CloneActivity.class));
                    break;
            }
        }
        // Reset even when no case matched, so a later onViewReady without a new click opens
        // nothing; for example, after qib2 opens NoteActivity the value is -1 again.
        pendingViewId = -1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
    }

    @Override
    protected void onViewReady() {
        flFeed.post(() -> navigateToPending());
    }

    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3})
    public void onClick(View v) {
        pendingViewId = v.getId();
        showAd();
    }
}
