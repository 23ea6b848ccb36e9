/*
 * Mutable holder for a named analytics event, created only through newInstance and sent by
 * AnalyticsManager.sendTag.
 */
package com.melvarex.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named analytics event with its parameters, kept in the order they were added.
 */
public class AnalyticTag {
    private final String name;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    private AnalyticTag(String name) {
        this.name = name;
    }

    public static AnalyticTag newInstance(String name) {
        return new AnalyticTag(name);
    }

    public void addParameter(String key, String value) {
        // A repeated key replaces the earlier value but keeps its first position.
        parameters.put(key, value);
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getParameters() {
        // Returns the field itself, so changes made by callers alter this tag.
        return parameters;
    }
}
