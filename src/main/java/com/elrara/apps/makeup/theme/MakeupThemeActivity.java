/*
 * Article grid for a theme: onCreate reads the name and id extras, shows the name as the title and
 * requests getListUrl() plus the id. The response is handled in two steps: parseResponse builds
 * the list and keeps the server's name, then onResult shows them. Tapping a cell opens that
 * article's detail page. Subclasses change only the URL prefix, as the class page does.
 */
package com.elrara.apps.makeup.theme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.elrara.apps.makeup.R;
import com.elrara.apps.makeup.about.AboutActionListener;
import com.elrara.apps.makeup.article.ArticleAdapter;
import com.elrara.apps.makeup.article.MakeupArticleEntity;
import com.elrara.apps.makeup.config.AppConfig;
import com.elrara.apps.makeup.detail.MakeupArticleDetailActivity;
import com.elrara.libs.api.ApiClient;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.titlebar.TitleBarHelper;
import com.elrara.libs.net.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MakeupThemeActivity extends BaseActivity
        implements JsonCallback<List<MakeupArticleEntity>>, AdapterView.OnItemClickListener {

    private TitleBarHelper titleBar;
    /**
     * The adapter starts empty so the grid can be attached before the response arrives; onResult
     * later swaps in the server's list.
     */
    private ArticleAdapter adapter = new ArticleAdapter(new ArrayList<MakeupArticleEntity>());
    private String name;

    public static void start(Activity from, String name, String id) {
        from.startActivity(new Intent(from, MakeupThemeActivity.class).putExtra("name", name).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_list);
        titleBar = new TitleBarHelper(getWindow().getDecorView());
        titleBar.getTitleView().setText(getIntent().getStringExtra("name"));
        titleBar.setActionListener(new AboutActionListener(this));
        GridView grid = (GridView) findViewById(R.id.article_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        // Theme id 1, for example, requests BASE_URL/theme?id=1; the extra is appended as given.
        ApiClient.get(getListUrl() + getIntent().getStringExtra("id"), this);
    }

    /**
     * Subclasses override this to point at another list endpoint; the result must end where the id
     * can be appended.
     */
    protected String getListUrl() {
        return AppConfig.BASE_URL + "/theme?id=";
    }

    @Override
    public List<MakeupArticleEntity> parseResponse(JSONObject json) throws JSONException {
        // The name is kept in a field because onResult, which needs it, receives only the list, so
        // parseResponse must run first for the same response.
        name = json.optString("name");
        // A response without a data array throws JSONException here.
        return MakeupArticleEntity.parseList(json.getJSONArray("data"));
    }

    /** A class page takes its title from the server. */
    @Override
    public void onResult(List<MakeupArticleEntity> articles) {
        // Theme pages are started with a name, so the server's name replaces the title only when
        // that extra is absent, as on a page started through MakeupClassActivity.start.
        if (getIntent().getStringExtra("name") == null) {
            titleBar.getTitleView().setText(name);
        }
        // The list is replaced, not copied, and onItemClick indexes this same list, so positions
        // match what the grid shows once notifyDataSetChanged has redrawn it.
        adapter.articles = articles;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int errorCode, String msg) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MakeupArticleDetailActivity.start(this, adapter.articles.get(position));
    }
}
