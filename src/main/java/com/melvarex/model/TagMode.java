/*
 * Maps "1" to OR and "2" to AND; any other string, null included, gives NONE.
 */
package com.melvarex.model;

import android.text.TextUtils;

public enum TagMode {
    NONE,
    OR,
    AND;

    public static TagMode fromString(String string) {
        if (TextUtils.equals(string, "1")) return OR;
        if (TextUtils.equals(string, "2")) return AND;
        return NONE;
    }
}
