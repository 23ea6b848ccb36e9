package com.melvarex.model;

import java.util.List;

/**
 * All the parameters set by the application for the Magazine.
 * Those parameters are application specific and should not be modified in Core.
 */
public class AppParameters {

    /**
     * The magazine id which allows its identification and the use of its API.
     */
    public static String APP_ID;

    /**
     * The URL pointing to the default store of the app.
     * Set GOOGLE_BILLING_URL to null if not used.
     */
    public static String GOOGLE_BILLING_URL;

    /**
     * Used to restore purchases that are not registered on the back office.
     */
    public static String GOOGLE_PURCHASE_RESTORE_URL;
    /**
     * The URL to the json containing all the overview informations of a magazine.
     */
    public static String FETCH_CONTENT_URL;

    /**
     * The URL used to check for content updates.
     */
    public static String CHECK_CONTENT_UPDATE_URL;

    /**
     * The URL to the json where the different sections from the content home page of the magazine
     * are listed.
     */
    public static String FETCH_RUBRIC_LIST_URL;

    /**
     * The URL used when sharing the app.
     */
    public static String SHARE_APP_URL;

    /**
     * URL used for search content.
     */
    public static String CONTENT_SEARCH_ENGINE_URL;

    /**
     * Like every field in this class, it is static and not final, so it holds the Java default
     * until the application assigns it. For a String that default is null.
     */
    public static String MONITORING_URL;

    /**
     * The type of search to use.
     */
    public static SearchMode SEARCH_MODE;

    /**
     * Enum fields start null, and switching on one before it is assigned throws
     * NullPointerException.
     */
    public static TagMode TAG_MODE;

    /**
     * The frequency of data refresh, in seconds.
     */
    public static int REFRESH_DATA_FREQ_IN_SECONDS;

    // Mozzo Sync

    /**
     * Is it a test device ?
     */
    public static boolean IS_TEST_DEVICE;

    /**
     * URL of the Mozzo store.
     */
    public static String MOZZO_STORE_URL;

    /**
     * The placement of the band displayed on the Issue cover.
     */
    public static CoverBandPlacement COVER_BAND_PLACEMENT_STRATEGY;


    /**
     * All the file names we want to store in cache.
     */
    public static String ISSUE_FILES_PATH;
    /**
     * Unassigned paths are null, and concatenating one into a path yields the text null rather
     * than an error.
     */
    public static String ISSUE_TABLE_OF_CONTENTS_PATH;
    public static String RSS_FILES_PATH;
    public static String CACHE_FILES_PATH;
    public static String OFFLINE_FILES_PATH;
    public static String IMG_FILES_PATH;

    // Reader Options

    /**
     * The integer color displayed in the background of the reader.
     * For example : 0xFFFFFFFF.
     */
    public static int READER_BACKGROUND_COLOR;

    /**
     * The period of time after which see the rating popup again
     */
    public static int READER_USAGE_MIN_TIME_INTERVAL;

    /**
     * The feedback pop-up is displayed on opening the selected number of times (session)
     * application after the last rating
     */
    public static int READER_USAGE_COUNT_THRESHOLD;


    // ATI

    /**
     * The URL for collecting analytics, ie. the tracking URL.
     */
    public static String ATI_LOG;
    /**
     * A String, while SAS_SITE_ID below is an int.
     */
    public static String ATI_SITE_ID;
    public static String ATI_LOG_SSL;

    /**
     * Activate the analytics gathering
     */
    public static boolean ANALYTICS_GATHERING_ACTIVATED;

    /**
     * Activate posting analytics datas if tracking data is consented
     */
    public static boolean DATA_TRACKING_ACTIVATED;


    // GDPR & Consent Manager

    // Works for:
    // 1) - Analytics / Tracking
    // 2) - Error reporting

    public static boolean CONSENT_TRACKING_ENABLED;

    public static String CONSENT_POPUP_TEXT;

    /**
     * There is one consent key for each purpose listed above: tracking, analytics and error
     * reporting.
     */
    public static String CONSENT_FOR_TRACKING;
    public static String CONSENT_FOR_ANALYTICS;
    public static String CONSENT_FOR_ERROR_REPORTING;

    /**
     * Enable sending application crash reports, ie. exceptions out with analytics.
     */
    public static boolean ERROR_REPORTING_ACTIVATED;

    // Controls

    /**
     * The way we handle previews.
     */
    public static PreviewMode PREVIEW_MODE;

    /**
     * The default duration of the time for a preview displayed in a reader.
     * In second.
     */
    public static int DEFAULT_PREVIEW_DURATION_IN_SECONDS;

    /**
     * The default pages to display in a preview display called if the issue uses it.
     */
    public static List<Integer> DEFAULT_PREVIEW_PAGES;

    /**
     * The URL for the base preview image (before suffixe of size and format)
     */
    public static String PREVIEW_IMAGES_BASE_URL;

    // SAS (Interstitial)

    public static boolean SAS_HIDDEN_FOR_SUBSCRIBERS;

    public static String SAS_BASE_URL;
    /**
     * Numeric SAS settings start at 0 until assigned.
     */
    public static int SAS_SITE_ID;
    public static int SAS_INTERSTITIAL_PAGE_COUNT;
    public static String SAS_INTERSTITIAL_PAGE_ID;
    /**
     * A long, while the page id above is a String.
     */
    public static long SAS_INTERSTITIAL_FORMAT_ID;

    // FCAD (Interstitial)

    public static String FCAD_SERVER_URL;
    public static String FCAD_INTERSTITIAL_ID;

    // Store

    /**
     * Subscription usage info
     */
    public static String SUBSCRIPTION_USAGE_INFO;


    // Subscriptions

    /**
     * The flag indicating the redirection into a specific fragment
     */
    public static SubscriptionType DEFAULT_SUBSCRIPTION_REDIRECTION;


    // Error Report

    /**
     * The e-mail address for sending error reports.
     */
    public static String SUPPORT_SERVICE_EMAIL;

    // Corporate Server

    public static boolean IS_CORPORATE_PRIVATE_LIBRARY_ENABLED;

    /**
     * Booleans default to false, so each of these flags stays off until it is set.
     */
    public static boolean IS_APPLICATION_A_CORPORATE;
    public static boolean IS_APPLICATION_FREE;

    // Login

    public static CorporateAutoConnect CORPORATE_AUTO_CONNECT_STRATEGY;

    /**
     * Corporate and editor logins use separate URLs, and the same split appears again in the web
     * login fields below.
     */
    public static String LOGIN_TO_CORPORATE_URL;
    public static String LOGIN_TO_EDITOR_URL;

    /**
     * The URL for logging in to the corporate by profile.
     */
    public static String LOGIN_TO_CORPORATE_BY_PROFILE_URL;

    /**
     * Should the App ignore the registered purchases on the store application.
     * Defaults to false.
     */
    public static boolean IGNORE_REGISTERED_PURCHASES;

    // No account

    public static boolean IS_FREE_DEVICE;
    public static boolean IS_MOZZO_READER_DEVICE;

    // Web Login

    public static String CORPORATE_SIGN_IN_PAGE_TITLE;
    public static String CORPORATE_SIGN_IN_PAGE_DESCRIPTION;
    public static String CORPORATE_WEB_LOGIN_URL;
    public static String CORPORATE_WEB_LOGIN_INTERCEPTED_URL;
    public static String CORPORATE_PASSWORD_CHANGE_URL;

    /**
     * Editor counterparts of the corporate web login fields above.
     */
    public static String EDITOR_WEB_LOGIN_URL;
    public static String EDITOR_WEB_LOGIN_BUTTON_TEXT;
    public static String EDITOR_PASSWORD_CHANGE_URL;

    // Corporate Spare

    public static String NOTIFY_SPARE_ACTIVATION_URL;

    /**
     * The flag defaults to false, and the subscription URL and texts below start null.
     */
    public static boolean EDITOR_SUBSCRIPTION_ENABLED;
    public static String EDITOR_SUBSCRIPTION_URL;
    public static String EDITOR_SUBSCRIPTION_PAGE_TITLE;
    public static String EDITOR_SUBSCRIPTION_PAGE_DESCRIPTION;

    /**
     * Null until assigned, not an empty list, so iterating it while unset throws
     * NullPointerException.
     */
    public static List<String> SPARE_APPLIANCE_CODES;

    // PUSH
    public static String REGISTER_TO_PUSH_URL;
    /**
     * This is a negative flag, so its false default means not disabled.
     */
    public static boolean PUSH_DISABLED;

    // Around

    public static String APP_STORE_PAGE_URL;

    // Profile

    public static boolean CLOSE_LOGIN_VIEW_AFTER_SIGN_IN;
    public static String ABOUT_VIEW_DESCRIPTION;
    public static String ABOUT_VIEW_LOGO_URL;
    public static String ABOUT_VIEW_SIGNATURE_URL;

    // Landing Screen

    public static LandingScreenDisplayMode LANDING_SCREEN_DISPLAY_MODE;
    public static String LANDING_SCREEN_URL;
    /**
     * False by default, so the landing screen is not skippable unless this is set.
     */
    public static boolean LANDING_SCREEN_SKIPPABLE;

    // Reflow
    public static boolean REFLOW_TEXT_TO_SPEECH_AVAILABLE;
    public static String EMPTY_SUBSCRIPTION_MESSAGE;

    // Data

    public static boolean DOWNLOAD_ON_WIFI_ONLY;

    // Splash screen

    public static String SPLASHSCREEN_BACKGROUND_URL;
    public static String SPLASHSCREEN_LOGO_URL;
    public static String SPLASHSCREEN_SIGNATURE_LOGO_URL;

    // Signature

    public static boolean IS_SIGNATURE_VISIBLE;

    // Feedback
    public static boolean FEEDBACK_POPUP_ENABLED;

    // Overview

    public static List<String> OVERVIEW_ENTRIES;
}
