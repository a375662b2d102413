/*
 * Note dashboard that shows how many stored LogModel rows exist for each of five type strings,
 * plus the overall total, and opens the calculator, the timer or the note list after an ad. The
 * counts are read from LitePal in initView and refreshed by EventBus messages while the fragment
 * is registered, between onCreate and onDestroy. A click stores the view id and calls showAd. When
 * onViewReady fires, navigateToPending runs on the next main-thread pass and starts the matching
 * activity.
 */
package com.quamedex.jyvaqt.zvmjfpd.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quamedex.jyvaqt.zvmjfpd.activity.CalculatorActivity;
import com.quamedex.jyvaqt.zvmjfpd.activity.NoteActivity;
import com.quamedex.jyvaqt.zvmjfpd.activity.TimerActivity;
import com.quamedex.jyvaqt.zvmjfpd.ad.AdFragment;
import com.quamedex.jyvaqt.zvmjfpd.entity.LogModel;
import com.quamedex.jyvaqt.zvmjfpd.entity.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import jzfd.jyvaqt.zvmjfpd.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class NoteFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib2)
    ImageView qib2;
    @BindView(R.id.tp1)
    ImageView tp1;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tv_num3)
    TextView tvNum3;
    @BindView(R.id.tv_num4)
    TextView tvNum4;
    @BindView(R.id.tv_num5)
    TextView tvNum5;
    @BindView(R.id.tv_num6)
    TextView tvNum6;
    private List<LogModel> allLogs = new ArrayList<>();
    private List<LogModel> allLogsB = new ArrayList<>();
    private List<LogModel> allLogsC = new ArrayList<>();
    private List<LogModel> allLogsD = new ArrayList<>();
    private List<LogModel> allLogsE = new ArrayList<>();
    private List<LogModel> allLogsF = new ArrayList<>();

    /**
     * -1 means no click is waiting; otherwise the value is one of the eight clickable ids.
     */
    private int pendingId = -1;

    // Opens the screen for the item clicked before the ad was shown.
    private void navigateToPending() {
        // No -1 check is needed, because an id that matches no case skips the switch and only the
        // reset below runs.
        switch (pendingId) {
            case R.id.qib1:
                startActivity(new Intent(context, CalculatorActivity.class));
                break;
            case R.id.qib2:
                startActivity(new Intent(activity, TimerActivity.class));
                break;
            case R.id.tp1:
                // tp1 to tp5 pass, under the "noteEventStr" extra, the same type strings that are
                // counted into tvNum to tvNum5. tp6 passes a sixth string that none of the type
                // queries use.
                Intent intent1 = new Intent(context, NoteActivity.class);
                intent1.putExtra("noteEventStr", "默认");
                startActivity(intent1);
                break;
            case R.id.tp2:
                Intent intent2 = new Intent(context, NoteActivity.class);
                intent2.putExtra("noteEventStr", "生活");
                startActivity(intent2);
                break;
            case R.id.tp3:
                Intent intent3 = new Intent(context, NoteActivity.class);
                intent3.putExtra("noteEventStr", "工作");
                startActivity(intent3);
                break;
            case R.id.tp4:
                Intent intent4 = new Intent(context, NoteActivity.class);
                intent4.putExtra("noteEventStr", "学习");
                startActivity(intent4);
                break;
            case R.id.tp5:
                Intent intent5 = new Intent(context, NoteActivity.class);
                intent5.putExtra("noteEventStr", "其他");
                startActivity(intent5);
                break;
            case R.id.tp6:
                Intent intent6 = new Intent(context, NoteActivity.class);
                intent6.putExtra("noteEventStr", "全部");
                startActivity(intent6);
                break;
        }
        pendingId = -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate; while registered, the default bus keeps a
        // reference to this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        allLogs = LitePal.findAll(LogModel.class);
        // LitePal binds the type string to the ? placeholder, and the size of the returned list is
        // the count for that type.
        List<LogModel> defaultLogs = LitePal.where("type = ?", "默认").find(LogModel.class);
        // The else branch writes the same "0" that size() would give for an empty list.
        if (defaultLogs.size() > 0) {
            tvNum.setText(defaultLogs.size() + "");
        } else {
            tvNum.setText("0");
        }
        allLogsB = LitePal.findAll(LogModel.class);
        List<LogModel> lifeLogs = LitePal.where("type = ?", "生活").find(LogModel.class);
        if (lifeLogs.size() > 0) {
            tvNum2.setText(lifeLogs.size() + "");
        } else {
            tvNum2.setText("0");
        }
        allLogsC = LitePal.findAll(LogModel.class);
        List<LogModel> workLogs = LitePal.where("type = ?", "工作").find(LogModel.class);
        if (workLogs.size() > 0) {
            tvNum3.setText(workLogs.size() + "");
        } else {
            tvNum3.setText("0");
        }
        allLogsD = LitePal.findAll(LogModel.class);
        List<LogModel> studyLogs = LitePal.where("type = ?", "学习").find(LogModel.class);
        if (studyLogs.size() > 0) {
            tvNum4.setText(studyLogs.size() + "");
        } else {
            tvNum4.setText("0");
        }
        allLogsE = LitePal.findAll(LogModel.class);
        List<LogModel> otherLogs = LitePal.where("type = ?", "其他").find(LogModel.class);
        if (otherLogs.size() > 0) {
            tvNum5.setText(otherLogs.size() + "");
        } else {
            tvNum5.setText("0");
        }
        // tvNum6 shows the total across every type, not the result of a sixth type query.
        allLogsF = LitePal.findAll(LogModel.class);
        if (allLogsF.size() > 0) {
            tvNum6.setText(allLogsF.size() + "");
        } else {
            tvNum6.setText("0");
        }
    }

    @Override
    protected void onViewReady() {
        // Posted to flFeed's queue, so navigation runs on the main thread after the current pass.
        flFeed.post(() -> navigateToPending());
    }

    @OnClick({R.id.qib1, R.id.qib2, R.id.tp1, R.id.tp2, R.id.tp3, R.id.tp4, R.id.tp5, R.id.tp6})
    public void onClick(View v) {
        // The id is kept until navigateToPending runs, and a second click before then replaces it.
        pendingId = v.getId();
        showAd();
    }

    /**
     * Delivered on the main thread, which is why the TextViews can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        List<LogModel> logs;
        // A message that matches one of the five type strings recounts only that type, and any
        // other message skips the switch. A null message makes the string switch throw
        // NullPointerException.
        switch (event.getMessage()) {
            case "默认":
                logs = LitePal.where("type = ?", "默认").find(LogModel.class);
                if (logs.size() > 0) {
                    tvNum.setText(logs.size() + "");
                } else {
                    tvNum.setText("0");
                }
                break;
            case "生活":
                logs = LitePal.where("type = ?", "生活").find(LogModel.class);
                if (logs.size() > 0) {
                    tvNum2.setText(logs.size() + "");
                } else {
                    tvNum2.setText("0");
                }
                break;
            case "工作":
                logs = LitePal.where("type = ?", "工作").find(LogModel.class);
                if (logs.size() > 0) {
                    tvNum3.setText(logs.size() + "");
                } else {
                    tvNum3.setText("0");
                }
                break;
            case "学习":
                logs = LitePal.where("type = ?", "学习").find(LogModel.class);
                if (logs.size() > 0) {
                    tvNum4.setText(logs.size() + "");
                } else {
                    tvNum4.setText("0");
                }
                break;
            case "其他":
                logs = LitePal.where("type = ?", "其他").find(LogModel.class);
                if (logs.size() > 0) {
                    tvNum5.setText(logs.size() + "");
                } else {
                    tvNum5.setText("0");
                }
                break;
        }
        // The total is recounted for every message, matched or not. Example: a message carrying
        // the second type string refreshes tvNum2 and tvNum6 and leaves the other four counts as
        // they were.
        allLogsF = LitePal.findAll(LogModel.class);
        if (allLogsF.size() > 0) {
            tvNum6.setText(allLogsF.size() + "");
        } else {
            tvNum6.setText("0");
        }
    }
}
