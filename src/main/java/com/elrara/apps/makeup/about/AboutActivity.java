/*
 * About screen. start launches it from any activity. onCreate inflates its layout, sets the title
 * bar text to the about string and installs an action listener bound to this activity.
 */
package com.elrara.apps.makeup.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elrara.apps.makeup.R;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.titlebar.TitleBarHelper;

public class AboutActivity extends BaseActivity {

    public static void start(Activity from) {
        Intent intent = new Intent(from, AboutActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        setupViews();
    }

    private void setupViews() {
        TitleBarHelper helper = new TitleBarHelper(getWindow().getDecorView());
        helper.getTitleView().setText(R.string.action_about);
        helper.setActionListener(new AboutActionListener(this));
    }
}
