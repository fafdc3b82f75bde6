/*
 * Robolectric tests that run the app against a local content server. Each test opens the home
 * screen with the server running, then drives clicks, links, dialogs, key presses and alarms. The
 * tests check the screens started, their titles, the pages loaded and the requests made to the
 * system. Helpers open an activity and then let background requests finish, and next pops the next
 * activity the home screen started.
 */
package com.elrara.apps.makeup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.makeup.about.AboutActivity;
import com.elrara.apps.makeup.browser.BrowserActivity;
import com.elrara.apps.makeup.clazz.MakeupClassActivity;
import com.elrara.apps.makeup.config.AppUrls;
import com.elrara.apps.makeup.detail.MakeupArticleDetailActivity;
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
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    ContentServer server;
    MainActivity home;

    @Before
    public void startHome() throws Exception {
        // The server is started before the home screen opens so that the home screen's startup
        // requests can be answered.
        server = new ContentServer();
        home = open(MainActivity.class, null);
    }

    @After
    public void stopServer() {
        // The server is stopped after every test so that each test starts its own.
        server.stop();
    }

    static void settle() throws InterruptedException {
        // Twenty rounds of sleeping 40 ms and running the main looper, about 800 ms in all, give
        // requests on other threads time to finish and the results they post to the main thread
        // time to run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        // setup drives the activity through create, start, resume and visible before the settle.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    Intent next() {
        // Each call removes the returned Intent from the queue, so consecutive calls see
        // successive launches.
        return shadowOf(home).getNextStartedActivity();
    }

    static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    static String title(Activity page) {
        return text(page.findViewById(android.R.id.title));
    }

    static String dialogText(int id) {
        return text(ShadowDialog.getLatestDialog().findViewById(id));
    }

    static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void startShowsHomeWithServerBannersThatOpenTheirLinks() {
        assertTrue(home.getApplication() instanceof MakeupApplication);
        // Index 1 is the dots row and index 0 the Gallery, the order in which ProgressIndicator
        // adds them; four dots means four banners came from the server.
        ViewGroup dots = (ViewGroup) home.loadingView.getChildAt(1);
        assertEquals(4, dots.getChildCount());
        for (int i = 0; i < 4; i++) {
            int dot = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            // Only the first dot, the selected one after refresh, uses the other drawable.
            assertEquals(i == 0 ? R.drawable.progress_refresh : R.drawable.progress_loading, dot);
        }
        ImageView banner = (ImageView) ((Gallery) home.loadingView.getChildAt(0)).getSelectedView();
        assertNotNull(banner.getDrawable());
        // Clicking the selected banner should start a screen that carries id 1 from that banner's
        // link.
        banner.performClick();
        assertEquals("1", next().getStringExtra("id"));
    }

    @Test
    public void labelsOpenThemesAndTilesOpenClasses() {
        home.labelText3.performClick();
        Intent theme = next();
        // Name and id are joined so that one assertion checks both extras.
        assertEquals("职场妆3", theme.getStringExtra("name") + theme.getStringExtra("id"));
        String[] ids = {"8", "9", "11", "12", "10", "7", "15", "13", "16", "14"};
        for (int i = 0; i < 10; i++) {
            // This relies on the ten tile ids being consecutive in R; ids lists the expected id
            // for each tile in that order.
            home.findViewById(R.id.item_frame1 + i).performClick();
            assertEquals(ids[i], next().getStringExtra("id"));
        }
    }

    @Test
    public void themeAndClassPagesListArticlesThatOpen() throws Exception {
        MakeupThemeActivity.start(home, "日常妆", "1");
        Activity theme = open(MakeupThemeActivity.class, next());
        GridView grid = (GridView) theme.findViewById(R.id.article_grid);
        // The third article in the server's list is marked deleted.
        View first = grid.getChildAt(0), second = grid.getChildAt(1), deleted = grid.getChildAt(2);
        // Both attention texts are joined so that one assertion checks how two click counts are
        // shown.
        assertEquals("100000人都在关注100000+人都在关注", text(first.findViewById(R.id.attention_tv)) + text(second.findViewById(R.id.attention_tv)));
        // Cells in the left column are padded on the left only, and cells in the right column on
        // the right only.
        assertTrue(first.getPaddingLeft() > 0 && first.getPaddingRight() == 0 && second.getPaddingRight() > 0 && second.getPaddingLeft() == 0);
        assertEquals(View.GONE, deleted.findViewById(R.id.article_view).getVisibility());
        assertEquals(View.VISIBLE, deleted.findViewById(R.id.deleted_tv).getVisibility());
        // This clicks position 1, the article whose id is 102.
        grid.performItemClick(null, 1, 1);
        Activity detail = open(MakeupArticleDetailActivity.class, shadowOf(theme).getNextStartedActivity());
        assertEquals("眼线" + AppUrls.shareUrl + "102", title(detail) + loaded(detail));
        // No name is passed, so the class page's title must come from the server.
        MakeupClassActivity.start(home, "8");
        Activity clazz = open(MakeupClassActivity.class, next());
        // The server's title is joined with the grid's count, which is 1.
        assertEquals("眼妆1", title(clazz) + ((GridView) clazz.findViewById(R.id.article_grid)).getCount());
    }

    @Test
    public void pushTextAndLinksRoute() throws Exception {
        // The leading space and the percent-encoded url parameter must both be handled: the
        // browser should show title T and load the decoded address.
        home = open(MainActivity.class, new Intent().putExtra("push_text", " mu://webview?title=T&url=http%3A%2F%2Flocalhost%2Fa%3Fb%3D1"));
        Activity browser = open(BrowserActivity.class, next());
        assertEquals("Thttp://localhost/a?b=1", title(browser) + loaded(browser));
        LinkRouter.execute(home, "mu://detail?id=7");
        // A detail link becomes the article share URL with that id.
        assertEquals(AppUrls.shareUrl + "7", next().getStringExtra("url"));
        LinkRouter.execute(home, "http://localhost/x");
        // A plain http link is handed to the system with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        LinkRouter.execute(home, "mu://download?url=http%3A%2F%2Fh%2F0&title=T&desc=D");
        // The same parameters in another order must give the same title and description.
        LinkRouter.execute(home, "mu://download?url=http%3A%2F%2Fh%2F1&desc=D&title=T");
        LinkRouter.execute(home, "mu://upgrade");
        settle();
        ShadowDownloadManager downloads = shadowOf(home.getSystemService(DownloadManager.class));
        // Two download links plus one upgrade make three download requests.
        assertEquals(3, downloads.getRequestCount());
        for (int i = 0; i < 2; i++) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(i));
            assertEquals("http://h/" + i + "TD", request.getUri() + "" + request.getTitle() + request.getDescription());
        }
        // An empty link and a download link without a url are both refused.
        assertFalse(LinkRouter.execute(home, ""));
        assertFalse(LinkRouter.execute(home, "mu://download"));
    }

    @Test
    public void menuNoticeOpensAboutThatClosesOnBackThenShowsNewVersionOnce() throws Exception {
        home.findViewById(R.id.menu_button).performClick();
        // On a first run the menu shows the welcome text, with the ok button carrying the About
        // label.
        assertEquals(home.getString(R.string.notice_welcome) + "关于", dialogText(R.id.title) + dialogText(R.id.ok_button));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        // Pressing ok dismisses the dialog and starts the About page.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Activity about = open(AboutActivity.class, next());
        assertEquals("关于", title(about));
        // The title bar's home view finishes the About page.
        about.findViewById(android.R.id.home).performClick();
        assertTrue(about.isFinishing());
        // A new version that is not a first run gets the new-version text, and this call also
        // records the version.
        NoticeDialog.show(home, true, false);
        assertEquals(home.getString(R.string.notice_new_version), dialogText(R.id.title));
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_button).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A fresh home screen now shows the plain description, since this version's notice has
        // been recorded.
        open(MainActivity.class, null).showDialog();
        assertEquals(home.getString(R.string.notice_description), dialogText(R.id.title));
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() throws Exception {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and shows a toast instead of finishing.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        // Waiting past the two-second window makes the next press count as a first press again.
        Thread.sleep(2100);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(home.isFinishing());
        // A second press within the window finishes the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void reminderIsSetADayAheadAndOpensHome() {
        // The home screen scheduled the reminder while starting.
        long at = shadowOf(home.getSystemService(AlarmManager.class)).getNextScheduledAlarm().triggerAtTime;
        // The 5000 ms tolerance covers the time between scheduling at startup and this check.
        assertEquals(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, at, 5000);
        // The intent can be null because onReceive never reads it.
        new PushScheduler().onReceive(home, null);
        // The notification's content intent must open MainActivity.
        Intent open = shadowOf(shadowOf(home.getSystemService(NotificationManager.class)).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test(expected = JSONException.class)
    public void bannerAnswerWithoutDataIsAnError() throws Exception {
        // A banner response without a data key must fail parsing with JSONException.
        new MainDataCallback(home).parseResponse(new JSONObject());
    }
}
