/* Stand-in for an outside library that no registry serves. */
package com.elrara.libs.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class SeenKeyStore {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("seen_keys", Context.MODE_PRIVATE);
    }

    public static Set<String> getSeenKeys(Context context) {
        return new HashSet<String>(preferences(context).getStringSet("keys", new HashSet<String>()));
    }

    public static void add(Context context, String key) {
        Set<String> keys = getSeenKeys(context);
        keys.add(key);
        preferences(context).edit().putStringSet("keys", keys).apply();
    }
}
