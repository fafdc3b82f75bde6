/* Stand-in for an outside library that no registry serves: asks the content server. */
package com.elrara.libs.upgrade;

import android.app.Activity;

import com.commons.android.base.ui.ToastUtil;
import com.elrara.apps.makeup.config.AppConfig;
import com.elrara.libs.api.ApiClient;
import com.elrara.libs.download.DownloadHelper;
import com.elrara.libs.net.JsonCallback;

import org.json.JSONObject;

public class UpgradeManager implements JsonCallback<JSONObject> {

    final Activity activity;

    UpgradeManager(Activity activity) {
        this.activity = activity;
    }

    public static void checkUpgrade(Activity activity) {
        ApiClient.get(AppConfig.BASE_URL + "/upgrade", new UpgradeManager(activity));
    }

    @Override
    public JSONObject parseResponse(JSONObject json) throws org.json.JSONException {
        try {
            long installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            return json.getLong("versionCode") > installed ? json : null;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return json;
        }
    }

    @Override
    public void onResult(JSONObject newest) {
        if (newest != null) {
            DownloadHelper.download(activity, newest.optString("url"), newest.optString("versionName"), "\u65b0\u7248\u672c");
        } else {
            ToastUtil.show(activity, "\u5df2\u662f\u6700\u65b0\u7248\u672c");
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        ToastUtil.show(activity, "\u68c0\u67e5\u66f4\u65b0\u5931\u8d25");
    }
}
