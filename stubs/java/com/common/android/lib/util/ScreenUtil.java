/* Stand-in for an outside library that no registry serves. */
package com.common.android.lib.util;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return com.commons.android.base.util.ScreenUtil.getScreenWidth(context);
    }
}
