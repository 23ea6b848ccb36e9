/*
 * Immutable pair of a category id and name that acts as a null object.
 */
package com.melvarex.model;

import com.melvarex.utils.Utils;

/**
 * Category of issues. It counts as nil when its id is empty.
 */
public class IssueCategory implements NullObject {
    private final String categoryId;
    private final String categoryName;

    public IssueCategory(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public boolean isNil() {
        // True for a null or empty id, as in the placeholder that GenericMagDataHolder returns
        // when a lookup misses.
        return Utils.isEmptyString(categoryId);
    }
}
