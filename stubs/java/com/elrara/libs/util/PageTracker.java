/* Stand-in for an outside SDK: it keeps what it is given. */
package com.elrara.libs.util;

import android.content.Context;

public class PageTracker {

    static Context context;
    static boolean resumed;

    public static void init(Context context) {
        PageTracker.context = context;
    }

    public static void onPageResume() {
        resumed = true;
    }

    public static void onPagePause() {
        resumed = false;
    }
}
