/*
 * Contract for models that are read from a JSONObject and written back into one.
 */
package com.melvarex.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An object that is filled from JSON and can be written back to it.
 */
public interface JSONParcelable {
    void fillObjectFromJSON(JSONObject jsonObject) throws JSONException;

    JSONObject parseToJSON();
}
