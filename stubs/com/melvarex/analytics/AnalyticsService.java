/*
 * Stand-in for the analytics service, which is not rebuilt here: it writes each screen and event
 * that it receives, with its parameters, to the log (tag "AnalyticsService"), where a run can read it.
 */
package com.melvarex.analytics;

import android.util.Log;

import java.util.Map;

public class AnalyticsService {
    public static final String LOG_TAG = "AnalyticsService";

    public void sendScreen(String screenName, Map<String, String> parameters) {
        Log.i(LOG_TAG, "screen " + screenName + " " + parameters);
    }

    public void sendEvent(String eventName, Map<String, String> parameters) {
        Log.i(LOG_TAG, "event " + eventName + " " + parameters);
    }
}
