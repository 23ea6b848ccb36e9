/*
 * Wires the reader menu's seven buttons to one ReaderMenuViewCallback and hides the search and
 * contents buttons that a document lacks. It also builds the options dialog and sends the
 * confirmed switch values back through the same callback. The callback must be set before the user
 * can click anything, because every click calls it directly. The menu's owner decides what each
 * button does.
 */
package com.melvarex.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.melvarex.plongez.R;

/**
 * The reader menu's buttons and its options dialog. Clicks go to its ReaderMenuViewCallback.
 */
public class ReaderMenuView extends LinearLayout {
    /**
     * Set by the owner through setMenuViewCallback; every listener below reads it at click time.
     */
    private ReaderMenuViewCallback menuViewCallback;

    public ReaderMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Wired in onFinishInflate because the child views exist only once inflation has ended.
        findViewById(R.id.reader_menu_home_button).setOnClickListener(v -> menuViewCallback.onHomeButtonClicked());
        findViewById(R.id.reader_menu_search_button).setOnClickListener(v -> menuViewCallback.onSearchButtonClicked());
        findViewById(R.id.reader_menu_bookmarks_button).setOnClickListener(v -> menuViewCallback.onBookmarksButtonClicked());
        findViewById(R.id.reader_menu_table_of_contents_button).setOnClickListener(v -> menuViewCallback.onTableOfContentsButtonClicked());
        findViewById(R.id.reader_menu_railway_button).setOnClickListener(v -> menuViewCallback.onRailwayButtonClicked());
        findViewById(R.id.reader_menu_options_button).setOnClickListener(v -> menuViewCallback.onToggleOptionsButtonClicked());
        findViewById(R.id.reader_menu_close_button).setOnClickListener(v -> menuViewCallback.onCloseMenuButtonClicked());
    }

    /**
     * Hides the search and table of contents buttons that the document does not offer.
     */
    public void fillViewWithData(ReaderMenuViewAdapter adapter) {
        // GONE rather than INVISIBLE, so a hidden button leaves no gap in the row.
        findViewById(R.id.reader_menu_search_button).setVisibility(adapter.isSearchEnabled ? VISIBLE : GONE);
        findViewById(R.id.reader_menu_table_of_contents_button).setVisibility(adapter.isTableOfContentsEnabled ? VISIBLE : GONE);
    }

    public void setMenuViewCallback(ReaderMenuViewCallback menuViewCallback) {
        this.menuViewCallback = menuViewCallback;
    }

    /**
     * Shows the options with the given values; the single-page switch only when asked. Confirming
     * hands the switches' values to onReaderOptionsConfirmed.
     */
    public void displayReaderOptionsDialog(boolean nightModeActivated, boolean twinViewActivated, boolean showSinglePageSwitch, boolean singlePageActivated) {
        // Inflated with this view as parent so its layout params resolve, but not attached; the
        // dialog hosts it.
        View optionsView = LayoutInflater.from(getContext()).inflate(R.layout.reader_options_dialog, this, false);
        SwitchCompat nightModeSwitch = optionsView.findViewById(R.id.reader_night_mode_switch);
        SwitchCompat twinViewSwitch = optionsView.findViewById(R.id.reader_twin_view_switch);
        SwitchCompat singlePageSwitch = optionsView.findViewById(R.id.reader_single_page_switch);
        // The switches start at the current values, so confirming without touching them sends
        // those values back unchanged.
        nightModeSwitch.setChecked(nightModeActivated);
        twinViewSwitch.setChecked(twinViewActivated);
        singlePageSwitch.setChecked(singlePageActivated);
        // A hidden single-page switch still reports the singlePageActivated passed in, since the
        // user cannot change it.
        singlePageSwitch.setVisibility(showSinglePageSwitch ? VISIBLE : GONE);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.reader_options)
                .setView(optionsView)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The switches are read only when OK is pressed. Cancel, with a null listener,
                    // only dismisses and sends nothing.
                    ReaderOptions options = new ReaderOptions();
                    options.isNightModeActivated = nightModeSwitch.isChecked();
                    options.isTwinViewActivated = twinViewSwitch.isChecked();
                    options.isSinglePageActivated = singlePageSwitch.isChecked();
                    menuViewCallback.onReaderOptionsConfirmed(options);
                })
                .show();
    }

    /**
     * Both fields default to false, so an adapter left unset hides both buttons.
     */
    public static class ReaderMenuViewAdapter {
        public boolean isSearchEnabled;
        public boolean isTableOfContentsEnabled;
    }

    /**
     * A new instance is filled on each confirmation, so onReaderOptionsConfirmed never receives
     * null.
     */
    public static class ReaderOptions {
        public boolean isNightModeActivated;
        public boolean isTwinViewActivated;
        public boolean isSinglePageActivated;
    }

    /**
     * One method for each button, plus the confirmation of the options dialog.
     */
    public interface ReaderMenuViewCallback {
        void onHomeButtonClicked();

        void onSearchButtonClicked();

        void onBookmarksButtonClicked();

        void onTableOfContentsButtonClicked();

        void onRailwayButtonClicked();

        void onToggleOptionsButtonClicked();

        void onReaderOptionsConfirmed(@NonNull ReaderOptions options);

        void onCloseMenuButtonClicked();
    }
}
