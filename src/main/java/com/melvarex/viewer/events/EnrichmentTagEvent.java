/*
 * Immutable pair of an enrichment's name and type, carried as an event object with no behaviour
 * beyond its getters.
 */
package com.melvarex.viewer.events;

/**
 * Posted on EventBus's default bus when the reader shows an enrichment.
 */
public class EnrichmentTagEvent {
    private final String enrichmentName;
    private final String enrichmentType;

    public EnrichmentTagEvent(String enrichmentName, String enrichmentType) {
        this.enrichmentName = enrichmentName;
        this.enrichmentType = enrichmentType;
    }

    public String getEnrichmentName() {
        return enrichmentName;
    }

    public String getEnrichmentType() {
        return enrichmentType;
    }
}
