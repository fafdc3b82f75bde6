/* Stand-in for an outside SDK: it keeps what it is given. */
package com.elrara.libs.service;

import android.content.Context;

public class ServiceHelper {

    static Context context;

    public static void start(Context context) {
        ServiceHelper.context = context;
    }

    public static void refresh(Context context) {
        ServiceHelper.context = context;
    }
}
