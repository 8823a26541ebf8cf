/*
 * Holds one process-wide switch, enabled, which starts false and which any caller can change.
 */
package com.fentenix.cleanweather.model;

public final class FeatureFlags {
    public static boolean enabled = false;
}
