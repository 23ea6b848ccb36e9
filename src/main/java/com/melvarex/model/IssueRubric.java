/*
 * Holds one rubric read from JSON: its title, colors, font, icon, tags and the ordered content ids
 * of its issues and offered issues. fillObjectFromJSON sets the mutable fields and falls back to
 * white colors and a preset preview range when keys are missing. Its last step caps the preview
 * range at the number of issue ids. Identity, for equals, hashCode and isNil, rests only on the
 * rubric id fixed at construction.
 */
package com.melvarex.model;

import android.graphics.Color;
import android.text.TextUtils;

import com.melvarex.plongez.GenericMagDataHolder;
import com.melvarex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IssueRubric implements JSONParcelable, NullObject {

    /**
     * Sole key for equals, hashCode and isNil; it is never changed after construction.
     */
    private final String rubricId;
    private String rubricName;
    private int overviewIssueDisplayRange;
    /**
     * Both id lists are final and refilled in place, so a list returned by a getter sees later
     * parses.
     */
    private final List<String> contentIds;
    private final List<String> offeredContentIdsList;
    /**
     * Both colors stay Color.WHITE unless the matching key is present.
     */
    private int color;
    private int backgroundColor;
    private String titleFontName;
    private String iconUrl;
    private List<String> tags;

    public IssueRubric(String rubricId) {
        this.rubricId = rubricId;
        this.contentIds = new ArrayList<>();
        this.offeredContentIdsList = new ArrayList<>();
        this.color = Color.WHITE;
        this.backgroundColor = Color.WHITE;
        this.iconUrl = null;
        this.tags = new ArrayList<>();
    }

    @Override
    public void fillObjectFromJSON(JSONObject jsonObject) throws JSONException {
        rubricName = jsonObject.optString(GenericConst.TITLE);
        overviewIssueDisplayRange = jsonObject.optInt(GenericConst.ISSUE_DISPLAY_RANGE);
        // optInt yields 0 for a missing or non-numeric value, so zero or negative values fall back
        // to the constant.
        if (overviewIssueDisplayRange <= 0) overviewIssueDisplayRange = GenericConst.ISSUES_COUNT_ON_RUBRIC_PREVIEW;
        if (jsonObject.has(GenericConst.COLOR))
            color = Color.parseColor(jsonObject.optString(GenericConst.COLOR));
        if (jsonObject.has(GenericConst.MODULE_BACKGROUND_COLOR))
            backgroundColor = Color.parseColor(jsonObject.optString(GenericConst.MODULE_BACKGROUND_COLOR));
        if (jsonObject.has(GenericConst.MODULE_TITLE_FONT))
            titleFontName = jsonObject.optString(GenericConst.MODULE_TITLE_FONT);
        if (jsonObject.has(GenericConst.ICON_URL))
            iconUrl = jsonObject.optString(GenericConst.ICON_URL);
        if (jsonObject.has("tags"))
            tags = GenericMagDataHolder.getSharedInstance().parseTags(jsonObject.getJSONObject("tags"));
        if (jsonObject.has(GenericConst.ISSUES) && !jsonObject.isNull(GenericConst.ISSUES)) {
            // Clearing first makes a second call replace the ids rather than append; a missing or
            // null key keeps the previous ids.
            if (!contentIds.isEmpty()) contentIds.clear();
            JSONArray contentIdsJSON = jsonObject.optJSONArray(GenericConst.ISSUES);
            for (int i = 0; i < contentIdsJSON.length(); i++) {
                contentIds.add(contentIdsJSON.getString(i));
            }
        }
        if (jsonObject.has(GenericConst.OFFERED_ISSUES) && !jsonObject.isNull(GenericConst.OFFERED_ISSUES)) {
            if (!offeredContentIdsList.isEmpty()) offeredContentIdsList.clear();
            JSONArray contentIdsJSON = jsonObject.optJSONArray(GenericConst.OFFERED_ISSUES);
            for (int i = 0; i < contentIdsJSON.length(); i++) {
                offeredContentIdsList.add(contentIdsJSON.getString(i));
            }
        }
        //this always keeps overviewIssueDisplayRange <= contentIds.size()
        overviewIssueDisplayRange = Math.min(overviewIssueDisplayRange, getIssueCount());
    }

    @Override
    public JSONObject parseToJSON() {
        return null;
    }

    public String getRubricId() {
        return rubricId;
    }

    public String getRubricName() {
        return rubricName;
    }

    public int getOverviewIssueDisplayRange() {
        return overviewIssueDisplayRange;
    }

    public int getIssueCount() {
        return contentIds.size();
    }

    public List<String> getContentIds() {
        return contentIds;
    }

    public List<String> getOfferedContentIdsList() {
        return offeredContentIdsList;
    }

    public int getColor() {
        return color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getTitleFontName() {
        return titleFontName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Returns the first index whose Issue has this contentId, or -1. Only the first
     * min(contentIds.size(), issues.size()) issues are searched, so with 3 ids a match at index 4
     * gives -1.
     */
    public int getIssueIndexByContentId(List<Issue> issues, String contentId) {
        for (int i = 0; i < contentIds.size() && i < issues.size(); i++) {
            Issue contentItem = issues.get(i);
            if (TextUtils.equals(contentItem.contentId, contentId)) return i;
        }
        return -1;
    }

    public List<String> getTags() {
        return tags;
    }

    @Override
    public boolean equals(Object obj) {
        // The exact class must match, so a subclass instance never equals an IssueRubric.
        return obj != null && getClass() == obj.getClass() && TextUtils.equals(((IssueRubric) obj).rubricId, rubricId);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals; a null id hashes to 0.
        return rubricId == null ? 0 : rubricId.hashCode();
    }

    @Override
    public boolean isNil() {
        return Utils.isEmptyString(rubricId);
    }
}
