/*
 * Collects shortcuts as rubric id to display name pairs, looking each name up in the shared
 * GenericMagDataHolder when it is added.
 */
package com.melvarex.model;

import com.melvarex.plongez.GenericMagDataHolder;

import java.util.LinkedHashMap;
import java.util.Map;

public class RubricShortcutEntry extends OverviewEntry {
    /**
     * LinkedHashMap keeps insertion order; adding an id again keeps its position and overwrites
     * its name.
     */
    private final Map<String, String> shortcutsMap;

    public RubricShortcutEntry() {
        this.shortcutsMap = new LinkedHashMap<>();
    }

    public void addShortcut(String rubricId) {
        String rubricName;
        IssueRubric issueRubric = GenericMagDataHolder.getSharedInstance().getRubricById(rubricId);
        // Tries a rubric first and then a category with the same id; if neither is found, the name
        // is an empty string.
        if (!issueRubric.isNil()) rubricName = issueRubric.getRubricName();
        else {
            IssueCategory issueCategory = GenericMagDataHolder.getSharedInstance().getCategoryById(rubricId);
            rubricName = (!issueCategory.isNil()) ? issueCategory.getCategoryName() : "";
        }
        shortcutsMap.put(rubricId, rubricName);
    }

    public Map<String, String> getAllShortcuts() {
        return shortcutsMap;
    }
}
