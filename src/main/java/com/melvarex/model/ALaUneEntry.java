package com.melvarex.model;

/**
 * POJO for the A la une entry in the overview json.
 */
public class ALaUneEntry extends OverviewEntry {

    /**
     * Both fields are public and mutable, with no checks on what is stored.
     */
    public String contentId;
    /**
     * A String, unlike the int color in CategoryPreviewEntry.
     */
    public String color;

}
