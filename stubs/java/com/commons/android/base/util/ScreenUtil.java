/* Stand-in for an outside library that no registry serves. */
package com.commons.android.base.util;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
