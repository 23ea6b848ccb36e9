/*
 * Two-value layout orientation read from and written as lowercase strings; parseName maps anything
 * except "vertical", null included, to HORIZONTAL, and toString returns those strings, so values
 * round-trip.
 */
package com.melvarex.model;

import android.text.TextUtils;

public enum Orientation {
    VERTICAL,
    HORIZONTAL;

    public static Orientation parseName(String name) {
        if (TextUtils.equals(name, "vertical")) return VERTICAL;
        else return HORIZONTAL;
    }

    @Override
    public String toString() {
        switch (this) {
            case VERTICAL:
                return "vertical";
            case HORIZONTAL:
                return "horizontal";
            default:
                return "";
        }
    }
}
