/* Stand-in for an outside library that no registry serves. */
package com.common.android.lib.util;

import android.util.Log;

public class LogUtil {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
