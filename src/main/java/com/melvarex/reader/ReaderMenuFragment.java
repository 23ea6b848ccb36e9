/*
 * Shows the reader menu as a full-screen dialog fragment. newInstance puts its flags into the
 * arguments Bundle, and onViewCreated reads them back. onViewCreated also looks up the parent
 * ReaderActivity, the reader view controller by container id, and a preferences editor. A single
 * callback object handles every menu button: each one opens another dialog fragment or acts on the
 * reader, and most also dismiss this menu. Confirming the reader options applies only the settings
 * that changed, saves all three to the default shared preferences and sends option tags. Window
 * animations are swapped out while the fragment is paused and restored half a second after it
 * resumes.
 */
package com.melvarex.reader;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.preference.PreferenceManager;

import com.melvarex.model.GenericConst;
import com.melvarex.plongez.R;
import com.melvarex.viewer.controller.ReaderDataHolder;
import com.melvarex.viewer.controller.ReaderViewController;

public class ReaderMenuFragment extends AppCompatDialogFragment {

    /**
     * Keys under which onReaderOptionsConfirmed stores the chosen options in the default shared
     * preferences.
     */
    static final String NIGHT_MODE_PREF_NAME = "night_mode_activated";
    static final String TWIN_VIEW_PREF_NAME = "twin_view_activated";
    static final String SINGLE_PAGE_PREF_NAME = "single_page_activated";
    /**
     * Argument keys, used only between newInstance and onViewCreated.
     */
    private static final String SEARCH_ENABLED = "search_enabled";
    private static final String HAS_INDEXES = "has_indexes";
    private static final String HAS_TABLE_OF_CONTENTS = "has_table_of_contents";

    /**
     * Created once per view creation; every confirmation applies its writes through this editor.
     */
    private SharedPreferences.Editor preferencesEditor;
    private ReaderEventsManager readerEventsManager;
    private ReaderViewController readerViewController;
    private ReaderDataHolder readerDataHolder;
    private ReaderParentLayout readerParentLayout;

    private boolean documentHasIndexes;
    private ReaderActivity readerActivity;
    private ReaderMenuView readerMenuView;

    // region METHODS

    /**
     * Creates the menu fragment.
     *
     * @param options Settings for the whole component
     * @return The component
     */
    @NonNull
    public static ReaderMenuFragment newInstance(@NonNull ReaderMenuOptions options) {
        // The options are stored in the arguments Bundle rather than in fields, so they survive
        // when the system recreates the fragment.
        ReaderMenuFragment fragment = new ReaderMenuFragment();
        Bundle args = new Bundle();
        args.putBoolean(SEARCH_ENABLED, options.isSearchEnabled);
        args.putBoolean(HAS_INDEXES, options.documentHasIndexes);
        args.putBoolean(HAS_TABLE_OF_CONTENTS, options.hasTableOfContents);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(AppCompatDialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogTheme);
        // Goes through getReaderEventsManager, which creates an instance if none exists.
        readerEventsManager = ReaderEventsManager.getReaderEventsManager();
        readerDataHolder = ReaderDataHolder.getReaderDataHolder();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reader_menu_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = requireDialog();
        // An alpha of 0.9 makes the menu window slightly translucent.
        dialog.getWindow().getAttributes().alpha = 0.9F;

        readerActivity = (ReaderActivity) requireActivity();
        readerParentLayout = readerActivity.getReaderParentLayout();
        // The fragment in reader_fragment_layout must be a ReaderViewController; if no fragment is
        // found the field is null, and the option callbacks that use it would fail.
        readerViewController = (ReaderViewController) getParentFragmentManager().findFragmentById(R.id.reader_fragment_layout);
        Bundle args = requireArguments();
        // Each flag defaults to false when its key is missing.
        boolean isSearchEnabled = args.getBoolean(SEARCH_ENABLED, false);
        documentHasIndexes = args.getBoolean(HAS_INDEXES, false);
        boolean hasTableOfContents = args.getBoolean(HAS_TABLE_OF_CONTENTS, false);
        preferencesEditor = PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit();

        // The root of reader_menu_layout must be a ReaderMenuView, or this cast throws.
        readerMenuView = (ReaderMenuView) view;
        ReaderMenuView.ReaderMenuViewAdapter adapter = new ReaderMenuView.ReaderMenuViewAdapter();
        adapter.isSearchEnabled = isSearchEnabled;
        adapter.isTableOfContentsEnabled = hasTableOfContents;
        // documentHasIndexes is not passed to the adapter; it only decides, later, which search UI
        // opens.
        readerMenuView.fillViewWithData(adapter);

        // The callback is attached last, after every field it reads has been assigned.
        readerMenuView.setMenuViewCallback(readerMenuViewCallback);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationSlide;
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Replaces the slide animation while the fragment is paused; onResume puts it back.
        requireDialog().getWindow().setWindowAnimations(-1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no view there is nothing to post to, so no restore is scheduled.
        if (getView() == null) {
            return;
        }
        // The slide style is restored after 500 ms; the dialog may be gone by then, hence the null
        // check inside.
        requireView().postDelayed(() -> {
            if (getDialog() == null) {
                return;
            }
            requireDialog().getWindow().setWindowAnimations(R.style.DialogAnimationSlide);
        }, 500L);
    }

    // endregion

    private final ReaderMenuView.ReaderMenuViewCallback readerMenuViewCallback = new ReaderMenuView.ReaderMenuViewCallback() {
        @Override
        public void onHomeButtonClicked() {
            readerActivity.finishActivity();
        }

        @Override
        public void onSearchButtonClicked() {
            // Documents with indexes open the search list fragment; others open the parent
            // layout's animated search view.
            if (documentHasIndexes) {
                ReaderSearchListFragment
                        .newInstance()
                        .show(getParentFragmentManager(), GenericConst.READER_SEARCH_LIST_FRAGMENT_TAG);
            }
            else {
                readerParentLayout.openReaderSearchViewAnimated(true);
            }
            // dismissAllowingStateLoss does not throw if the state has already been saved.
            dismissAllowingStateLoss();
        }

        @Override
        public void onBookmarksButtonClicked() {
            ReaderBookmarksFragment
                    .newInstance()
                    .show(getParentFragmentManager(), GenericConst.READER_BOOKMARKS_FRAGMENT_TAG);
            dismissAllowingStateLoss();
        }

        @Override
        public void onTableOfContentsButtonClicked() {
            ReaderTableOfContentsFragment
                    .newInstance()
                    .show(getParentFragmentManager(), GenericConst.READER_TABLE_OF_CONTENTS_FRAGMENT_TAG);
            dismissAllowingStateLoss();
        }

        @Override
        public void onRailwayButtonClicked() {
            RailwayFragment
                    .newInstance()
                    .show(getParentFragmentManager(), GenericConst.READER_RAILWAY_FRAGMENT_TAG);
            dismissAllowingStateLoss();
        }

        @Override
        public void onToggleOptionsButtonClicked() {
            // Shows the options dialog with the controller's current values; the single-page
            // switch is shown only when isSinglePageModeAvailable is true.
            readerMenuView.displayReaderOptionsDialog(readerViewController.isNightModeActivated(), readerViewController.isTwinViewEnabled(), isSinglePageModeAvailable(), readerViewController.isSinglePageInLandscapeActivated());
        }

        /**
         * @return Whether the switch for singlePageMode should be displayed, i.e. if singlePageMode is
         *         available for this document in the current orientation.
         */
        private boolean isSinglePageModeAvailable() {
            // Both conditions must hold: in portrait this returns false even for a document that
            // supports single-page mode.
            return readerViewController.isSinglePageModeAvailable() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        }

        @Override
        public void onReaderOptionsConfirmed(@NonNull ReaderMenuView.ReaderOptions options) {
            // Each setting is applied only when it differs from the controller's current state.
            if (options.isNightModeActivated != readerViewController.isNightModeActivated()) {
                readerViewController.setNightModeActivated(options.isNightModeActivated, true);
            }
            if (options.isTwinViewActivated != readerViewController.isTwinViewEnabled()) {
                readerViewController.setTwinViewEnabled(options.isTwinViewActivated);
                // The parent layout is updated along with the controller so that the two stay in
                // step.
                readerParentLayout.setTwinViewEnabled(options.isTwinViewActivated);
            }
            // When single-page mode is unavailable (for example in portrait), a changed switch is
            // not applied here, yet it is still saved to preferences below.
            if (isSinglePageModeAvailable() && options.isSinglePageActivated != readerViewController.isSinglePageInLandscapeActivated()) {
                readerViewController.toggleSinglePageMode(true, options.isSinglePageActivated);
                // Toggling single-page mode also empties the data holder's previous-page stack.
                readerDataHolder.clearPreviousPageStack();
            }
            // All three values are written even if none changed; apply saves asynchronously.
            preferencesEditor
                    .putBoolean(NIGHT_MODE_PREF_NAME, options.isNightModeActivated)
                    .putBoolean(TWIN_VIEW_PREF_NAME, options.isTwinViewActivated)
                    .putBoolean(SINGLE_PAGE_PREF_NAME, options.isSinglePageActivated)
                    .apply();
            // Tags for all three options are sent on every confirmation, whether or not anything
            // changed.
            readerEventsManager.tagReaderOptions(options.isNightModeActivated, options.isTwinViewActivated, options.isSinglePageActivated);
            dismissAllowingStateLoss();
        }

        @Override
        public void onCloseMenuButtonClicked() {
            dismissAllowingStateLoss();
        }
    };

    /**
     * Plain holder for newInstance; its values are copied into the Bundle, so later changes to it
     * do not reach the fragment.
     */
    public static class ReaderMenuOptions {
        public boolean isSearchEnabled;
        public boolean documentHasIndexes;
        public boolean hasTableOfContents;
    }
}
