/*
 * Image-browsing fragment with three parts: five category buttons reload a looping 3D cover flow
 * from DataUtils on a background thread, a three-column grid is filled once from a fixed category,
 * and a search box and a button lead to SearchActivity. Tapping a card or grid image saves its
 * path and calls showAd once storage permission is granted. The button and the search save an
 * action code and call showAd. When onViewReady fires, handlePendingAction runs on the next
 * main-thread pass and either previews the saved image or starts the search, then clears that
 * state.
 */
package com.quamedex.jyvaqt.zvmjfpd.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quamedex.jyvaqt.zvmjfpd.App;
import com.quamedex.jyvaqt.zvmjfpd.activity.SearchActivity;
import com.quamedex.jyvaqt.zvmjfpd.ad.AdFragment;
import com.quamedex.jyvaqt.zvmjfpd.adapter.CFAdapter;
import com.quamedex.jyvaqt.zvmjfpd.adapter.ImageAdapter2;
import com.quamedex.jyvaqt.zvmjfpd.adapter.ImageFunAdapter;
import com.quamedex.jyvaqt.zvmjfpd.util.DataUtils;
import com.quamedex.jyvaqt.zvmjfpd.decoration.GridSpaceItemDecoration;
import com.quamedex.jyvaqt.zvmjfpd.entity.BtnModel;
import com.quamedex.jyvaqt.zvmjfpd.entity.DataModel;
import com.quamedex.jyvaqt.zvmjfpd.view.RecyclerCoverFlow;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.quexin.pickmedialib.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import jzfd.jyvaqt.zvmjfpd.R;

public class ImageFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.rcf)
    RecyclerCoverFlow rcf;
    @BindView(R.id.qib1)
    ImageView qib1;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.funList)
    RecyclerView funList;
    private List<DataModel> dataModels = new ArrayList<>();
    private CFAdapter cardAdapter;
    private ImageAdapter2 imageAdapter;
    private List<String> tab = new ArrayList<>();
    private ImageFunAdapter funAdapter;

    /**
     * -1 means no action; 3 comes from qib1 and 5 from a search with text. handlePendingAction
     * reads it only when selectedPath is null.
     */
    private int pendingAction = -1;
    private String selectedPath;
    /**
     * The current category, written on the main thread and compared with each finished background
     * load so that stale results are dropped.
     */
    private String category = "炫酷";
    private String searchKeyword;

    /**
     * Positions 0 to 4 map to the five categories; any other position reloads the current category
     * unchanged.
     */
    private void onFunItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        funAdapter.setSelectedPosition(position);
        switch (position) {
            case 0: category = "炫酷"; break;
            case 1: category = "风景"; break;
            case 2: category = "二次元"; break;
            case 3: category = "星空"; break;
            case 4: category = "动漫"; break;
        }
        loadCategory(category);
    }

    private void loadCategory(final String value) {
        // Each call starts a new thread, so rapid taps can run loads that overlap, and the
        // category check decides which result reaches the adapter.
        new Thread(() -> fetchCategoryData(value)).start();
    }

    /**
     * Runs on the worker thread. subList(0, 30) needs at least 30 items from DataUtils, or it
     * throws IndexOutOfBoundsException on that thread.
     */
    private void fetchCategoryData(String value) {
        // Kept apart from dataModels, which the grid reads on the main thread.
        List<DataModel> cards = DataUtils.getData(value).subList(0, 30);
        // Adapters may only be updated on the main thread, so the refresh is sent back there,
        // unless a newer category was tapped.
        activity.runOnUiThread(() -> {
            // Example: tapping position 1 and then 2 quickly sets category to the second string.
            // When the first load finishes, its value no longer matches, so its cards are dropped.
            if (value.equals(category)) {
                refreshCardData(cards);
            }
        });
    }

    private void refreshCardData(List<DataModel> cards) {
        cardAdapter.setList(cards);
    }

    private void onCardItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The path is saved before the permission request so handlePendingAction can preview it
        // after the ad. pendingAction is left alone because a non-null path is checked first.
        selectedPath = cardAdapter.getItem(position).getPath();
        PermissionUtils.requestPermissions(getChildFragmentManager(), activity, App.getContext().getString(R.string.permission_storage), () -> onCardStorageGranted(), "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void onCardStorageGranted() {
        showAd();
    }

    private void onImageItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedPath = imageAdapter.getItem(position).getPath();
        PermissionUtils.requestPermissions(getChildFragmentManager(), activity, App.getContext().getString(R.string.permission_storage), () -> onImageStorageGranted(), "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void onImageStorageGranted() {
        showAd();
    }

    private void onQib1Click(View v) {
        pendingAction = 3;
        // Cleared so that an earlier image tap does not take priority over this action.
        selectedPath = null;
        showAd();
    }

    private void onSearchClick(View v) {
        searchKeyword = search.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(search);
        // Only a null or zero-length keyword is rejected, so a keyword of spaces passes. On
        // rejection no ad is shown and the pending state stays as it was.
        if (TextUtils.isEmpty(searchKeyword)) {
            showToast("未输入关键词");
        } else {
            pendingAction = 5;
            selectedPath = null;
            showAd();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        funList.setLayoutManager(new GridLayoutManager(activity, 5));
        funAdapter = new ImageFunAdapter(BtnModel.getData1());
        funList.setAdapter(funAdapter);
        funAdapter.setOnItemClickListener((adapter, view, position) -> onFunItemClick(adapter, view, position));
        cardAdapter = new CFAdapter();
        rcf.setAdapter(cardAdapter);
        rcf.set3DItem(true);
        rcf.setLoop();
        rcf.setAlphaItem(true);
        cardAdapter.setOnItemClickListener((adapter, view, position) -> onCardItemClick(adapter, view, position));
        loadCategory(category);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 11), QMUIDisplayHelper.dp2px(context, 16)));
        imageAdapter = new ImageAdapter2();
        rv.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageItemClick(adapter, view, position));
        loadDefaultImages();
        qib1.setOnClickListener(v -> onQib1Click(v));
        qibSearch.setOnClickListener(v -> onSearchClick(v));
    }

    private void loadDefaultImages() {
        flFeed.post(() -> loadImageData());
    }

    private void loadImageData() {
        // Unlike fetchCategoryData, this calls DataUtils on the main thread with a fixed category,
        // and it also needs at least 30 items.
        dataModels = DataUtils.getData("风景").subList(0, 30);
        flFeed.postDelayed(() -> refreshImageList(), 500L);
    }

    private void refreshImageList() {
        imageAdapter.setList(dataModels);
    }

    // Runs the preview or search chosen before the ad was shown.
    private void handlePendingAction() {
        // A saved path takes priority over any stored action and is cleared after use, so the same
        // image is not previewed twice.
        if (selectedPath != null) {
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(requireContext());
            preview.setImage(selectedPath);
            preview.H(true);
            preview.I(true);
            preview.start();
            selectedPath = null;
        } else {
            if (pendingAction != -1) {
                // Code 5 passes the typed keyword; any other code, such as 3 from qib1, goes to
                // startWithType on its own.
                if (pendingAction == 5) {
                    SearchActivity.startWithKeyword(context, searchKeyword, 5);
                } else {
                    SearchActivity.startWithType(context, pendingAction);
                }
            }
        }
        // Cleared in both branches, so each click leads to at most one navigation.
        pendingAction = -1;
    }

    @Override
    protected void onViewReady() {
        flFeed.post(() -> handlePendingAction());
    }
}
