/*
 * Part of the UpgradeManager stand-in: compares the server's newest version with the installed
 * versionCode.
 */
package com.elrara.libs.upgrade;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.commons.android.base.ui.ToastUtil;
import com.elrara.libs.download.DownloadHelper;
import com.elrara.libs.net.JsonCallback;

import org.json.JSONObject;

class UpgradeCallback implements JsonCallback<JSONObject> {

    final Activity activity;

    UpgradeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public JSONObject parseResponse(JSONObject json) {
        return json;
    }

    @Override
    public void onResult(JSONObject data) {
        long installed;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        if (data.optLong("versionCode") > installed) {
            CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
            DownloadHelper.download(activity, data.optString("url"), appName + " " + data.optString("versionName"), "\u65b0\u7248\u672c");
        } else {
            ToastUtil.show(activity, "\u5df2\u662f\u6700\u65b0\u7248\u672c");
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        ToastUtil.show(activity, "\u68c0\u67e5\u66f4\u65b0\u5931\u8d25");
    }
}
