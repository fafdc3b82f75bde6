/*
 * Stand-in for the outside library's background service helper, which no registry serves and
 * whose service can't be had: it keeps what it is given and does no more.
 */
package com.elrara.libs.service;

import android.content.Context;

public class ServiceHelper {

    static Context context;
    static long lastRefresh;

    public static void start(Context context) {
        ServiceHelper.context = context.getApplicationContext();
    }

    public static void refresh(Context context) {
        ServiceHelper.context = context;
        lastRefresh = System.currentTimeMillis();
    }
}
