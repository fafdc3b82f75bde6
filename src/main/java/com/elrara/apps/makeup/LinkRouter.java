/*
 * Routes a link string to a screen or an action. A link with the scheme "mu" is dispatched on its
 * authority to the in-app web view, the upgrade check, a download, a theme list or an article
 * detail. Any other link goes to an external browser. The calling activity is kept in a static
 * field only for the length of one execute call, so the private handlers can reach it, and it is
 * cleared afterwards whether routing succeeded or threw.
 */
package com.elrara.apps.makeup;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.elrara.apps.makeup.article.MakeupArticleEntity;
import com.elrara.apps.makeup.browser.BrowserActivity;
import com.elrara.apps.makeup.detail.MakeupArticleDetailActivity;
import com.elrara.apps.makeup.theme.MakeupThemeActivity;
import com.elrara.libs.download.DownloadHelper;
import com.elrara.libs.upgrade.UpgradeManager;
import com.common.android.lib.util.LogUtil;
import com.common.android.lib.widget.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class LinkRouter {

    private static final String logTag = LinkRouter.class.getSimpleName();

    /**
     * Null outside an execute call. It is read by every private open handler reached through
     * dispatch.
     */
    private static Activity currentActivity;

    /**
     * Returns false for null or empty input and when a handler throws, and true otherwise. Because
     * openInBrowser catches a missing browser itself, that case still returns true.
     */
    public static boolean execute(Activity activity, String url) {
        boolean result = false;
        LogUtil.debug(logTag, "LinkRouter.execute() link = " + url);
        if (url == null || "".equals(url)) {
            return result;
        }
        try {
            url = url.trim();
            currentActivity = activity;
            Uri uri = Uri.parse(url);
            if ("mu".equals(uri.getScheme())) {
                dispatch(uri);
            } else {
                openInBrowser(currentActivity, url);
            }
            result = true;
            currentActivity = null;
        } catch (Exception e) {
            e.printStackTrace();
            currentActivity = null;
        }
        return result;
    }

    public static void openInBrowser(Activity activity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show(activity, "\u6253\u5f00\u5931\u8d25\uff0c\u672a\u627e\u5230\u6d4f\u89c8\u5668");
        }
    }

    private static void dispatch(Uri uri) {
        // An authority matching none of the branches does nothing, yet execute still reports true.
        String host = uri.getAuthority();
        if ("webview".equals(host)) {
            openWebView(uri);
        } else if ("upgrade".equals(host)) {
            openUpgrade();
        } else if ("download".equals(host)) {
            openDownload(uri);
        } else if ("theme".equals(host)) {
            openTheme(uri);
        } else if ("detail".equals(host)) {
            openDetail(uri);
        }
    }

    private static void openWebView(Uri uri) {
        String title = uri.getQueryParameter("title");
        String url = uri.getQueryParameter("url");
        try {
            // A decoding failure is only logged, and the parameter is then passed on as read.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BrowserActivity.start(currentActivity, title, url);
    }

    private static void openUpgrade() {
        UpgradeManager.checkUpgrade(currentActivity);
    }

    private static void openDownload(Uri uri) {
        // The raw, still-encoded query is split by hand instead of read with getQueryParameter.
        // Only the url part is URL-decoded; title and desc are passed on as they appear. All three
        // markers must be present, otherwise nothing happens.
        String query = uri.getQuery();
        if (query.indexOf("url=") >= 0  && query.indexOf("&title=") >= 0  && query.indexOf("&desc=") >= 0 ) {
            String url = null, title = null, desc = null;
            // Example: "url=a%2Fb&title=T&desc=D" splits at "&title=" into "url=a%2Fb" and
            // "T&desc=D", which gives url "a/b" after decoding, title "T" and desc "D". The else
            // branch handles desc coming before title. In both branches the query is expected to
            // begin with "url=", because those four characters are cut off by length.
            if (query.indexOf("&title=") < query.indexOf("&desc=")) {
                String[] tmpArray = query.split("&title=");
                url = tmpArray[0].substring("url=".length());
                tmpArray = tmpArray[1].split("&desc=");
                title = tmpArray[0];
                desc = tmpArray[1];
            } else {
                String[] tmpArray = query.split("&desc=");
                url = tmpArray[0].substring("url=".length());
                tmpArray = tmpArray[1].split("&title=");
                desc = tmpArray[0];
                title = tmpArray[1];
            }
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            DownloadHelper.download(currentActivity, url, title, desc);
        }
    }

    private static void openTheme(Uri uri) {
        String id = uri.getQueryParameter("id");
        String name = uri.getQueryParameter("name");
        // The name is passed before the id here.
        MakeupThemeActivity.start(currentActivity, name, id);
    }

    private static void openDetail(Uri uri) {
        String id = uri.getQueryParameter("id");
        String name = uri.getQueryParameter("name");
        // The entity carries only the id and name from the link, with 0L and "" for its remaining
        // constructor arguments.
        MakeupArticleEntity entity = new MakeupArticleEntity(id, name, 0L, "");
        MakeupArticleDetailActivity.start(currentActivity, entity);
    }

}
