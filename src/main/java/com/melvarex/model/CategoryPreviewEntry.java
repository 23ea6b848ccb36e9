/*
 * Extends the overview entry with display styling fields and an issue count. It also keeps a
 * growing list of content ids for the issues shown, which callers clear and refill.
 */
package com.melvarex.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The category entry in the overview.
 */
public class CategoryPreviewEntry extends OverviewEntry {

    public int backgroundColor;
    public String iconUrl;
    public String titleFontName;
    public int color;
    public int issueCount;

    private final List<String> displayedIssuesContentIds = new ArrayList<>();

    public void clearDisplayedContentIds() {
        if (!displayedIssuesContentIds.isEmpty()) {
            displayedIssuesContentIds.clear();
        }
    }

    public void addDisplayedContentIds(List<String> contentIds) {
        displayedIssuesContentIds.addAll(contentIds);
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter this entry's state.
     */
    public List<String> getDisplayedContentIds() {
        return displayedIssuesContentIds;
    }
}
