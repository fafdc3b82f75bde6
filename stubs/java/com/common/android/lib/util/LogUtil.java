/* Stand-in for the outside common library's log helper, which no registry serves. */
package com.common.android.lib.util;

import android.util.Log;

public class LogUtil {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
