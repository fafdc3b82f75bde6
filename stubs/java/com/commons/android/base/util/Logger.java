/* Stand-in for an outside library that no registry serves. */
package com.commons.android.base.util;

import android.util.Log;

public class Logger {

    static boolean debug;

    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    public static void log(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }
}
