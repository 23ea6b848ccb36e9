/*
 * Declares SubscriptionType as an enum type in the model package.
 */
package com.melvarex.model;

public enum SubscriptionType {
}
