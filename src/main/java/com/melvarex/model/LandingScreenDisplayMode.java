/*
 * Declares LandingScreenDisplayMode as an enum type in the model package.
 */
package com.melvarex.model;

public enum LandingScreenDisplayMode {
}
