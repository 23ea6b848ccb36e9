/*
 * Sets up the reader screen from its launch intent. It creates the reader events manager, collects
 * which menu features the document offers, attaches or reuses the page fragment, and applies the
 * display options saved in the default shared preferences. The menu button then opens the menu
 * dialog with those features.
 */
package com.melvarex.reader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.melvarex.model.GenericConst;
import com.melvarex.plongez.R;
import com.melvarex.viewer.controller.ReaderViewController;

/**
 * Shows a document in the reader, with its menu. The intent's extras name the document and what
 * it offers; the options saved by the menu are restored at start.
 */
public class ReaderActivity extends AppCompatActivity {
    private ReaderParentLayout readerParentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reader_activity);
        readerParentLayout = findViewById(R.id.reader_parent_layout);
        Intent intent = getIntent();
        ReaderEventsManager.newInstance(intent.getStringExtra(GenericConst.CONTENT_NAME), intent.getStringExtra(GenericConst.CONTENT_ID), intent.getStringExtra(GenericConst.ID_FOR_PUBLISHER));

        // Missing extras default to false, which hides the feature. The options are fixed for the
        // activity's life and captured by the click listener below.
        ReaderMenuFragment.ReaderMenuOptions menuOptions = new ReaderMenuFragment.ReaderMenuOptions();
        menuOptions.isSearchEnabled = intent.getBooleanExtra(GenericConst.READER_SEARCH_ENABLED, false);
        menuOptions.documentHasIndexes = intent.getBooleanExtra(GenericConst.HAS_INDEXES, false);
        menuOptions.hasTableOfContents = intent.getBooleanExtra(GenericConst.HAS_TABLE_OF_CONTENTS, false);

        ReaderViewController readerViewController = (ReaderViewController) getSupportFragmentManager().findFragmentById(R.id.reader_fragment_layout);
        // After a recreation the fragment manager has already restored the fragment, so a new one
        // is added only on first creation.
        if (readerViewController == null) {
            readerViewController = new ReaderViewController();
            // commitNow completes the add before returning, so the options below are set on an
            // attached fragment.
            getSupportFragmentManager().beginTransaction().add(R.id.reader_fragment_layout, readerViewController).commitNow();
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean twinViewActivated = preferences.getBoolean(ReaderMenuFragment.TWIN_VIEW_PREF_NAME, false);
        // refreshView is false here because the fragment applies night mode itself when its view
        // is created.
        readerViewController.setNightModeActivated(preferences.getBoolean(ReaderMenuFragment.NIGHT_MODE_PREF_NAME, false), false);
        readerViewController.setTwinViewEnabled(twinViewActivated);
        // The first argument is refreshView; the second is the saved single-page value.
        readerViewController.toggleSinglePageMode(false, preferences.getBoolean(ReaderMenuFragment.SINGLE_PAGE_PREF_NAME, false));
        // Twin view goes to both the fragment and the parent layout so that the two stay in step.
        readerParentLayout.setTwinViewEnabled(twinViewActivated);

        findViewById(R.id.reader_menu_button).setOnClickListener(v -> ReaderMenuFragment
                .newInstance(menuOptions)
                .show(getSupportFragmentManager(), GenericConst.READER_MENU_FRAGMENT_TAG));
    }

    public ReaderParentLayout getReaderParentLayout() {
        return readerParentLayout;
    }

    public void finishActivity() {
        finish();
    }
}
