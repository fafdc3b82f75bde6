/*
 * Class article list: the theme list page, fetching from the class endpoint, so id 8 requests
 * BASE_URL/class?id=8. Only the id is passed, so the title comes from the server.
 */
package com.elrara.apps.makeup.clazz;

import android.app.Activity;
import android.content.Intent;

import com.elrara.apps.makeup.config.AppConfig;
import com.elrara.apps.makeup.theme.MakeupThemeActivity;

public class MakeupClassActivity extends MakeupThemeActivity {

    public static void start(Activity from, String id) {
        from.startActivity(new Intent(from, MakeupClassActivity.class).putExtra("id", id));
    }

    @Override
    protected String getListUrl() {
        return AppConfig.BASE_URL + "/class?id=";
    }
}
