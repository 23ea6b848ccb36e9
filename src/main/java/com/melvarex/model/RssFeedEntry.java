/*
 * Plain overview entry holding feed URLs, a tag name, a protection algorithm, an orientation and a
 * free-preview flag.
 */
package com.melvarex.model;

import java.util.List;

public class RssFeedEntry extends OverviewEntry {

    public List<String> feedUrls;
    public String tagName;
    public ProtectionAlgoType protectionAlgoType;
    public Orientation orientation;
    public boolean articleFreePreviewAvailable;
}
