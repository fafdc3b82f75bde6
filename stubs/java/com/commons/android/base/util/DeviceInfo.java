/* Stand-in for an outside library that no registry serves. */
package com.commons.android.base.util;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {

    public static String describe(Context context) {
        return Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }
}
