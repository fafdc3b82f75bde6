package com.elrara.apps.makeup.theme;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.elrara.apps.makeup.article.MakeupArticleEntity;
import com.elrara.apps.makeup.detail.MakeupArticleDetailActivity;

/**
 * Opens the clicked article.
 */
class ArticleClickListener implements AdapterView.OnItemClickListener {

    final Activity activity;

    ArticleClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MakeupArticleDetailActivity.start(activity, (MakeupArticleEntity) parent.getItemAtPosition(position));
    }
}
