package com.elrara.apps.makeup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.makeup.about.AboutActivity;
import com.elrara.apps.makeup.article.ArticleAdapter;
import com.elrara.apps.makeup.article.MakeupArticleEntity;
import com.elrara.apps.makeup.browser.BrowserActivity;
import com.elrara.apps.makeup.clazz.MakeupClassActivity;
import com.elrara.apps.makeup.config.AppUrls;
import com.elrara.apps.makeup.detail.MakeupArticleDetailActivity;
import com.elrara.apps.makeup.dialog.ConfirmDialog;
import com.elrara.apps.makeup.dialog.DialogCallback;
import com.elrara.apps.makeup.push.PushScheduler;
import com.elrara.apps.makeup.theme.MakeupThemeActivity;
import com.elrara.apps.makeup.view.NoticeDialog;
import com.elrara.server.ContentServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The jobs through the app's own classes, on the content server stand-in, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppTest implements DialogCallback {

    ContentServer server;
    MainActivity home;
    String called = "";

    @Before
    public void startHome() throws Exception {
        server = new ContentServer();
        home = open(MainActivity.class, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    static String title(Activity activity) {
        return text(activity.findViewById(android.R.id.title));
    }

    static String dialogText() {
        return text(ShadowDialog.getLatestDialog().findViewById(R.id.title));
    }

    @Test
    public void startCreatesApplicationAndHome() {
        assertTrue(home.getApplication() instanceof MakeupApplication);
        assertEquals("日常妆", text(home.labelText1));
    }

    @Test
    public void bannersFillGalleryWithMarkedDotAndOpenTheirLinks() {
        ViewGroup dots = (ViewGroup) home.loadingView.getChildAt(1);
        assertEquals(3, dots.getChildCount());
        assertEquals(R.drawable.progress_refresh, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.progress_loading, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
        ImageView banner = (ImageView) ((Gallery) home.loadingView.getChildAt(0)).getSelectedView();
        assertNotNull(banner.getDrawable());
        banner.performClick();
        assertEquals("1", next().getStringExtra("id"));
    }

    @Test
    public void labelsOpenThemesAndTilesOpenClasses() {
        home.labelText3.performClick();
        Intent theme = next();
        assertEquals("职场妆", theme.getStringExtra("name"));
        assertEquals("3", theme.getStringExtra("id"));
        String[] ids = {"8", "9", "11", "12", "10", "7", "15", "13", "16", "14"};
        for (int i = 0; i < 10; i++) {
            home.findViewById(R.id.item_frame1 + i).performClick();
            Intent clazz = next();
            assertEquals(MakeupClassActivity.class.getName(), clazz.getComponent().getClassName());
            assertEquals(ids[i], clazz.getStringExtra("id"));
        }
    }

    @Test
    public void themeAndClassPagesListArticlesThatOpen() throws Exception {
        MakeupThemeActivity.start(home, "日常妆", "1");
        Activity theme = open(MakeupThemeActivity.class, next());
        GridView grid = (GridView) theme.findViewById(R.id.article_grid);
        assertEquals("日常妆", title(theme));
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertEquals(AppUrls.shareUrl + "102", shadowOf(theme).getNextStartedActivity().getStringExtra("url"));
        MakeupClassActivity.start(home, "8");
        Activity clazz = open(MakeupClassActivity.class, next());
        assertEquals("眼妆", title(clazz));
        assertEquals(1, ((GridView) clazz.findViewById(R.id.article_grid)).getAdapter().getCount());
    }

    @Test
    public void articleAndBrowserPagesShowUrlUnderTitle() throws Exception {
        MakeupArticleDetailActivity.start(home, new MakeupArticleEntity("101", "通勤底妆", 5, ""));
        Activity detail = open(MakeupArticleDetailActivity.class, next());
        assertEquals("通勤底妆", title(detail));
        assertEquals(AppUrls.shareUrl + "101", shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());
        BrowserActivity.start(home, "新品", "http://localhost/x");
        Activity browser = open(BrowserActivity.class, next());
        assertEquals("新品", title(browser));
        assertEquals("http://localhost/x", shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void menuNoticeOpensAboutThatClosesOnBack() throws Exception {
        home.findViewById(R.id.menu_button).performClick();
        assertEquals(home.getString(R.string.notice_welcome), dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Activity about = open(AboutActivity.class, next());
        assertEquals("关于", title(about));
        about.findViewById(android.R.id.home).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() throws Exception {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void pushTextGoesThroughLinkRouter() throws Exception {
        home = open(MainActivity.class, new Intent().putExtra("push_text", "mu://theme?id=2&name=x"));
        assertEquals("2", next().getStringExtra("id"));
    }

    @Test
    public void reminderIsSetADayAheadAndOpensHome() {
        long at = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime;
        assertEquals(System.currentTimeMillis() + 24L * 3600 * 1000, at, 5000);
        new PushScheduler().onReceive(home, new Intent());
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent open = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void noticeShowsNewVersionOnceThenDescription() throws Exception {
        NoticeDialog.show(home, true, false);
        assertEquals(home.getString(R.string.notice_new_version), dialogText());
        open(MainActivity.class, null).showDialog();
        assertEquals(home.getString(R.string.notice_description), dialogText());
    }

    @Test
    public void linkRouterRoutes() throws Exception {
        assertTrue(LinkRouter.execute(home, " mu://webview?title=T&url=http%3A%2F%2Flocalhost%2Fa%3Fb%3D1"));
        assertEquals("http://localhost/a?b=1", next().getStringExtra("url"));
        LinkRouter.execute(home, "mu://detail?id=7&name=N");
        Intent detail = next();
        assertEquals(AppUrls.shareUrl + "7", detail.getStringExtra("url"));
        assertEquals("N", detail.getStringExtra("title"));
        LinkRouter.execute(home, "http://localhost/x");
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        LinkRouter.execute(home, "mu://download?url=http%3A%2F%2Fh%2F1.apk&title=T&desc=D");
        LinkRouter.execute(home, "mu://download?url=http%3A%2F%2Fh%2F2.apk&desc=D&title=T");
        LinkRouter.execute(home, "mu://upgrade");
        settle();
        DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(3, shadowOf(downloads).getRequestCount());
        for (int i = 0; i < 2; i++) {
            assertEquals("http://h/" + (i + 1) + ".apk", shadowOf(shadowOf(downloads).getRequest(i)).getUri().toString());
            assertEquals("T", shadowOf(shadowOf(downloads).getRequest(i)).getTitle());
            assertEquals("D", shadowOf(shadowOf(downloads).getRequest(i)).getDescription());
        }
        assertTrue(shadowOf(shadowOf(downloads).getRequest(2)).getUri().toString().endsWith("/makeup-1.1.apk"));
        assertFalse(LinkRouter.execute(home, ""));
        assertFalse(LinkRouter.execute(home, "mu://download"));
    }

    @Test
    public void articleAdapterShowsCountsDeletedEntriesAndSidePadding() throws Exception {
        JSONObject deleted = new JSONObject().put("id", "3").put("deleted", true);
        ArticleAdapter adapter = new ArticleAdapter(MakeupArticleEntity.parseList(new org.json.JSONArray(Arrays.asList(
                new JSONObject().put("id", "1").put("clickCount", 100000), new JSONObject().put("id", "2").put("clickCount", 100001), deleted))));
        FrameLayout parent = new FrameLayout(home);
        View first = adapter.getView(0, null, parent), second = adapter.getView(1, null, parent), third = adapter.getView(2, null, parent);
        assertEquals("100000人都在关注", text(first.findViewById(R.id.attention_tv)));
        assertEquals("100000+人都在关注", text(second.findViewById(R.id.attention_tv)));
        assertTrue(first.getPaddingLeft() > 0 && first.getPaddingRight() == 0);
        assertTrue(second.getPaddingRight() > 0 && second.getPaddingLeft() == 0);
        assertEquals(View.GONE, third.findViewById(R.id.article_view).getVisibility());
        assertEquals(View.VISIBLE, third.findViewById(R.id.deleted_tv).getVisibility());
    }

    @Test
    public void confirmDialogTextsCallbackAndDismissOnEitherButton() {
        ConfirmDialog dialog = new ConfirmDialog(home, "M", this);
        dialog.setNegativeText("N");
        dialog.show();
        assertEquals("N", text(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button)));
        assertEquals("确定", text(ShadowDialog.getLatestDialog().findViewById(R.id.ok_button)));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("cancel", called);
    }

    @Override
    public void onConfirm() {
        called = "confirm";
    }

    @Override
    public void onCancel() {
        called = "cancel";
    }

    @Test(expected = JSONException.class)
    public void bannerAnswerWithoutDataIsAnError() throws Exception {
        new MainDataCallback(home).parseResponse(new JSONObject());
    }
}
