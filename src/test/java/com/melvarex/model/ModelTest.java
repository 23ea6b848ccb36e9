/*
 * Tests the model types against a shared GenericMagDataHolder, which setUp fills from the fixed
 * JSON document below before every test. The file also has standalone checks on shortcut entries,
 * enum parsing and preview entries. Rubric queries go through the holder by id, so r1 and r2
 * reflect what that document declares. The shortcut test resolves its ids against the same
 * holder's rubrics and categories. Robolectric runs the tests so the android.graphics.Color values
 * compared below are available.
 */
package com.melvarex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.melvarex.plongez.GenericMagDataHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {
    /**
     * r1 sets every field the parser reads, including tags as an object keyed by number and one
     * offered issue; r2 has only a title and five issues, so its range and colour come from
     * defaults; category c1 exists only for the shortcut lookup.
     */
    private static final String APPLICATION_DATA = "{\"rubrics\":["
            + "{\"rubricId\":\"r1\",\"title\":\"Épaves\",\"issueDisplayRange\":2,\"color\":\"#FF0000\","
            + "\"moduleBackgroundColor\":\"#000080\",\"moduleTitleFont\":\"Title.ttf\",\"iconURL\":\"https://img.example/r1.png\","
            + "\"tags\":{\"1\":\"plongée\",\"2\":\"épave\"},\"issues\":[\"i1\",\"i2\",\"i3\"],\"offeredIssues\":[\"i2\"]},"
            + "{\"rubricId\":\"r2\",\"title\":\"Faune\",\"issues\":[\"i1\",\"i2\",\"i3\",\"i4\",\"i5\"]}],"
            + "\"categories\":[{\"categoryId\":\"c1\",\"title\":\"Mer\"}]}";

    private GenericMagDataHolder holder;

    @Before
    public void setUp() throws JSONException {
        holder = GenericMagDataHolder.getSharedInstance();
        holder.fillFromApplicationData(new JSONObject(APPLICATION_DATA));
    }

    @Test
    public void rubricIsParsedFromTheApplicationData() {
        IssueRubric rubric = holder.getRubricById("r1");
        assertEquals("Épaves", rubric.getRubricName());
        // The declared range of 2 is kept because it is below r1's three issues.
        assertEquals(2, rubric.getOverviewIssueDisplayRange());
        // "#FF0000" parses to Color.RED and "#000080" to rgb(0, 0, 128).
        assertEquals(Color.RED, rubric.getColor());
        assertEquals(Color.rgb(0, 0, 0x80), rubric.getBackgroundColor());
        assertEquals("Title.ttf", rubric.getTitleFontName());
        assertEquals("https://img.example/r1.png", rubric.getIconUrl());
        // Tags keyed "1" and "2" come back as a plain list of their values, in that order.
        assertEquals(Arrays.asList("plongée", "épave"), rubric.getTags());
        assertEquals(Arrays.asList("i1", "i2", "i3"), rubric.getContentIds());
        assertEquals(Collections.singletonList("i2"), rubric.getOfferedContentIdsList());
        Issue issue = new Issue();
        issue.contentId = "i2";
        Issue other = new Issue();
        other.contentId = "i9";
        // The index is searched in the issue list passed in, not in the rubric's own ids: i2 sits
        // at position 1 of [i9, i2], and i7, absent from it, gives -1.
        assertEquals(1, rubric.getIssueIndexByContentId(Arrays.asList(other, issue), "i2"));
        assertEquals(-1, rubric.getIssueIndexByContentId(Arrays.asList(other, issue), "i7"));
    }

    @Test
    public void displayRangeDefaultsToTwelveCappedByTheIssueCount() throws JSONException {
        // r2 declares no range, so the default of twelve is capped by its five issues, giving 5;
        // without a color field it is Color.WHITE.
        assertEquals(5, holder.getRubricById("r2").getOverviewIssueDisplayRange());
        assertEquals(Color.WHITE, holder.getRubricById("r2").getColor());
        IssueRubric rubric = new IssueRubric("r3");
        // With an empty issues array the cap brings the range down to 0.
        rubric.fillObjectFromJSON(new JSONObject("{\"issues\":[]}"));
        assertEquals(0, rubric.getOverviewIssueDisplayRange());
    }

    @Test
    public void refillWithoutIssuesKeepsTheIssueLists() throws JSONException {
        IssueRubric rubric = holder.getRubricById("r1");
        // A null issues value leaves both id lists untouched while the title is still replaced.
        rubric.fillObjectFromJSON(new JSONObject("{\"title\":\"Récifs\",\"issues\":null}"));
        assertEquals("Récifs", rubric.getRubricName());
        assertEquals(Arrays.asList("i1", "i2", "i3"), rubric.getContentIds());
        assertEquals(Collections.singletonList("i2"), rubric.getOfferedContentIdsList());
        // The range is recomputed without issueDisplayRange: twelve capped by the three kept
        // issues gives 3, not the 2 that setUp's data declared.
        assertEquals(3, rubric.getOverviewIssueDisplayRange());
    }

    @Test
    public void shortcutsNameRubricsThenCategoriesElseEmpty() {
        // Each id resolves to a category title ("Mer"), a rubric title ("Faune") or an empty
        // string when the holder knows neither; adding c1 again neither duplicates it nor moves it
        // to the end.
        RubricShortcutEntry entry = new RubricShortcutEntry();
        entry.addShortcut("c1");
        entry.addShortcut("r2");
        entry.addShortcut("zz");
        entry.addShortcut("c1");
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("c1", "Mer");
        expected.put("r2", "Faune");
        expected.put("zz", "");
        assertEquals(expected, entry.getAllShortcuts());
        // Map equality ignores order, so the order of first insertion is checked separately on the
        // keys.
        assertEquals(Arrays.asList("c1", "r2", "zz"), Arrays.asList(entry.getAllShortcuts().keySet().toArray()));
    }

    @Test
    public void enumsParseTheirStringsAndPrintThemBack() {
        // TagMode reads "1" as OR and "2" as AND; null gives NONE.
        assertEquals(TagMode.OR, TagMode.fromString("1"));
        assertEquals(TagMode.AND, TagMode.fromString("2"));
        assertEquals(TagMode.NONE, TagMode.fromString(null));
        assertEquals(Orientation.VERTICAL, Orientation.parseName("vertical"));
        // Matching is case-sensitive: "Vertical" is not recognised and yields HORIZONTAL.
        assertEquals(Orientation.HORIZONTAL, Orientation.parseName("Vertical"));
        // Every constant must survive a toString then parseName round trip, so a new constant
        // needs a string that parses back to it.
        for (Orientation orientation : Orientation.values()) {
            assertEquals(orientation, Orientation.parseName(orientation.toString()));
        }
        // ProtectionAlgoType parses from "MC_V1", not from its constant name; "MC_1" gives NONE.
        assertEquals(ProtectionAlgoType.MC_1, ProtectionAlgoType.parseName("MC_V1"));
        assertEquals(ProtectionAlgoType.NONE, ProtectionAlgoType.parseName("MC_1"));
        for (ProtectionAlgoType type : ProtectionAlgoType.values()) {
            assertEquals(type, ProtectionAlgoType.parseName(type.toString()));
        }
    }

    @Test
    public void previewEntriesAppendDisplayedIdsUntilCleared() {
        RubricPreviewEntry rubricEntry = new RubricPreviewEntry();
        CategoryPreviewEntry categoryEntry = new CategoryPreviewEntry();
        // Adding appends without dropping duplicates, so i1 appears twice until the list is
        // cleared; the category entry behaves the same way.
        rubricEntry.addDisplayedContentIds(Arrays.asList("i1", "i2"));
        rubricEntry.addDisplayedContentIds(Collections.singletonList("i1"));
        assertEquals(Arrays.asList("i1", "i2", "i1"), rubricEntry.getDisplayedContentIds());
        rubricEntry.clearDisplayedContentIds();
        assertTrue(rubricEntry.getDisplayedContentIds().isEmpty());
        categoryEntry.addDisplayedContentIds(Arrays.asList("i3", "i3"));
        assertEquals(Arrays.asList("i3", "i3"), categoryEntry.getDisplayedContentIds());
        categoryEntry.clearDisplayedContentIds();
        assertTrue(categoryEntry.getDisplayedContentIds().isEmpty());
    }
}
