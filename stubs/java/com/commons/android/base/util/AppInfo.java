/* Stand-in for an outside library that no registry serves. */
package com.commons.android.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfo {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
