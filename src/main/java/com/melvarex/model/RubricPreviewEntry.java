/*
 * Overview entry that previews a rubric: public display fields plus a private list of the content
 * ids shown.
 */
package com.melvarex.model;

import java.util.ArrayList;
import java.util.List;

public class RubricPreviewEntry extends OverviewEntry {

    public int issueCount;
    private final List<String> displayedIssuesContentIds;
    public int color;
    public int backgroundColor;
    public String titleFontName;
    public String iconUrl;

    public RubricPreviewEntry() {
        displayedIssuesContentIds = new ArrayList<>();
    }

    public void clearDisplayedContentIds() {
        if (!displayedIssuesContentIds.isEmpty()) displayedIssuesContentIds.clear();
    }

    public void addDisplayedContentIds(List<String> contentIds) {
        // Appends and keeps duplicates; call clearDisplayedContentIds first to replace the list.
        displayedIssuesContentIds.addAll(contentIds);
    }

    public List<String> getDisplayedContentIds() {
        // Returns the live list, so changes by the caller change this entry.
        return displayedIssuesContentIds;
    }
}
