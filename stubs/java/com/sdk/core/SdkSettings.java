/*
 * Stand-in for an outside SDK's settings, which no registry serves: it keeps the debug mode it is
 * given and does no more.
 */
package com.sdk.core;

public class SdkSettings {

    static boolean debugMode;

    public static void setDebugMode(boolean debugMode) {
        SdkSettings.debugMode = debugMode;
    }
}
