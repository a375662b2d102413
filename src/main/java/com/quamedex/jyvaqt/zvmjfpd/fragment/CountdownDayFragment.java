/*
 * The countdown tab. It inflates fragment_countdown, and ButterKnife fills each field below from
 * the view with the matching id. initView then puts a feed ad in fl_feed. The fields are
 * package-private because ButterKnife's generated binder needs to reach them; the tests in this
 * package read them too.
 */
package com.quamedex.jyvaqt.zvmjfpd.fragment;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quamedex.jyvaqt.zvmjfpd.ad.AdFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import jzfd.jyvaqt.zvmjfpd.R;

public class CountdownDayFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_add)
    QMUIAlphaImageButton qibAdd;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.matter_before_text)
    TextView matterBeforeText;
    @BindView(R.id.matter_content)
    TextView matterContent;
    @BindView(R.id.matter_after_text)
    TextView matterAfterText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_countdown;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
    }
}
