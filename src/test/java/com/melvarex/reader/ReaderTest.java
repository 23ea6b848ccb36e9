/*
 * Drives ReaderActivity from an ACTION_READ intent whose extras set the content identity and turn
 * search, indexes and the table of contents on or off. The menu is a DialogFragment opened by a
 * button. The helpers idle the main looper after every click so that fragment transactions and
 * dialogs have been shown before the next lookup. The options dialog writes its switches to the
 * default SharedPreferences and applies them to the ReaderViewController fragment. A second
 * ReaderActivity started in the same test reads them back, and analytics lines are read from
 * ShadowLog.
 */
package com.melvarex.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import com.melvarex.analytics.AnalyticsService;
import com.melvarex.model.GenericConst;
import com.melvarex.plongez.R;
import com.melvarex.viewer.controller.ReaderViewController;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    private static ReaderActivity startReader(boolean searchEnabled, boolean hasIndexes, boolean hasTableOfContents) {
        // searchEnabled controls the menu's search button, hasIndexes chooses between a search
        // list dialog and the inline search field, and hasTableOfContents controls the table of
        // contents button.
        Intent intent = new Intent(GenericConst.ACTION_READ)
                .putExtra(GenericConst.CONTENT_NAME, "Plongez 12")
                .putExtra(GenericConst.CONTENT_ID, "c12")
                .putExtra(GenericConst.ID_FOR_PUBLISHER, "p12")
                .putExtra(GenericConst.READER_SEARCH_ENABLED, searchEnabled)
                .putExtra(GenericConst.HAS_INDEXES, hasIndexes)
                .putExtra(GenericConst.HAS_TABLE_OF_CONTENTS, hasTableOfContents);
        return Robolectric.buildActivity(ReaderActivity.class, intent).setup().get();
    }

    private static ReaderMenuView openMenu(ReaderActivity activity) {
        activity.findViewById(R.id.reader_menu_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each opening also checks that the menu dialog uses the slide animation style; the
        // fragment's root view is the ReaderMenuView.
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(GenericConst.READER_MENU_FRAGMENT_TAG);
        assertEquals(R.style.DialogAnimationSlide, menu.requireDialog().getWindow().getAttributes().windowAnimations);
        return (ReaderMenuView) menu.requireView();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The reader view controller is the fragment held in the reader_fragment_layout container.
     */
    private static ReaderViewController readerViewController(ReaderActivity activity) {
        return (ReaderViewController) activity.getSupportFragmentManager().findFragmentById(R.id.reader_fragment_layout);
    }

    private static List<String> analytics() {
        return ShadowLog.getLogsForTag(AnalyticsService.LOG_TAG).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void menuOpensEachDialogAndClosesItself() {
        ReaderActivity activity = startReader(true, true, true);
        FragmentManager fragments = activity.getSupportFragmentManager();
        // buttons and tags are parallel arrays, so an entry added to one needs its partner at the
        // same index; every button dismisses the menu, so it is reopened on each pass.
        int[] buttons = {R.id.reader_menu_search_button, R.id.reader_menu_bookmarks_button, R.id.reader_menu_table_of_contents_button, R.id.reader_menu_railway_button};
        String[] tags = {GenericConst.READER_SEARCH_LIST_FRAGMENT_TAG, GenericConst.READER_BOOKMARKS_FRAGMENT_TAG, GenericConst.READER_TABLE_OF_CONTENTS_FRAGMENT_TAG, GenericConst.READER_RAILWAY_FRAGMENT_TAG};
        for (int i = 0; i < buttons.length; i++) {
            click(openMenu(activity), buttons[i]);
            assertTrue(tags[i], ((DialogFragment) fragments.findFragmentByTag(tags[i])).requireDialog().isShowing());
            assertNull(fragments.findFragmentByTag(GenericConst.READER_MENU_FRAGMENT_TAG));
        }
        // Close dismisses the menu and leaves the reader running, while home finishes the
        // activity.
        click(openMenu(activity), R.id.reader_menu_close_button);
        assertNull(fragments.findFragmentByTag(GenericConst.READER_MENU_FRAGMENT_TAG));
        assertFalse(activity.isFinishing());
        click(openMenu(activity), R.id.reader_menu_home_button);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchWithoutIndexesTagsTheKeywordOfTheInlineField() {
        ReaderActivity activity = startReader(true, false, false);
        ReaderMenuView menu = openMenu(activity);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.reader_menu_search_button).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.reader_menu_table_of_contents_button).getVisibility());
        // Without indexes the search button opens no list dialog and shows the inline field
        // instead; the search action on that field logs the typed keyword.
        click(menu, R.id.reader_menu_search_button);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(GenericConst.READER_SEARCH_LIST_FRAGMENT_TAG));
        EditText searchField = activity.findViewById(R.id.reader_search_field);
        assertEquals(View.VISIBLE, searchField.getVisibility());
        searchField.setText("épave");
        searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(analytics().contains("event recherche_interne_edition {nom=Plongez 12, code=p12, contentId=c12, mot_clé=épave}"));
    }

    @Test
    public void searchHiddenWhenDisabled() {
        // Disabling search hides only its button; the table of contents button still follows its
        // own flag.
        ReaderMenuView menu = openMenu(startReader(false, false, true));
        assertEquals(View.GONE, menu.findViewById(R.id.reader_menu_search_button).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.reader_menu_table_of_contents_button).getVisibility());
    }

    /**
     * The options dialog is not looked up by fragment tag but taken as the latest dialog shown.
     */
    private static AlertDialog openOptions(ReaderActivity activity) {
        click(openMenu(activity), R.id.reader_menu_options_button);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static SwitchCompat option(AlertDialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void optionsAreAppliedSavedAndRestoredAtTheNextStart() {
        ReaderActivity activity = startReader(false, false, false);
        AlertDialog dialog = openOptions(activity);
        assertFalse(option(dialog, R.id.reader_night_mode_switch).isChecked());
        // In portrait the single-page switch is hidden, and its value is saved but not applied.
        assertEquals(View.GONE, option(dialog, R.id.reader_single_page_switch).getVisibility());
        option(dialog, R.id.reader_night_mode_switch).setChecked(true);
        option(dialog, R.id.reader_single_page_switch).setChecked(true);
        // The positive button is what applies and saves the switches; the main looper is idled
        // before the controller and preferences are read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ReaderViewController controller = readerViewController(activity);
        assertTrue(controller.isNightModeActivated());
        // Night mode paints the reader view black.
        assertEquals(Color.BLACK, ((ColorDrawable) controller.requireView().getBackground()).getColor());
        assertFalse(controller.isSinglePageInLandscapeActivated());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertTrue(preferences.getBoolean(ReaderMenuFragment.NIGHT_MODE_PREF_NAME, false));
        assertTrue(preferences.getBoolean(ReaderMenuFragment.SINGLE_PAGE_PREF_NAME, false));
        // Twin view is read with a default of true, so the assertion passes only if false was
        // actually stored.
        assertFalse(preferences.getBoolean(ReaderMenuFragment.TWIN_VIEW_PREF_NAME, true));
        assertTrue(analytics().contains("event option_mode_nuit {nom=Plongez 12, code=p12, contentId=c12, état=activé}"));

        // The next reader reads the stored values at start: night mode again shows black, and
        // single page is active even in portrait once it comes from preferences.
        ReaderActivity next = startReader(false, false, false);
        ReaderViewController restored = readerViewController(next);
        assertTrue(restored.isNightModeActivated());
        assertEquals(Color.BLACK, ((ColorDrawable) restored.requireView().getBackground()).getColor());
        assertTrue(restored.isSinglePageInLandscapeActivated());
        AlertDialog nextDialog = openOptions(next);
        // The switches of the new dialog start from the stored values too.
        assertTrue(option(nextDialog, R.id.reader_night_mode_switch).isChecked());
    }

    /**
     * The land qualifier makes the single-page switch visible and applies single page and twin
     * view at once; night mode stays off, leaving the reader background white.
     */
    @Test
    @Config(qualifiers = "land")
    public void singlePageAndTwinViewAreAppliedInLandscape() {
        ReaderActivity activity = startReader(false, false, false);
        AlertDialog dialog = openOptions(activity);
        assertEquals(View.VISIBLE, option(dialog, R.id.reader_single_page_switch).getVisibility());
        option(dialog, R.id.reader_single_page_switch).setChecked(true);
        option(dialog, R.id.reader_twin_view_switch).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReaderViewController controller = readerViewController(activity);
        assertTrue(controller.isSinglePageInLandscapeActivated());
        assertTrue(controller.isTwinViewEnabled());
        assertFalse(controller.isNightModeActivated());
        assertEquals(Color.WHITE, ((ColorDrawable) controller.requireView().getBackground()).getColor());
    }
}
