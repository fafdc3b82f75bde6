package com.elrara.apps.makeup.clazz;

import android.app.Activity;
import android.content.Intent;

import com.elrara.apps.makeup.config.AppConfig;
import com.elrara.apps.makeup.theme.MakeupThemeActivity;

/**
 * A class's articles: the theme screen on the class list, titled with the name the server gives.
 */
public class MakeupClassActivity extends MakeupThemeActivity {

    public static void start(Activity from, String id) {
        Intent intent = new Intent(from, MakeupClassActivity.class);
        intent.putExtra(EXTRA_ID, id);
        from.startActivity(intent);
    }

    @Override
    protected String getListUrl() {
        return AppConfig.BASE_URL + "/class?id=";
    }
}
