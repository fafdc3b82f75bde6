/* Stand-in for an outside library that no registry serves. */
package com.elrara.libs.launch;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchState {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("launch_state", Context.MODE_PRIVATE);
    }

    public static void setup(Context context, int mode) {
        SharedPreferences preferences = preferences(context);
        preferences.edit().putInt("launches", preferences.getInt("launches", 0) + 1).apply();
    }

    public static boolean isFirstLaunch(Context context) {
        return preferences(context).getInt("launches", 0) == 0;
    }
}
