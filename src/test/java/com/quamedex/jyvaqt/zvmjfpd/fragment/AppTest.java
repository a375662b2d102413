/*
 * Drives the app through its UI under Robolectric. start saves any given notes and opens the
 * launcher activity; tab clicks a tab and returns its fragment; click presses a view and returns
 * the intent it started; open checks an intent's target and builds that activity. idle advances
 * the main looper so posted ad callbacks and queued fragment transactions run, and await polls for
 * work that finishes off the main thread, such as image loading. Each test then checks what a user
 * would see: visible tabs, ads, opened screens, listed images and note counts.
 */
package com.quamedex.jyvaqt.zvmjfpd.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quamedex.jyvaqt.zvmjfpd.App;
import com.quamedex.jyvaqt.zvmjfpd.MainActivity;
import com.quamedex.jyvaqt.zvmjfpd.activity.CalculatorActivity;
import com.quamedex.jyvaqt.zvmjfpd.activity.CalenderActivity;
import com.quamedex.jyvaqt.zvmjfpd.activity.CloneActivity;
import com.quamedex.jyvaqt.zvmjfpd.activity.NoteActivity;
import com.quamedex.jyvaqt.zvmjfpd.activity.SearchActivity;
import com.quamedex.jyvaqt.zvmjfpd.activity.TimerActivity;
import com.quamedex.jyvaqt.zvmjfpd.ad.AdFragment;
import com.quamedex.jyvaqt.zvmjfpd.adapter.CFAdapter;
import com.quamedex.jyvaqt.zvmjfpd.decoration.GridSpaceItemDecoration;
import com.quamedex.jyvaqt.zvmjfpd.entity.DataModel;
import com.quamedex.jyvaqt.zvmjfpd.entity.LogModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import jzfd.jyvaqt.zvmjfpd.R;

/**
 * Each feature, run as a user runs it: App, then the manifest's launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    private static final int[] TABS = {R.id.tab_home, R.id.tab_image, R.id.tab_note, R.id.tab_countdown};
    /**
     * Set by start; every test calls start before using tab, click on a tab or assertCounts.
     */
    private MainActivity main;

    private void start(String... savedNoteTypes) {
        for (String type : savedNoteTypes) {
            // Each note's content equals its type, so a listed note reads as its type in
            // tilesListTheirNotes.
            new LogModel(type, type).save();
        }
        App app = (App) RuntimeEnvironment.getApplication();
        // Resolving the launch intent lets the manifest decide which activity starts, and open
        // then checks that it is MainActivity.
        main = open(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private <T extends AdFragment> T tab(int tab) {
        main.findViewById(TABS[tab]).performClick();
        idle();
        // The fragment manager lists fragments in the order MainActivity added them, so tab index
        // and list index agree. The cast is unchecked, so a wrong T fails at the caller.
        return (T) main.getSupportFragmentManager().getFragments().get(tab);
    }

    // 600 ms of the main thread, so ads close and delayed work runs.
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of a 20 ms real sleep plus 600 ms of looper time, about 5 s of wall
        // time, before the final assert fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    // Returns the activity that the click started, if any.
    private static Intent click(AdFragment fragment, int id) {
        fragment.requireView().findViewById(id).performClick();
        idle();
        // Takes the next started activity from the application's queue. It is null when nothing
        // has been started since the last one was taken.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails if the intent targets another activity; a null intent throws here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static List<String> paths(RecyclerView view) {
        List<String> paths = new ArrayList<>();
        // Both the grid and the cover flow use CFAdapter or its subclass, so the cast holds for
        // either.
        for (DataModel model : ((CFAdapter) view.getAdapter()).getData()) {
            paths.add(model.getPath().substring(22));
        }
        return paths;
    }

    private static List<String> first30(String category) {
        List<String> paths = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            // %02d pads to two digits, so 1 gives 01.png, matching the sorted order DataUtils
            // returns.
            paths.add(String.format("%s/%02d.png", category, i));
        }
        return paths;
    }

    private static List<String> searchResults(Intent intent) {
        Activity search = open(SearchActivity.class, intent);
        // SearchActivity sets its RecyclerView as the content view, so it is the only child of
        // android.R.id.content.
        return paths((RecyclerView) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void startsOnHomeAndSwitchesTabs() {
        start();
        // The sequence ends on 0, so switching back to a tab shown earlier is checked too.
        for (int shown : new int[]{1, 2, 3, 0}) {
            tab(shown);
            for (int i = 0; i < 4; i++) {
                assertEquals(i == shown, main.getSupportFragmentManager().getFragments().get(i).isVisible());
                assertEquals(i == shown, main.findViewById(TABS[i]).isSelected());
            }
        }
    }

    @Test
    public void everyFragmentShowsFeedAd() {
        start();
        for (int i = 0; i < 4; i++) {
            ViewGroup feed = tab(i).requireView().findViewById(R.id.fl_feed);
            // AdNetwork.showFeed adds a TextView reading 广告 as the container's first child.
            assertEquals("广告", ((TextView) feed.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void homeButtonsOpenTheirScreenAfterAdOnce() {
        start();
        HomeFragment home = tab(0);
        open(CalenderActivity.class, click(home, R.id.qib1));
        open(NoteActivity.class, click(home, R.id.qib2));
        open(CloneActivity.class, click(home, R.id.qib3));
        // An onViewReady with no click before it must start no activity.
        home.onViewReady();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void categoryReloadsCoverFlow() throws Exception {
        start();
        ImageFragment image = tab(1);
        // Child 3 is 星空, the fourth name in BtnModel.getData1.
        image.funList.getChildAt(3).performClick();
        // await is needed because the cover flow's data arrives after the click, not within it.
        await(() -> paths(image.rcf).equals(first30("星空")));
        String[] names = {"炫酷", "风景", "二次元", "星空", "动漫"};
        for (int i = 0; i < 5; i++) {
            TextView cell = (TextView) image.funList.getChildAt(i);
            assertEquals(names[i], cell.getText().toString());
            assertEquals(i == 3 ? Color.BLUE : Color.DKGRAY, cell.getCurrentTextColor());
        }
    }

    @Test
    public void gridShowsLandscapes() throws Exception {
        start();
        ImageFragment image = tab(1);
        // The grid shows 风景 from the start, with no click.
        await(() -> paths(image.rv).equals(first30("风景")));
        assertEquals(3, ((GridLayoutManager) image.rv.getLayoutManager()).getSpanCount());
        assertEquals(GridSpaceItemDecoration.class, image.rv.getItemDecorationAt(0).getClass());
    }

    @Test
    public void tapPreviewsImageAfterPermissionAndAd() throws Exception {
        // Granted before start, so the permission check passes on the first tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        start();
        ImageFragment image = tab(1);
        await(() -> image.rcf.getChildCount() > 0 && image.rv.getChildCount() > 0);
        for (RecyclerView list : new RecyclerView[]{image.rcf, image.rv}) {
            // Looks up the path for the first child's adapter position, which in the cover flow
            // need not be 0.
            String path = paths(list).get(list.getChildAdapterPosition(list.getChildAt(0)));
            list.getChildAt(0).performClick();
            idle();
            ImageView preview = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            // Glide loads off the main thread, so the drawable appears only after some polling.
            await(() -> preview.getDrawable() != null);
            // Each image has a colour of its own.
            int colour = BitmapFactory.decodeStream(main.getAssets().open(path)).getPixel(0, 0);
            assertEquals(colour, ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(0, 0));
        }
    }

    @Test
    public void refusedPermissionOpensNothing() throws Exception {
        // No permission is granted here, so the tap must show the storage toast and open no
        // preview dialog.
        start();
        ImageFragment image = tab(1);
        await(() -> image.rcf.getChildCount() > 0);
        image.rcf.getChildAt(0).performClick();
        idle();
        assertEquals(main.getString(R.string.permission_storage), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void qib1SearchesStars() {
        start();
        // The image tab's qib1 button must give the same results as the 星空 category.
        assertEquals(first30("星空"), searchResults(click(tab(1), R.id.qib1)));
    }

    @Test
    public void keywordSearchesAfterClosingKeyboard() {
        start();
        ImageFragment image = tab(1);
        InputMethodManager keyboard = main.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(image.search, 0);
        image.search.setText("风景");
        Intent search = click(image, R.id.qib_search);
        // The search click must hide the keyboard as well as start the search.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertEquals(first30("风景"), searchResults(search));
        image.search.setText("");
        // An empty keyword starts nothing and shows a toast instead.
        assertNull(click(image, R.id.qib_search));
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
    }

    private void assertCounts(String counts) {
        NoteFragment note = tab(2);
        TextView[] views = {note.tvNum, note.tvNum2, note.tvNum3, note.tvNum4, note.tvNum5, note.tvNum6};
        for (int i = 0; i < 6; i++) {
            // Each character of counts is one digit, in the order tvNum to tvNum6, so a count
            // above 9 cannot be checked this way.
            assertEquals(counts.charAt(i) + "", views[i].getText().toString());
        }
    }

    private static List<Object> listed(Activity notes) {
        ListView list = notes.findViewById(R.id.list);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            items.add(list.getItemAtPosition(i));
        }
        return items;
    }

    private static void add(Activity notes, String text) {
        ((TextView) notes.findViewById(R.id.et_note)).setText(text);
        notes.findViewById(R.id.btn_add).performClick();
    }

    @Test
    public void countsNotesByType() {
        start("默认", "默认", "工作", "其他", "未知");
        // Two 默认, no 生活, one 工作, no 学习 and one 其他. 未知 matches no tile but still counts in the
        // total of 5.
        assertCounts("201015");
    }

    @Test
    public void toolsOpenAfterAd() {
        start();
        // Each click goes through tab(2) again, so the note tab is selected afresh before each
        // press.
        open(CalculatorActivity.class, click(tab(2), R.id.qib1));
        open(TimerActivity.class, click(tab(2), R.id.qib2));
    }

    @Test
    public void tilesListTheirNotes() {
        List<String> types = Arrays.asList("默认", "生活", "工作", "学习", "其他", "全部");
        start(types.subList(0, 5).toArray(new String[0]));
        int[] tiles = {R.id.tp1, R.id.tp2, R.id.tp3, R.id.tp4, R.id.tp5, R.id.tp6};
        for (int i = 0; i < 6; i++) {
            Intent intent = click(tab(2), tiles[i]);
            assertEquals(types.get(i), intent.getStringExtra("noteEventStr"));
            // Tiles 0 to 4 list the single note of their type; the 全部 tile lists all five in save
            // order.
            assertEquals(types.subList(i < 5 ? i : 0, i < 5 ? i + 1 : 5), listed(open(NoteActivity.class, intent)));
        }
    }

    @Test
    public void addedNoteRefreshesItsCountAndTotal() {
        start("工作");
        Activity study = open(NoteActivity.class, new Intent(main, NoteActivity.class).putExtra("noteEventStr", "学习"));
        add(study, "复习");
        assertEquals(Arrays.asList("复习"), listed(study));
        // 001102: the new 学习 note raises its tile and the total, through the MessageEvent that
        // NoteFragment receives while hidden behind NoteActivity.
        assertCounts("001102");
        // An intent with no type adds to 默认, so that count becomes 1 and the total 3.
        add(open(NoteActivity.class, new Intent(main, NoteActivity.class)), "随手记");
        assertCounts("101103");
        // Empty text is refused with a toast and changes neither the list nor the counts.
        add(study, "");
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("复习"), listed(study));
        assertCounts("101103");
    }

    @Test
    public void countdownBindsEveryView() {
        start();
        // Binding throws if a view is missing or of another type.
        CountdownDayFragment countdown = tab(3);
        assertTrue(countdown.isVisible() && countdown.tvDays.isShown() && countdown.qibAdd.isShown());
        // Exactly one child, the feed ad that initView added.
        assertEquals(1, countdown.flFeed.getChildCount());
    }
}
