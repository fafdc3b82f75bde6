package com.elrara.apps.makeup.theme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.elrara.apps.makeup.R;
import com.elrara.apps.makeup.about.AboutActionListener;
import com.elrara.apps.makeup.article.ArticleAdapter;
import com.elrara.apps.makeup.article.MakeupArticleEntity;
import com.elrara.apps.makeup.config.AppConfig;
import com.elrara.libs.api.ApiClient;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.titlebar.TitleBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A theme's articles in two columns. MakeupClassActivity is the same screen for a class.
 */
public class MakeupThemeActivity extends BaseActivity {

    protected static final String EXTRA_NAME = "name";
    protected static final String EXTRA_ID = "id";

    private TitleBarHelper titleBar;
    private ArticleAdapter adapter;

    public static void start(Activity from, String name, String id) {
        Intent intent = new Intent(from, MakeupThemeActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_ID, id);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_list);
        titleBar = new TitleBarHelper(getWindow().getDecorView());
        titleBar.getTitleView().setText(getIntent().getStringExtra(EXTRA_NAME));
        titleBar.setActionListener(new AboutActionListener(this));

        adapter = new ArticleAdapter(new ArrayList<MakeupArticleEntity>());
        GridView grid = (GridView) findViewById(R.id.article_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new ArticleClickListener(this));
        ApiClient.get(getListUrl() + getIntent().getStringExtra(EXTRA_ID), new ArticleListCallback(this));
    }

    protected String getListUrl() {
        return AppConfig.BASE_URL + "/theme?id=";
    }

    /**
     * A screen started without a name takes the one that the server gives.
     */
    void showArticles(String name, List<MakeupArticleEntity> articles) {
        if (getIntent().getStringExtra(EXTRA_NAME) == null) {
            titleBar.getTitleView().setText(name);
        }
        adapter.articles = articles;
        adapter.notifyDataSetChanged();
    }
}
