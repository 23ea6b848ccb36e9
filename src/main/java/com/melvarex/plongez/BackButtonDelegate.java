package com.melvarex.plongez;

/**
 * Single-method interface, so it can be implemented with a lambda.
 */
public interface BackButtonDelegate {
    /**
     * Should return true if the back button press event has been handled
     *
     * @return true if the event was handled
     */
    boolean onBackButtonPressedEventHandled();
}
