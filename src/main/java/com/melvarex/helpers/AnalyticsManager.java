/*
 * Lazily created process-wide singleton that sends analytics through one AnalyticsService. Tags
 * pass their name and parameters straight through, while screens get a parameter map that is built
 * here.
 */
package com.melvarex.helpers;

import com.melvarex.analytics.AnalyticsService;
import com.melvarex.model.AnalyticTag;
import com.melvarex.model.AnalyticsConst;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands the app's screens and tags to the analytics service.
 */
public class AnalyticsManager {
    private static AnalyticsManager analyticsManager;
    private final AnalyticsService analyticsService = new AnalyticsService();

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AnalyticsManager getAnalyticsManagerInstance() {
        if (analyticsManager == null) {
            analyticsManager = new AnalyticsManager();
        }
        return analyticsManager;
    }

    public void sendTag(AnalyticTag analyticTag) {
        analyticsService.sendEvent(analyticTag.getName(), analyticTag.getParameters());
    }

    /**
     * The page is left out when null.
     */
    public void addScreen(String screenName, String contentId, String page) {
        // LinkedHashMap keeps the content id ahead of the page number in the map that is sent.
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put(AnalyticsConst.CONTENT_ID, contentId);
        if (page != null) parameters.put(AnalyticsConst.PAGE_NUMBER, page);
        analyticsService.sendScreen(screenName, parameters);
    }
}
