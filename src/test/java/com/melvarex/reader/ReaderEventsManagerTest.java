/*
 * Checks the analytics lines that ReaderEventsManager produces, read back from ShadowLog under
 * AnalyticsService.LOG_TAG. ShadowSystemClock advances time for the page timers. Each test starts
 * a manager whose name, content id and publisher code appear as nom, contentId and code in the
 * logged parameters. Enrichment tags arrive instead through the default EventBus.
 */
package com.melvarex.reader;

import static org.junit.Assert.assertEquals;

import com.melvarex.analytics.AnalyticsService;
import com.melvarex.viewer.events.EnrichmentTagEvent;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ReaderEventsManagerTest {
    private ReaderEventsManager readerEventsManager;

    @Before
    public void setUp() {
        readerEventsManager = ReaderEventsManager.newInstance("Plongez 12", "c12", "p12");
        readerEventsManager.clear();
    }

    private static List<String> analytics() {
        return ShadowLog.getLogsForTag(AnalyticsService.LOG_TAG).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void pageTimersReportPagesFromOneInWholeSeconds() {
        // Page indexes are zero-based and reported plus one. Every index gets a screen tag, the
        // repeated 0 included, but timers are kept per page, so only pages 1 and 2 get a duration;
        // 2,999 ms is reported as 2 s, truncated to whole seconds.
        readerEventsManager.startCountingTimeForPages(Arrays.asList(0, 1, 0));
        ShadowSystemClock.advanceBy(Duration.ofMillis(2999));
        // An empty list keeps the running timers.
        readerEventsManager.startCountingTimeForPages(Collections.emptyList());
        readerEventsManager.tagMovedOffPages();
        assertEquals(Arrays.asList(
                "screen LISEUSE {contentId=c12, page=1}",
                "screen LISEUSE {contentId=c12, page=2}",
                "screen LISEUSE {contentId=c12, page=1}",
                "event page_affichée {nom=Plongez 12, code=p12, contentId=c12, page=1, durée_en_secondes=2}",
                "event page_affichée {nom=Plongez 12, code=p12, contentId=c12, page=2, durée_en_secondes=2}"), analytics());
    }

    @Test
    public void newPagesReplaceTheTimers() {
        readerEventsManager.startCountingTimeForPages(Collections.singletonList(0));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // The second call drops page 1's timer and starts one for page 4 (index 3); the log is
        // cleared after it, so only the final flush is checked, with the 1 s elapsed since the
        // replacement.
        readerEventsManager.startCountingTimeForPages(Collections.singletonList(3));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowLog.clear();
        readerEventsManager.tagMovedOffPages();
        assertEquals(Collections.singletonList(
                "event page_affichée {nom=Plongez 12, code=p12, contentId=c12, page=4, durée_en_secondes=1}"), analytics());
    }

    @Test
    public void bookmarkAndReflowTagsCarryTheirParameters() {
        // Bookmark pages are logged as given, with no plus one, while reflowOpened logs a screen
        // carrying the content id only.
        readerEventsManager.tagBookmarkCreated(4);
        readerEventsManager.reflowOpened();
        readerEventsManager.tagReflowArticleDisplayed("Les épaves");
        readerEventsManager.tagSpeakReflowArticle("Les épaves");
        assertEquals(Arrays.asList(
                "event favori_ajouté {nom=Plongez 12, code=p12, contentId=c12, page=4}",
                "screen MODE_ARTICLE {contentId=c12}",
                "event article_reflow_affiché {nom=Plongez 12, code=p12, contentId=c12, articleTitre=Les épaves}",
                "event article_reflow_écouté {nom=Plongez 12, code=p12, contentId=c12, articleTitre=Les épaves}"), analytics());
    }

    @Test
    public void readerOptionsAreTaggedOneByOne() {
        // The three flags map in order to night mode, double page and single page, logged as
        // activé or desactivé.
        readerEventsManager.tagReaderOptions(true, false, true);
        assertEquals(Arrays.asList(
                "event option_mode_nuit {nom=Plongez 12, code=p12, contentId=c12, état=activé}",
                "event option_double_page {nom=Plongez 12, code=p12, contentId=c12, état=desactivé}",
                "event option_page_unique {nom=Plongez 12, code=p12, contentId=c12, état=activé}"), analytics());
    }

    @Test
    public void enrichmentPostedOnTheBusIsTaggedAlsoInAReaderOpenedAfterOneClosed() throws InterruptedException {
        // After destroyEventsManager the old manager no longer logs, so each post yields exactly
        // one line, carrying the codes of the manager alive at that time.
        postEnrichment();
        readerEventsManager.destroyEventsManager();
        ReaderEventsManager.newInstance("Plongez 13", "c13", "p13");
        postEnrichment();
        assertEquals(Arrays.asList(
                "event enrichissement_affiché {code=p12, contentId=c12, nom=Galerie, type=diaporama}",
                "event enrichissement_affiché {code=p13, contentId=c13, nom=Galerie, type=diaporama}"), analytics());
    }

    private static void postEnrichment() throws InterruptedException {
        // Posted off the main thread, the BACKGROUND subscriber runs on the posting thread.
        Thread poster = new Thread(() -> EventBus.getDefault().post(new EnrichmentTagEvent("Galerie", "diaporama")));
        // join makes sure the subscriber has logged its tag before the caller goes on to read the
        // log.
        poster.start();
        poster.join();
    }
}
