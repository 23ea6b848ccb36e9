/*
 * Gathers the program's shared constants in one class: request and response field names,
 * preference keys, fragment tags, intent action and category strings, date and time patterns,
 * numeric codes and server endpoint strings. It holds no behavior and no mutable state, so nothing
 * depends on call order. Every public member is a static final String or primitive set from a
 * literal, which makes it a compile-time constant: the Java compiler copies its value into each
 * class that references it, so changing a value needs those classes recompiled too.
 */
package com.melvarex.model;

/**
 * Declares no constructor, so Java supplies a public no-argument one; an instance would carry
 * nothing, since every member is static.
 */
public class GenericConst {

    public static final String SOFTWARE_VERSION_NUMBER = "5.7";
    public static final String ANDROID = "ANDROID";
    public static final String DEVICE_TYPE = "deviceType";

    /**
     * Approximates the square root of 2, the height-to-width ratio of ISO 216 A-series paper such
     * as A4; a page 1000 pixels wide scaled by it comes out about 1414 pixels tall.
     */
    public static final double ISO_A4_RATIO = 1.414213562;
    /**
     * Approximates (1 + √5) / 2; a length of 100 multiplied by it gives about 161.8, and divided
     * by it gives about 61.8.
     */
    public static final double GOLDEN_RATIO = 1.6180339887;
    /**
     * A count, held as an int, unlike the String name constants around it.
     */
    public static final int ISSUES_COUNT_ON_RUBRIC_PREVIEW = 12;
    /**
     * The name strings from here on are compared exactly, and String.equals is case-sensitive, so
     * "userId" and "userid" would not match; copy each value exactly as written.
     */
    public static final String VERSION = "version";
    public static final String OS = "os";
    public static final String UUID = "uuId";
    public static final String TOKEN = "token";
    public static final String USER_ID = "userId";
    public static final String TITLE = "title";
    public static final String LOGIN = "login";
    public static final String PASSWORD = "password";
    public static final String MESSAGE = "message";
    public static final String ERROR_CODE = "errorCode";
    public static final String CURRENT_TS = "currentTs";
    public static final String ERROR_MESSAGE = "errorMessage";
    public static final String ISSUES = "issues";
    public static final String PERIODICITY = "periodicity";
    /**
     * Periodicity codes pair a unit letter with a count: y1 is one year, d7 seven days, and m6, m3
     * and m1 are six, three and one months.
     */
    public static final String PERIODICITY_ONE_YEAR = "y1";
    public static final String PERIODICITY_ONE_WEEK = "d7";
    public static final String PERIODICITY_SIX_MONTHS = "m6";
    public static final String PERIODICITY_THREE_MONTHS = "m3";
    public static final String PERIODICITY_ONE_MONTH = "m1";
    public static final String FEED_URL = "feedUrl";
    /**
     * The value ends in upper-case "URL", while FEED_URL ends in "Url"; each must be used exactly
     * as written.
     */
    public static final String ICON_URL = "iconURL";
    public static final String VISIBLE = "visible";
    public static final String CATEGORY_ID = "categoryId";
    public static final String CATEGORY_IDS = "categoryIds";
    public static final String RUBRIC_IDS = "rubricIds";
    public static final String CONTENT_IDS = "contentIds";
    public static final String KEYWORDS = "keywords";
    public static final String FILTERED_KEYWORDS = "filteredKeywords";
    public static final String RUBRIC_ID = "rubricId";
    public static final String XML_FILES = "xmlFiles";
    public static final String CONTEXT = "context";
    public static final String DEBUG_ENVIRONMENT = "DEBUG";
    public static final String COLOR = "color";
    public static final String OFFSET = "offset";
    public static final String ARTICLE_ID = "articleId";
    public static final String ARTICLE_URL = "articleUrl";
    public static final String CONTENTS_TS = "contentTs";
    public static final String ACTION = "action";
    /**
     * Tag strings; all the fragment tags in this class have distinct values, so a lookup by tag
     * cannot confuse one screen with another.
     */
    public static final String STORE_SUBSCRIPTION_OWNED_FRAGMENT_TAG = "store_subscription_owned_fragment";
    public static final String STORE_SUBSCRIPTION_AVAILABLE_FRAGMENT_TAG = "store_subscription_available_fragment";
    public static final String BUY_POPUP_FRAGMENT_TAG = "buy_popup_fragment";
    public static final String LANDING_SCREEN_FRAGMENT_TAG = "landing_screen_fragment";
    public static final String EDITOR_SUBSCRIPTION_FRAGMENT_TAG = "editor_subscription_fragment";
    public static final String EXTRACTS_FRAGMENT_TAG = "extracts_fragment";
    public static final String DOWNLOAD_FRAGMENT_TAG = "download_fragment";
    public static final String ITEM_ID = "itemId";
    public static final String PRODUCT_TYPE = "productType";
    public static final String ENRICHMENT_FOLDER = "enrichment";
    public static final String REFLOW_FOLDER = "reflow";
    public static final String COMPILATION_TYPE = "compilationType";
    /**
     * These keys are written in upper case, unlike most neighbouring names, and a lower-case
     * spelling would be a different key.
     */
    public static final String HAS_TABLE_OF_CONTENTS = "HAS_TABLE_OF_CONTENTS";
    public static final String HAS_REFLOW = "HAS_REFLOW";
    public static final String HAS_INDEXES = "HAS_INDEXES";
    public static final String PLAY_MODE = "PLAY_MODE";
    public static final String CURRENT_PAGE = "CURRENT_PAGE";
    public static final String READER_MODE = "readerMode";
    public static final String SUBSCRIPTIONS = "subscriptions";
    public static final String IN_APP_PRODUCTS = "products";
    public static final String PRODUCT_ID = "productId";
    public static final String PURCHASE_TOKEN = "purchaseToken";
    public static final String CONTENT_ID = "contentId";
    public static final String IN_APP_HISTORY = "inAppsHistory";
    public static final String SUBS_HISTORY = "subsHistory";
    public static final String USER_FEEDBACK_FRAGMENT_TAG = "user_feedback_fragment";
    /**
     * Purchase kinds as ints; the values 1 and 2 differ, so a stored type can tell an in-app
     * purchase from a subscription.
     */
    public static final int PURCHASE_TYPE_IN_APP = 1;
    public static final int PURCHASE_TYPE_SUBSCRIPTION = 2;
    public static final String WEB_FRAGMENT_TAG = "web_fragment";
    public static final String PODCAST_FRAGMENT_TAG = "podcast_fragment";
    public static final String BOOKMARKS_FRAGMENT_TAG = "bookmarks_fragment";
    public static final String CATALOG_FRAGMENT_TAG = "catalog_fragment";
    /**
     * Action and category strings start with a dotted package-style prefix, following the Android
     * convention that keeps them distinct from other apps' intent strings.
     */
    public static final String ACTION_START_DOWNLOAD = "com.melvarex.plongez.action.START_DOWNLOAD";
    public static final String ACTION_STOP_DOWNLOAD = "com.melvarex.plongez.action.STOP_DOWNLOAD";
    public static final String CATEGORY_DOWNLOAD = "com.melvarex.plongez.category.DOWNLOAD";
    public static final String INTENT_CATEGORY = "intent_category";
    public static final String RANDOM = "random";
    public static final String PAGED_SEARCH_LOOKUP_PAGES = "PAGED_SEARCH_LOOKUP_PAGES";
    public static final String PAGED_SEARCH_KEYWORDS = "PAGED_SEARCH_KEYWORDS";
    /**
     * Names of stored preference entries; renaming one changes the key, so values saved under the
     * old name would no longer be found.
     */
    public static final String IS_FREE_APP_PREF_NAME = "is_free_app";
    public static final String USER_FEEDBACK_SENT_PREF_NAME = "user_feedback_sent";
    public static final String SPLASH_SCREEN_BACKGROUND_URL_PREF_NAME = "splash_bk_url";
    public static final String SPLASH_SCREEN_LOGO_URL_PREF_NAME = "splash_logo_url";
    public static final String SPLASH_SCREEN_SIGNATURE_LOGO_URL_PREF_NAME = "splash_signature_logo_url";
    public static final String VERSION_CODE_PREF_NAME = "version_code";
    public static final String ISSUE_READ_COUNT_PREF_NAME = "issue_read_count";
    public static final String LAST_ISSUE_READ_TIMESTAMP_PREF_NAME = "last_issue_read_timestamp";
    public static final String IS_MOZZO_READER_PREF_NAME = "mozzo_reader";
    public static final String SYSTEM_PREFS = "system_prefs";
    public static final String AUDIO_MEDIA_URL = "audio_url";
    public static final String MEDIA_IMAGE_URL = "image_url";
    public static final String MEDIA_LENGTH = "media_length";
    public static final String MEDIA_POSITION = "media_position";
    public static final String AUDIO_SPEED = "audio_speed";
    public static final String MEDIA_STATUS = "status";
    /**
     * SimpleDateFormat patterns: HH is the hour of day from 0 to 23, so 3725 seconds shows as
     * "01:02:05" here and as "02:05" in minutes form, where any whole hours are not shown.
     */
    public static final String TIME_FORMAT_IN_HOURS = "HH:mm:ss";
    public static final String TIME_FORMAT_IN_MINUTES = "mm:ss";
    /**
     * Plain int codes; the three values 1, 7 and 11 are distinct, so each error case can be told
     * apart.
     */
    public static final int BILLING_ERROR_DEFAULT = 1;
    public static final int BILLING_ERROR_ALREADY_OWNED = 7;
    public static final int BILLING_NETWORK_ERROR = 11;
    public static final String CATEGORY_TTS = "com.melvarex.plongez.category.TTS";
    public static final String CATEGORY_PODCAST = "com.melvarex.plongez.category.PODCAST";
    public static final String CATEGORY_ACTION = "com.melvarex.plongez.category.ACTION";
    /**
     * Audio-player actions share one prefix and the text-to-speech actions below share another, so
     * ACTION_AUDIO_PAUSE and ACTION_TTS_PAUSE are different strings even though both end in
     * ACTION_PAUSE.
     */
    public static final String ACTION_PLAY_NEW_AUDIO = "com.melvarex.plongez.audioplayer.PLAY_NEW_AUDIO";
    public static final String ACTION_AUDIO_PAUSE = "com.melvarex.plongez.audioplayer.ACTION_PAUSE";
    public static final String ACTION_AUDIO_PLAY = "com.melvarex.plongez.audioplayer.ACTION_PLAY";
    public static final String ACTION_AUDIO_STOP = "com.melvarex.plongez.audioplayer.ACTION_STOP";
    public static final String ACTION_AUDIO_FORWARD = "com.melvarex.plongez.audioplayer.ACTION_FORWARD";
    public static final String ACTION_AUDIO_REWIND = "com.melvarex.plongez.audioplayer.ACTION_REWIND";
    public static final String ACTION_AUDIO_SET_POSITION = "com.melvarex.plongez.audioplayer.ACTION_SET_POSITION";
    public static final String ACTION_AUDIO_SET_SPEED = "com.melvarex.plongez.audioplayer.ACTION_SET_SPEED";
    public static final String ACTION_READ = "com.melvarex.plongez.action.READ";
    public static final String ACTION_TTS_PAUSE = "com.melvarex.plongez.tts.ACTION_PAUSE";
    public static final String ACTION_TTS_PLAY = "com.melvarex.plongez.tts.ACTION_PLAY";
    public static final String ACTION_TTS_STOP = "com.melvarex.plongez.tts.ACTION_STOP";
    public static final String SUB_TITLE = "sub_title";
    public static final String FORMER_PURCHASE_TOKEN = "formerPurchaseToken";
    public static final String TRACKING_CONSENT = "trackingConsent";
    public static final String CONSENT_FRAGMENT_TAG = "consent_fragment";
    public static final String USER_CONSENT_POPUP_FRAGMENT_TAG = "user_consent_popup_fragment";
    public static final String PERSISTENT_DIALOG_TAG = "persistent_dialog_tag";
    public static final String MODULE_TITLE_FONT = "moduleTitleFont";
    public static final String MODULE_BACKGROUND_COLOR = "moduleBackgroundColor";
    /**
     * A String.format template: formatting it with "Serif.ttf" yields "fonts/Serif.ttf".
     */
    public static final String FONTS_ASSET_PATH = "fonts/%s";
    public static final String FORMER_PRODUCT_ID = "formerProductId";
    public static final String AUTO_RENEWING = "autoRenewing";

    public static final String READER_MENU_FRAGMENT_TAG = "reader_menu_fragment";
    public static final String REFLOW_GALLERY_FRAGMENT_TAG = "reflow_gallery_fragment";
    public static final String REFLOW_GALLEY_URL = "http://launchgallery.example";
    public static final String SETTINGS_FRAGMENT_TAG = "settings_fragment";
    public static final String REFLOW_ZOOM_FACTOR = "reflow_zoom_factor";
    public static final String FULLSCREEN_FRAGMENT_TITLE = "fullscreen_fragment";
    public static final String ABOUT_FRAGMENT_TAG = "about_fragment";

    public static final String MC_SEARCH_FRAGMENT_TAG = "mc_search_web_fragment";
    public static final String READER_BOOKMARKS_FRAGMENT_TAG = "reader_bookmarks_fragment";
    public static final String READER_TABLE_OF_CONTENTS_FRAGMENT_TAG = "reader_table_of_contents_fragment";
    public static final String READER_SEARCH_LIST_FRAGMENT_TAG = "reader_search_list_fragment";
    public static final String SEARCH_OPTIONS_FRAGMENT_TAG = "search_options_fragment";
    public static final String SEARCH_DETAIL_FRAGMENT_TAG = "search_detail_fragment";
    public static final String READER_RAILWAY_FRAGMENT_TAG = "reader_railway_fragment";

    public static final String SORT_BY = "sortBy";
    /**
     * Accepted values for the SORT_BY key.
     */
    public static final String SORT_BY_PERTINENCE = "pertinence";
    public static final String SORT_BY_DATE = "date";
    public static final String SEARCH_MODE = "searchMode";
    /**
     * Accepted values for the SEARCH_MODE key, in upper case.
     */
    public static final String SEARCH_MODE_AND = "AND";
    public static final String SEARCH_MODE_OR = "OR";
    public static final String SEARCH_MODE_EQUAL = "EQUAL";
    public static final String START_PAGE = "START_PAGE";
    /**
     * SimpleDateFormat pattern with a weekday name, day, month name, four-digit year, a time whose
     * hour kk runs 1 to 24, and a numeric zone offset such as +0100.
     */
    public static final String RSS_DATE_FORMAT_1 = "EEE, dd MMM yyyy kk:mm:ss Z";
    /**
     * Second RSS date layout, with the literal letter T between the date and the time.
     */
    public static final String RSS_DATE_FORMAT_2 = "yyyy-MM-dd'T'HH:mm:ss+SS:SS";
    /**
     * Day-precision pattern: year, month and day joined by hyphens, with no time part.
     */
    public static final String SOURCE_DATE_FORMAT = "yyyy-MM-dd";
    public static final String CONTAINER_ID = "containerId";
    public static final String CONTENT_NAME = "contentName";
    public static final String RUBRICS = "rubrics";
    public static final String PROFILES = "profiles";
    public static final String SEARCH_ID = "searchId";
    public static final String CORPORATE_PROFILE = "profile";
    public static final String ACTION_PREFIX = "mozzo://";
    public static final String ACTION_RVF_SEARCH = "rvfSearch";
    public static final String ACTION_OVERVIEW_ENTRIES_IDENTIFIER = "overview_entries_identifier";
    public static final String APP_ID_PARAM = "appId";
    public static final String REGISTRATION_ID_PARAM = "regId";
    public static final String ACTION_PARAM_IDENTIFIER = "action_identifier";
    public static final String ACTION_PARAM_JSON = "action_json";
    public static final String ACTION_PARAM_URL = "action_url";
    public static final String ACTION_PARAM_STORE_URL = "action_store_url";

    public static final String SCREEN_RESOLUTION = "screenResolution";
    public static final String CONTENT_DATE = "CONTENT_DATE";
    public static final String CORPORATE_CONNECTION_FRAGMENT_TAG = "corporate_connection_fragment";
    public static final String DISPLAY_AVAILABLE_SUBS = "display_available_subs";

    public static final String KIOSK_USER_TOKEN = "kioskUserToken";
    /**
     * Its value "protection_algorithm" differs from PROTECTION_ALGORITHM's "protectionAlgorithm",
     * so the two names cannot be swapped.
     */
    public static final String ACTION_PARAM_PROTECTION_NAME = "protection_algorithm";
    /**
     * Holds only the name under which a key is passed, not key material.
     */
    public static final String PDF_DECRYPTION_KEY = "PDF_DECRYPTION_KEY";
    public static final String LOCALE = "locale";

    // Server endpoints
    private static final String prod = "https://kiosk.example/api57/";
    private static final String preprod = "https://preprod-kiosk.example/api57/";
    private static final String SERVER_NAME = "https://kiosk.example/api57/";
    /**
     * The full endpoint is written out rather than built from SERVER_NAME, so it keeps its value
     * when SERVER_NAME changes.
     */
    public static final String FETCH_APPLICATION_DATA_URL = "https://kiosk.example/api57/fetchApplicationData";

    public static final String WORK_FRAGMENT_TAG = "work_fragment";
    public static final String ACTION_CANCEL_DOWNLOAD = "com.melvarex.plongez.action.CANCEL_DOWNLOAD";
    public static final String ACTION_RESUME_DOWNLOAD = "com.melvarex.plongez.action.RESUME_DOWNLOAD";
    public static final String ACTION_MCI_SEARCH = "mciSearch";

    /**
     * API key string for the Flurry analytics service.
     */
    public static final String FLURRY_KEY = "YOUR_FLURRY_API_KEY";
    public static final String OFFERED_ISSUES = "offeredIssues";
    public static final String DOCUMENT_NAME = "DOCUMENT_NAME";
    public static final String START_DATE = "startDate";
    public static final String END_DATE = "endDate";
    public static final String FILE_URL = "fileUrl";
    public static final String SIBLING_ISSUE_DISPLAYED_FROM = "siblingIssueDisplayedFrom";

    /**
     * A short name, "to", for the mail recipient field.
     */
    public static final String ACTION_MAIL_TO = "to";
    public static final String ORDER_ID = "orderId";

    /**
     * Written as "final static", which means the same as "static final" in Java.
     */
    public final static String PROTECTION_ALGORITHM = "protectionAlgorithm";
    /**
     * The value lacks the REFLOW prefix that the constant's name carries.
     */
    public final static String REFLOW_LAST_SELECTED_PAGE = "LAST_SELECTED_PAGE";

    // Publication options name
    public static final String ISSUE_DISPLAY_RANGE = "issueDisplayRange";
    public static final String ISSUE_ROOT_DIR = "ISSUE_ROOT_DIR";
    public static final String ISSUE_DIR_PATH = "ISSUE_DIR_PATH";
    public static final String READING_DIRECTION = "READING_DIRECTION";
    public static final String READER_SEARCH_ENABLED = "SEARCH_ENABLED";
    /**
     * A file name, not a key; it keeps its ".idx" extension as written.
     */
    public static final String INDEXES_FILE_NAME = "indexes.idx";
    /**
     * Its value "table_of_contents" differs from READER_TABLE_OF_CONTENTS_FRAGMENT_TAG, so the two
     * tags stay apart.
     */
    public static final String ISSUE_TABLE_OF_CONTENTS_FRAGMENT_TAG = "table_of_contents";
    public static final String ISSUE_PRICE = "ISSUE_PRICE";

    /**
     * Key written in upper case, like the publication option names above.
     */
    public static final String ID_FOR_PUBLISHER = "ID_FOR_PUBLISHER";
}
