/*
 * Contract for null-object models: callers test isNil instead of testing for null.
 */
package com.melvarex.model;

/**
 * An object that stands for "none" when nil, instead of null.
 */
public interface NullObject {
    boolean isNil();
}
