/*
 * Stand-in for the outside libraries' set-up, which no registry serves: it keeps what it is given
 * and does no more.
 */
package com.elrara.libs.base;

import android.content.Context;

public class LibraryInit {

    static Context context;
    static boolean debug;

    public static void init(Context context, boolean debug) {
        LibraryInit.context = context;
        LibraryInit.debug = debug;
    }
}
