package com.elrara.apps.makeup.theme;

import com.common.android.lib.widget.ToastUtil;
import com.elrara.apps.makeup.article.MakeupArticleEntity;
import com.elrara.libs.net.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 文章列表回调: the answer is {"name": ..., "data": [articles]}.
 */
class ArticleListCallback implements JsonCallback<List<MakeupArticleEntity>> {

    final MakeupThemeActivity activity;
    String name;

    ArticleListCallback(MakeupThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<MakeupArticleEntity> parseResponse(JSONObject json) throws JSONException {
        name = json.optString("name");
        return MakeupArticleEntity.parseList(json.getJSONArray("data"));
    }

    @Override
    public void onResult(List<MakeupArticleEntity> data) {
        activity.showArticles(name, data);
    }

    @Override
    public void onError(int errorCode, String msg) {
        ToastUtil.show(activity, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
    }
}
