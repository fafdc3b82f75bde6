/* Stand-in for an outside SDK: it keeps what it is given. */
package com.sdk.core;

public class SdkSettings {

    static boolean debugMode;

    public static void setDebugMode(boolean debugMode) {
        SdkSettings.debugMode = debugMode;
    }
}
