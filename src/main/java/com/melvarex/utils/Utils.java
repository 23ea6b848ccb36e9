/*
 * Static helpers that format durations and test strings for emptiness.
 */
package com.melvarex.utils;

import android.text.TextUtils;

import com.melvarex.model.GenericConst;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Utils {

    /**
     * Formats a duration as mm:ss, or as HH:mm:ss from one hour on.
     */
    public static String milliSecondsToHourString(long milliSeconds) {
        // Example: 3,725,000 ms is at least 3,600,000, so the hour pattern gives 01:02:05, while
        // 59,000 ms gives 00:59.
        String pattern = (milliSeconds >= TimeUnit.HOURS.toMillis(1)) ? GenericConst.TIME_FORMAT_IN_HOURS : GenericConst.TIME_FORMAT_IN_MINUTES;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
        // The duration is formatted as a time of day from midnight UTC, so no offset shifts it.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date(milliSeconds));
    }

    public static boolean isEmptyString(String string) {
        // True for null as well as for a zero-length string.
        return TextUtils.isEmpty(string);
    }
}
