/*
 * Plain issue model that exposes its content id as a public mutable field.
 */
package com.melvarex.model;

public class Issue {
    public String contentId;
}
