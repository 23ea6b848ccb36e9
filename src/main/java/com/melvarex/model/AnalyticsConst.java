/*
 * Groups the fixed strings used to label analytics data. Upper-case screen codes with the ATI_
 * prefix come first, then lower-case French event and parameter names grouped by screen under
 * block comments. Every member is a public static final String compile-time constant, so callers
 * read them without an instance. Their values are inlined into any class that uses them, so a
 * changed value needs those classes recompiled too. Several values hold accented characters, so
 * the sources must be compiled with an encoding that keeps them intact.
 */
package com.melvarex.model;

/**
 * Class containing all constants used in the analytics process.
 */
public class AnalyticsConst {

    /**
     * For the screen codes, dropping the ATI_ prefix from the name gives the value, except where
     * noted, so renaming a value changes the label stored for that screen.
     */
    public static final String ATI_LANDING_PAGE = "LANDING_PAGE";
    public static final String ATI_ACCUEIL = "ACCUEIL";
    public static final String ATI_WEB = "WEB";
    public static final String ATI_MES_EDITIONS = "MES_EDITIONS";
    public static final String ATI_PARAMETRES = "PARAMETRES";
    public static final String ATI_PARAMETRES_CONSENTEMENT = "PARAMETRES_CONSENTEMENT";
    public static final String ATI_A_PROPOS = "A_PROPOS";
    public static final String ATI_CONNEXION = "CONNEXION";
    public static final String ATI_COMPTE = "COMPTE";
    public static final String ATI_FICHE_EDITION = "FICHE_EDITION";
    public static final String ATI_SOMMAIRE = "SOMMAIRE";
    public static final String ATI_LISEUSE = "LISEUSE";
    public static final String ATI_MODE_ARTICLE = "MODE_ARTICLE";
    public static final String ATI_RUBRIQUE = "RUBRIQUE";
    public static final String ATI_CATEGORIE = "CATEGORIE";
    public static final String ATI_ABONNEMENTS_STORE = "ABONNEMENTS_STORE";
    /**
     * Unlike the other screen codes, the value is only PLUS, not MENU_PLUS.
     */
    public static final String ATI_MENU_PLUS = "PLUS";
    public static final String ATI_RECHERCHE = "RECHERCHE";
    public static final String ATI_FLUX_RSS = "FLUX_RSS";
    public static final String ATI_EXTRAIT = "EXTRAIT";
    public static final String ATI_ARTICLE_RSS = "ARTICLE_RSS";
    public static final String ATI_FAVORIS = "FAVORIS";

    /*
    Accueil :
     */
    public static final String NB_RESULTS = "nb_résultats";
    /**
     * Each key pairs an English constant name with a short French or camelCase value; for example,
     * PAGE_NUMBER holds page and CONTENT_CODE holds code.
     */
    public static final String NAME = "nom";
    public static final String PAGE_NUMBER = "page";
    public static final String ARTICLE_TITLE = "articleTitre";
    public static final String ARTICLE_ID = "articleId";
    public static final String CONTENT_ID = "contentId";
    public static final String CONTENT_CODE = "code";
    public static final String PRODUCT_ID = "productId";

    /* Liseuse :
    Print issue :
     */
    public static final String REFLOW_ARTICLE_DISPLAYED = "article_reflow_affiché";
    public static final String REFLOW_ARTICLE_SPOKEN = "article_reflow_écouté";
    public static final String RSS_ARTICLE_DISPLAYED = "article_rss_affiché";
    /**
     * The value names the unit as seconds, so any figure stored under this key should be in
     * seconds, not milliseconds.
     */
    public static final String DURATION = "durée_en_secondes";

    /*
    Digital issue :
     */
    public static final String PAGE_DISPLAYED = "page_affichée";

    /**
     * Still under the digital-issue heading, these are events for enrichments, interstitials and
     * web links.
     */
    public static final String ENRICHMENT_ACTIVATED = "enrichissement_affiché";
    public static final String INTERSTITIAL_DISPLAYED = "interstitiel_affiché";
    public static final String INTERSTITIAL_CLICKED = "interstitiel_selectionné";
    public static final String WEB_LINK_OPENED = "lien_web_ouvert";

    /*
    Web :
     */
    public static final String URL = "url";

    /*
    Mes Editions :
     */
    public static final String TYPE = "type";

    /*
    Profil :
     */
    public static final String SUBSCRIBER_CONNECTED = "connecté";
    /**
     * Together with SUBSCRIBER_CONNECTED, this gives the two connection states under the Profil
     * heading.
     */
    public static final String SUBSCRIBER_DISCONNECTED = "déconnecté";

    /*
    Abonnements store :
     */
    public static final String STORE_SUBSCRIBER = "abonné";
    /**
     * The store values separate subscriber status (abonné, non_abonné, abonné_store) from store
     * actions such as a purchase or the offers being shown.
     */
    public static final String STORE_NON_SUBSCRIBER = "non_abonné";
    public static final String STORE_SUBSCRIPTION_PURCHASED = "abonnement_souscrit";
    public static final String STORE_SUBSCRIPTION = "abonné_store";
    public static final String STORE_SUBSCRIPTIONS_DISPLAYED = "offres_abonnements_affichées";

    /*
    Menu Plus :
     */

    public static final String SEARCH_ACTIVATED = "recherche_activée";
    /**
     * KEYWORD holds mot_clé, the key for a search term, next to the SEARCH_ACTIVATED event.
     */
    public static final String KEYWORD = "mot_clé";
    public static final String PAGE_BOOKMARK = "favori_ajouté";
    /**
     * PUSH_ACTIVATED and PUSH_DEACTIVATED are plain state words, unlike the action-style names
     * around them.
     */
    public static final String PUSH_ACTIVATED = "activé";
    public static final String PUSH_DEACTIVATED = "desactivé";
    public static final String ASSOCIATED_APP_OPENED = "application_associée_ouverte";

    /*
    Page issue :
     */
    public static final String ISSUE_PAGE_OPENED = "fiche_édition_ouverte";
    /**
     * Issue-page events, one per action: purchase, share, download and delete.
     */
    public static final String ISSUE_PURCHASED = "édition_achetée";
    public static final String ISSUE_SHARED = "édition_partagée";
    public static final String ISSUE_DOWNLOADED = "édition_téléchargée";
    public static final String ISSUE_DELETED = "édition_supprimée";

    /*
    Recherche :
     */
    public static final String GLOBAL_SEARCH = "recherche_global";
    /**
     * Two search scopes: across all content, or inside one edition.
     */
    public static final String INTERN_SEARCH = "recherche_interne_edition";

    /*
    Paramètres :
     */
    public static final String PUSH_ACTIVATION = "état_activation_push";
    /**
     * Settings keys for the push activation state and the editor subscription.
     */
    public static final String EDITOR_SUBSCRIPTION = "abonnement_éditeur";

    /*
    Analytics Parameters :
     */
    public static final String LIBRARY_CONTAIN_ISSUES = "nb_éditions_téléchargées";
    /**
     * LIBRARY_CONTAIN_ISSUES names a count of downloaded editions, as its value
     * nb_éditions_téléchargées shows, while READ_ISSUE names a single edition that was read.
     */
    public static final String READ_ISSUE = "édition_lue";


}
