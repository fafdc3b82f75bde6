/*
 * Click listener that finishes the activity it holds; the browser and list pages set it as their
 * title-bar action so that a tap closes the page.
 */
package com.elrara.apps.makeup.about;

import android.app.Activity;
import android.view.View;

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
