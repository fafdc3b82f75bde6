package com.elrara.apps.makeup.view;

import android.app.Activity;

import com.elrara.apps.makeup.about.AboutActivity;
import com.elrara.apps.makeup.dialog.DialogCallback;

/**
 * The notice's positive button opens About; the other only closes it.
 */
class NoticeCallback implements DialogCallback {

    final Activity activity;

    NoticeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AboutActivity.start(activity);
    }

    @Override
    public void onCancel() {
    }
}
