package com.elrara.apps.makeup.gallery;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BannerItem {

    private final String imageUrl;
    private final String link;

    public BannerItem(String imageUrl, String link) {
        this.imageUrl = imageUrl;
        this.link = link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public static List<BannerItem> parseList(JSONArray array) throws JSONException {
        List<BannerItem> items = new ArrayList<BannerItem>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            items.add(new BannerItem(json.optString("img"), json.optString("link")));
        }
        return items;
    }
}
