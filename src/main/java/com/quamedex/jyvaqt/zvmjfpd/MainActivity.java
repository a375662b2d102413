/*
 * Hosts four tab fragments in one container and switches between them. onCreate adds every
 * fragment in one transaction, wires each tab view to its index, then shows tab 0. showTab marks
 * only the clicked tab view as selected and commits a second transaction that hides the other
 * fragments and shows the chosen one.
 */
package com.quamedex.jyvaqt.zvmjfpd;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quamedex.jyvaqt.zvmjfpd.fragment.CountdownDayFragment;
import com.quamedex.jyvaqt.zvmjfpd.fragment.HomeFragment;
import com.quamedex.jyvaqt.zvmjfpd.fragment.ImageFragment;
import com.quamedex.jyvaqt.zvmjfpd.fragment.NoteFragment;

import jzfd.jyvaqt.zvmjfpd.R;

/**
 * Four tabs. Their fragments are all added and only hidden, so NoteFragment hears EventBus while
 * another tab is shown.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Index i here must match fragments[i]; AppTest keeps its own copy of this order.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_image, R.id.tab_note, R.id.tab_countdown};
    private final Fragment[] fragments = {new HomeFragment(), new ImageFragment(), new NoteFragment(), new CountdownDayFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            // A copy of i that is effectively final, so the click lambda can capture it.
            int tab = i;
            transaction.add(R.id.container, fragments[i]);
            findViewById(TABS[i]).setOnClickListener(v -> showTab(tab));
        }
        transaction.commit();
        // This transaction is queued after the add transaction and runs after it, so hide and show
        // find fragments that are already added.
        showTab(0);
    }

    private void showTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            findViewById(TABS[i]).setSelected(i == tab);
            transaction.hide(fragments[i]);
        }
        // Every fragment is hidden first, the chosen one included. Because show follows hide in
        // the same transaction, a tab clicked twice still ends up shown.
        transaction.show(fragments[tab]).commit();
    }
}
