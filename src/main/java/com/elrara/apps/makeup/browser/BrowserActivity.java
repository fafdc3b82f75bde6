/*
 * Web page screen: callers launch it with a title and a URL as Intent extras, and onCreate shows
 * the title in the title bar and loads the URL into a WebView. Subclasses use the protected start
 * to launch themselves with the same two extras.
 */
package com.elrara.apps.makeup.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrara.apps.makeup.R;
import com.elrara.apps.makeup.about.AboutActionListener;
import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.titlebar.TitleBarHelper;

public class BrowserActivity extends BaseActivity {

    public static void start(Activity from, String title, String url) {
        start(from, BrowserActivity.class, title, url);
    }

    /**
     * The screen parameter lets a subclass, such as the article detail page, be started with the
     * extras this onCreate reads.
     */
    protected static void start(Activity from, Class<? extends BrowserActivity> screen, String title, String url) {
        from.startActivity(new Intent(from, screen).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser);
        TitleBarHelper titleBar = new TitleBarHelper(getWindow().getDecorView());
        titleBar.getTitleView().setText(getIntent().getStringExtra("title"));
        // The title-bar action finishes this activity.
        titleBar.setActionListener(new AboutActionListener(this));

        WebView webView = (WebView) findViewById(R.id.web_view);
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
