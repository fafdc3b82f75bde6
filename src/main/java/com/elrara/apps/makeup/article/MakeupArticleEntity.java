/*
 * Article record built from the server's JSON: parseList turns each array element into an entity,
 * fills missing keys with defaults and sets the deleted flag, which nothing but parseList writes.
 * Because it is Serializable, an entity can be put into an Intent or a Bundle.
 */
package com.elrara.apps.makeup.article;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MakeupArticleEntity implements Serializable {

    private final String id;
    private final String title;
    private final long clickCount;
    private final String img;
    /**
     * This field is not final because parseList sets it after construction; an entity made through
     * the constructor alone keeps false.
     */
    private boolean deleted;

    public MakeupArticleEntity(String id, String title, long clickCount, String img) {
        this.id = id;
        this.title = title;
        this.clickCount = clickCount;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getClickCount() {
        return clickCount;
    }

    public String getImg() {
        return img;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public static List<MakeupArticleEntity> parseList(JSONArray array) throws JSONException {
        List<MakeupArticleEntity> articles = new ArrayList<MakeupArticleEntity>();
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws JSONException if an element is not an object, which aborts the
            // whole list; an empty array gives an empty list.
            JSONObject json = array.getJSONObject(i);
            // optString, optLong and optBoolean fall back to defaults for a missing key, so an
            // incomplete element still gives an entity instead of throwing.
            MakeupArticleEntity entity = new MakeupArticleEntity(json.optString("id"), json.optString("title"),
                    json.optLong("clickCount"), json.optString("img"));
            entity.deleted = json.optBoolean("deleted");
            articles.add(entity);
        }
        return articles;
    }
}
