/*
 * Keeps, for the whole process, the rubrics and categories read from the application data JSON,
 * and answers lookups by id with a nil object when nothing matches. The holder is created lazily
 * on first access. fillFromApplicationData must run before lookups can find anything, and each
 * call replaces both lists.
 */
package com.melvarex.plongez;

import android.text.TextUtils;

import com.melvarex.model.GenericConst;
import com.melvarex.model.IssueCategory;
import com.melvarex.model.IssueRubric;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide holder of the magazine's rubrics and categories, filled from the application data.
 */
public class GenericMagDataHolder {
    private static final String CATEGORIES = "categories";
    private static GenericMagDataHolder sharedInstance;
    private final List<IssueRubric> rubrics = new ArrayList<>();
    private final List<IssueCategory> categories = new ArrayList<>();

    public static GenericMagDataHolder getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new GenericMagDataHolder();
        }
        return sharedInstance;
    }

    /**
     * Replaces the rubrics and categories with those of the application data. A missing list
     * leaves none.
     */
    public void fillFromApplicationData(JSONObject applicationData) throws JSONException {
        // Clearing first makes a second fill replace the lists instead of adding to them.
        rubrics.clear();
        categories.clear();
        JSONArray rubricsJSON = applicationData.optJSONArray(GenericConst.RUBRICS);
        // optJSONArray gives null for a missing or non-array key, and the loop condition turns
        // that into zero passes.
        for (int i = 0; rubricsJSON != null && i < rubricsJSON.length(); i++) {
            // getJSONObject throws on an element that is not an object, which leaves the entries
            // already read in the lists.
            JSONObject rubricJSON = rubricsJSON.getJSONObject(i);
            // The rubric is built with its id first, then fills its other fields from the same
            // object.
            IssueRubric issueRubric = new IssueRubric(rubricJSON.optString(GenericConst.RUBRIC_ID));
            issueRubric.fillObjectFromJSON(rubricJSON);
            rubrics.add(issueRubric);
        }
        JSONArray categoriesJSON = applicationData.optJSONArray(CATEGORIES);
        for (int i = 0; categoriesJSON != null && i < categoriesJSON.length(); i++) {
            JSONObject categoryJSON = categoriesJSON.getJSONObject(i);
            // optString gives an empty string for a missing id or title, so a category without an
            // id reports isNil.
            categories.add(new IssueCategory(categoryJSON.optString(GenericConst.CATEGORY_ID), categoryJSON.optString(GenericConst.TITLE)));
        }
    }

    /**
     * @return the rubric with this id, or a nil one
     */
    public IssueRubric getRubricById(String rubricId) {
        for (IssueRubric issueRubric : rubrics) {
            // TextUtils.equals treats two nulls as equal. When ids repeat, the first match wins.
            if (TextUtils.equals(issueRubric.getRubricId(), rubricId)) return issueRubric;
        }
        return new IssueRubric(null);
    }

    /**
     * @return the category with this id, or a nil one
     */
    public IssueCategory getCategoryById(String categoryId) {
        for (IssueCategory issueCategory : categories) {
            if (TextUtils.equals(issueCategory.getCategoryId(), categoryId)) return issueCategory;
        }
        return new IssueCategory(null, null);
    }

    /**
     * @return the tags' values as strings, in the object's order
     */
    public List<String> parseTags(JSONObject tagsJSON) {
        // tagsJSON must not be null; an empty object gives an empty list.
        List<String> tags = new ArrayList<>();
        Iterator<String> keys = tagsJSON.keys();
        while (keys.hasNext()) {
            // Only the values are kept. Keys are dropped, and non-string values are turned into
            // their string form.
            tags.add(tagsJSON.optString(keys.next()));
        }
        return tags;
    }
}
