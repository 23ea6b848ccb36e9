package com.melvarex.model;

/**
 * Base of the entries listed in the overview.
 */
public abstract class OverviewEntry {
}
