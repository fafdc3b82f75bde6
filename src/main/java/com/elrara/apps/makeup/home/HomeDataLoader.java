/*
 * Starts a request for the home banners at BASE_URL/banner and leaves parsing and delivery to the
 * given callback.
 */
package com.elrara.apps.makeup.home;

import android.app.Activity;

import com.elrara.apps.makeup.config.AppConfig;
import com.elrara.libs.api.ApiClient;
import com.elrara.libs.net.JsonCallback;

public class HomeDataLoader {

    public static void load(Activity activity, JsonCallback callback) {
        ApiClient.get(AppConfig.BASE_URL + "/banner", callback);
    }
}
