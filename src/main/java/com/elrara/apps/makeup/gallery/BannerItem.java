/*
 * Wraps one banner object from the server's JSON and reads its image URL and link on demand;
 * parseList turns a JSON array into a list of these.
 */
package com.elrara.apps.makeup.gallery;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BannerItem {

    private final JSONObject json;

    BannerItem(JSONObject json) {
        this.json = json;
    }

    public String getImageUrl() {
        // optString does not throw for a missing key; it falls back to its default.
        return json.optString("img");
    }

    public String getLink() {
        return json.optString("link");
    }

    public static List<BannerItem> parseList(JSONArray array) throws JSONException {
        List<BannerItem> items = new ArrayList<BannerItem>();
        for (int i = 0; i < array.length(); i++) {
            // An element that is not a JSON object makes getJSONObject throw, so one bad entry
            // fails the whole list.
            items.add(new BannerItem(array.getJSONObject(i)));
        }
        return items;
    }
}
