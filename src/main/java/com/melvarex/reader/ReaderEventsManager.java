/*
 * Keeps one shared instance that collects reading analytics for the open content. newInstance
 * stores the content name, content id and publisher id, and every tag then carries them. The
 * constructor registers the instance with the default EventBus so that enrichment events are
 * tagged. Page timing takes two steps: startCountingTimeForPages records a start time for each
 * visible page and reports a screen for it, and tagMovedOffPages later sends a page-displayed tag
 * for each recorded page with its elapsed seconds. destroyEventsManager unregisters the instance
 * and drops it, so the next getter call builds a fresh one.
 */
package com.melvarex.reader;

import android.os.SystemClock;

import com.melvarex.helpers.AnalyticsManager;
import com.melvarex.model.AnalyticTag;
import com.melvarex.model.AnalyticsConst;
import com.melvarex.viewer.events.EnrichmentTagEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReaderEventsManager {
    /**
     * The instance the static getters share; it is null before first use and after
     * destroyEventsManager.
     */
    private static ReaderEventsManager readerEventsManager;
    private final AnalyticsManager analyticsManager;
    /**
     * Pages currently on screen with their start times; each non-empty startCountingTimeForPages
     * call replaces it, and tagMovedOffPages reads it.
     */
    private final List<PageTagData> pageTagDataArray = new ArrayList<>();
    private String contentName;
    private String contentId;
    private String idForPublisher;

    /**
     * Creates the instance lazily; if it is first created here, the three content fields stay null
     * until newInstance sets them, and every tag sent before then carries those nulls.
     */
    public static ReaderEventsManager getReaderEventsManager() {
        if (readerEventsManager == null) {
            readerEventsManager = new ReaderEventsManager();
        }
        return readerEventsManager;
    }

    /**
     * Reuses an existing instance and overwrites only the three content fields, so its EventBus
     * registration and page list are kept.
     */
    public static ReaderEventsManager newInstance(String contentName, String contentId, String idForPublisher) {
        if (readerEventsManager == null) {
            readerEventsManager =  new ReaderEventsManager();
        }
        readerEventsManager.contentName = contentName;
        readerEventsManager.contentId = contentId;
        readerEventsManager.idForPublisher = idForPublisher;
        return readerEventsManager;
    }

    private ReaderEventsManager() {
        analyticsManager = AnalyticsManager.getAnalyticsManagerInstance();
        // Registering is what routes posted EnrichmentTagEvents to onEnrichmentTagEventReceived;
        // this lasts until destroyEventsManager unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * With BACKGROUND mode, events posted from the main thread are delivered on a background
     * thread, so the content fields may be read here from a different thread than the one that set
     * them.
     */
    @Subscribe (threadMode = ThreadMode.BACKGROUND)
    public void onEnrichmentTagEventReceived(EnrichmentTagEvent event) {
        AnalyticTag analyticTag = AnalyticTag.newInstance(AnalyticsConst.ENRICHMENT_ACTIVATED);
        analyticTag.addParameter(AnalyticsConst.CONTENT_CODE, idForPublisher);
        analyticTag.addParameter(AnalyticsConst.CONTENT_ID, contentId);
        analyticTag.addParameter(AnalyticsConst.NAME, event.getEnrichmentName());
        analyticTag.addParameter(AnalyticsConst.TYPE, event.getEnrichmentType());
        analyticsManager.sendTag(analyticTag);
    }

    void clear() {
        pageTagDataArray.clear();
    }

    void startCountingTimeForPages(List<Integer> pagesNumbers) {
        // An empty list returns before the clear, so the pages already counted keep their original
        // start times.
        if (pagesNumbers.isEmpty()) {
            return;
        }
        pageTagDataArray.clear();
        PageTagData pageTagData;
        for (Integer pageNumber : pagesNumbers) {
            // The screen label is 1-based: zero-based page 4 is reported as "5".
            AnalyticsManager.getAnalyticsManagerInstance().addScreen(AnalyticsConst.ATI_LISEUSE, contentId, String.valueOf(pageNumber + 1));
            pageTagData = new PageTagData();
            pageTagData.pageNumber = pageNumber;
            // elapsedRealtime is monotonic milliseconds since boot, so changes to the wall clock
            // do not skew the duration computed later.
            pageTagData.timestamp = SystemClock.elapsedRealtime();
            // contains relies on PageTagData.equals, which compares only pageNumber, so a repeated
            // page keeps its first entry: input [3, 3, 4] yields entries for pages 3 and 4.
            if(!pageTagDataArray.contains(pageTagData)) {
                pageTagDataArray.add(pageTagData);
            }
        }
    }

    void tagMovedOffPages() {
        // The list is not cleared here, so a second call sends the same pages again with longer
        // durations, until clear or the next startCountingTimeForPages resets it.
        for (PageTagData pageTagData : pageTagDataArray) {
            // Skips negative page numbers, such as the -1 set by the PageTagData constructor.
            if (pageTagData.pageNumber >= 0) {
                long duration = SystemClock.elapsedRealtime() - pageTagData.timestamp;
                AnalyticTag analyticTag = AnalyticTag.newInstance(AnalyticsConst.PAGE_DISPLAYED);
                analyticTag.addParameter(AnalyticsConst.NAME, contentName);
                analyticTag.addParameter(AnalyticsConst.CONTENT_CODE, idForPublisher);
                analyticTag.addParameter(AnalyticsConst.CONTENT_ID, contentId);
                analyticTag.addParameter(AnalyticsConst.PAGE_NUMBER, Integer.toString(pageTagData.pageNumber + 1));
                // The conversion truncates to whole seconds: 2,999 ms is sent as "2", and anything
                // under 1,000 ms as "0".
                analyticTag.addParameter(AnalyticsConst.DURATION, Long.toString(TimeUnit.MILLISECONDS.toSeconds(duration)));
                analyticsManager.sendTag(analyticTag);
            }
        }
    }

    void tagBookmarkCreated(int currentPage) {
        AnalyticTag analyticTag = AnalyticTag.newInstance(AnalyticsConst.PAGE_BOOKMARK);
        analyticTag.addParameter(AnalyticsConst.NAME, contentName);
        analyticTag.addParameter(AnalyticsConst.CONTENT_CODE, idForPublisher);
        analyticTag.addParameter(AnalyticsConst.CONTENT_ID, contentId);
        analyticTag.addParameter(AnalyticsConst.PAGE_NUMBER, Integer.toString(currentPage));
        analyticsManager.sendTag(analyticTag);
    }

    void tagSearchKeyword(String searchKeyword) {
        AnalyticTag analyticTag = AnalyticTag.newInstance(AnalyticsConst.INTERN_SEARCH);
        analyticTag.addParameter(AnalyticsConst.NAME, contentName);
        analyticTag.addParameter(AnalyticsConst.CONTENT_CODE, idForPublisher);
        analyticTag.addParameter(AnalyticsConst.CONTENT_ID, contentId);
        analyticTag.addParameter(AnalyticsConst.KEYWORD, searchKeyword);
        analyticsManager.sendTag(analyticTag);
    }

    public void reflowOpened() {
        AnalyticsManager.getAnalyticsManagerInstance().addScreen(AnalyticsConst.ATI_MODE_ARTICLE, contentId, null);
    }

    public void tagReflowArticleDisplayed(String reflowTitle) {
        AnalyticTag analyticTag = AnalyticTag.newInstance(AnalyticsConst.REFLOW_ARTICLE_DISPLAYED);
        analyticTag.addParameter(AnalyticsConst.NAME, contentName);
        analyticTag.addParameter(AnalyticsConst.CONTENT_CODE, idForPublisher);
        analyticTag.addParameter(AnalyticsConst.CONTENT_ID, contentId);
        analyticTag.addParameter(AnalyticsConst.ARTICLE_TITLE, reflowTitle);
        analyticsManager.sendTag(analyticTag);
    }

    public void tagSpeakReflowArticle(String reflowTitle) {
        AnalyticTag analyticTag = AnalyticTag.newInstance(AnalyticsConst.REFLOW_ARTICLE_SPOKEN);
        analyticTag.addParameter(AnalyticsConst.NAME, contentName);
        analyticTag.addParameter(AnalyticsConst.CONTENT_CODE, idForPublisher);
        analyticTag.addParameter(AnalyticsConst.CONTENT_ID, contentId);
        analyticTag.addParameter(AnalyticsConst.ARTICLE_TITLE, reflowTitle);
        analyticsManager.sendTag(analyticTag);
    }

    void destroyEventsManager() {
        // After unregistering, this instance no longer receives enrichment events.
        EventBus.getDefault().unregister(this);
        // The next reader gets a new, registered instance.
        readerEventsManager = null;
    }

    /**
     * Sends three separate tags, always in this order: night mode, twin view, single page.
     */
    void tagReaderOptions(boolean nightModeActivated, boolean twinViewActivated, boolean singlePageActivated) {
        tagNightModeOption(nightModeActivated);
        tagTwinViewOption(twinViewActivated);
        tagSinglePageOption(singlePageActivated);
    }

    void tagTwinViewOption(boolean twinViewActivated) {
        tagReaderOption("option_double_page", twinViewActivated);
    }

    void tagSinglePageOption(boolean singlePageActivated) {
        tagReaderOption("option_page_unique", singlePageActivated);
    }

    void tagNightModeOption(boolean nightModeActivated) {
        tagReaderOption("option_mode_nuit", nightModeActivated);
    }

    /**
     * Shared body for the option tags: the option key is used as the tag name, and one extra
     * parameter carries one of two fixed state strings chosen by optionActivated.
     */
    private void tagReaderOption(String optionTagName, boolean optionActivated) {
        AnalyticTag analyticTag = AnalyticTag.newInstance(optionTagName);
        analyticTag.addParameter(AnalyticsConst.NAME, contentName);
        analyticTag.addParameter(AnalyticsConst.CONTENT_CODE, idForPublisher);
        analyticTag.addParameter(AnalyticsConst.CONTENT_ID, contentId);
        analyticTag.addParameter("état", optionActivated ? "activé" : "desactivé");
        analyticsManager.sendTag(analyticTag);
    }

    void tagReaderInLandscape(boolean isLandscape) {
    }

    // PAGE TAGS METHODS

    public void tagPreviousPageButtonClicked(int currentPage) {
    }

    /**
     * One counted page; pageNumber is -1 until startCountingTimeForPages assigns it.
     */
    private static class PageTagData {
        private int pageNumber;
        private long timestamp;

        public PageTagData() {
            pageNumber = -1;
        }

        @Override
        public boolean equals(Object o) {
            // Equality ignores timestamp and depends only on pageNumber, which is what the
            // duplicate check in startCountingTimeForPages needs.
            return getClass() == o.getClass() && ((PageTagData) o).pageNumber == this.pageNumber;
        }
    }
}
