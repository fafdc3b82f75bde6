/* Stand-in for an outside SDK: it keeps what it is given. */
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
