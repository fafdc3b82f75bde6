/*
 * Stand-in for the outside upgrade library, which no registry serves: asks the content server's
 * /upgrade for the newest version and downloads it when it is newer than the installed one.
 */
package com.elrara.libs.upgrade;

import android.app.Activity;

import com.elrara.apps.makeup.config.AppConfig;
import com.elrara.libs.api.ApiClient;

public class UpgradeManager {

    public static void checkUpgrade(Activity activity) {
        ApiClient.get(AppConfig.BASE_URL + "/upgrade", new UpgradeCallback(activity));
    }
}
