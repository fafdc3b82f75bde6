/*
 * Shows a notice dialog whose text depends on whether this is a first run or a new version, with a
 * positive button that opens the About page. The class also serves as the dialog's callback and
 * keeps the activity that About is started from.
 */
package com.elrara.apps.makeup.view;

import android.app.Activity;

import com.commons.android.base.util.AppInfo;
import com.elrara.apps.makeup.R;
import com.elrara.apps.makeup.about.AboutActivity;
import com.elrara.apps.makeup.dialog.ConfirmDialog;
import com.elrara.apps.makeup.dialog.DialogCallback;
import com.elrara.libs.util.SeenKeyStore;

public class NoticeDialog implements DialogCallback {

    final Activity activity;

    NoticeDialog(Activity activity) {
        this.activity = activity;
    }

    public static void show(Activity activity, boolean needsNotice, boolean isFirstRun) {
        // A first run wins over a new version: show(a, true, true) picks the welcome text, show(a,
        // true, false) the new-version text, and both false the plain description.
        int message = isFirstRun ? R.string.notice_welcome
                : needsNotice ? R.string.notice_new_version : R.string.notice_description;
        ConfirmDialog dialog = new ConfirmDialog(activity, activity.getString(message), new NoticeDialog(activity));
        dialog.setPositiveText(activity.getString(R.string.action_about));
        dialog.show();
        // The current version name is recorded after the dialog is shown, so later runs can tell
        // that this version's notice was already seen.
        if (needsNotice) {
            SeenKeyStore.add(activity, AppInfo.getVersionName(activity));
        }
    }

    @Override
    public void onConfirm() {
        AboutActivity.start(activity);
    }

    @Override
    public void onCancel() {
    }
}
