/* Stand-in for an outside SDK: it keeps what it is given. */
package com.elrara.libs.push;

import android.content.Context;

public class PushManager {

    static Context context;
    static Class<?> jumpActivity;
    static int icon;

    public static void init(Context context, Class<?> jumpActivity, int icon) {
        PushManager.context = context;
        PushManager.jumpActivity = jumpActivity;
        PushManager.icon = icon;
    }
}
