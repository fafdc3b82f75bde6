package com.elrara.apps.makeup.about;

import android.app.Activity;
import android.view.View;

/**
 * The title bar's back button: it finishes the screen. About and the list and browser screens
 * share it.
 */
public class AboutActionListener implements View.OnClickListener {

    final Activity activity;

    public AboutActionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
