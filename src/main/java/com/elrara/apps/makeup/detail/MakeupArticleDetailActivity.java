/*
 * Browser page for one article: its title is the article title and its URL is AppUrls.shareUrl
 * followed by the article id, so id 102 loads shareUrl + 102.
 */
package com.elrara.apps.makeup.detail;

import android.app.Activity;

import com.elrara.apps.makeup.article.MakeupArticleEntity;
import com.elrara.apps.makeup.browser.BrowserActivity;
import com.elrara.apps.makeup.config.AppUrls;

public class MakeupArticleDetailActivity extends BrowserActivity {

    public static void start(Activity from, MakeupArticleEntity entity) {
        start(from, MakeupArticleDetailActivity.class, entity.getTitle(), AppUrls.shareUrl + entity.getId());
    }
}
