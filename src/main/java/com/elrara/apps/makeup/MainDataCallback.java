/*
 * Callback for the home banner request. parseResponse reads the reply's "data" array into banner
 * items. onResult wraps those items in a GalleryAdapter, installs it on the activity's loading
 * view and refreshes that view. onError does nothing, so the gallery is left as it was.
 */
package com.elrara.apps.makeup;

import java.util.List;

import com.elrara.apps.makeup.gallery.BannerItem;
import com.elrara.libs.net.JsonCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取首页滚动图片列表回调
 */
class MainDataCallback implements JsonCallback<List<BannerItem>> {

    final MainActivity activity;

    MainDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<BannerItem> parseResponse(JSONObject json) throws JSONException {
        return parseItems(json);
    }

    @Override
    public void onResult(List<BannerItem> data) {
        showGallery(data);
    }

    @Override
    public void onError(int errorCode, String msg) {

    }

    public List<BannerItem> parseItems(JSONObject json) throws JSONException {
        // getJSONArray throws JSONException when "data" is missing or is not an array.
        JSONArray itemArray = json.getJSONArray("data");
        return BannerItem.parseList(itemArray);
    }

    public void showGallery(List<BannerItem> items) {
        // The activity is passed twice, as the adapter's owner and as its Context.
        activity.loadingView.setGalleryAdapter(new GalleryAdapter(activity, activity, items));
        activity.loadingView.refresh();
    }
}
