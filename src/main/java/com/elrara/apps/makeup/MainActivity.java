/*
 * Home screen activity. onCreate reads the notice and first-launch flags, binds the banner, the
 * menu button, six labels and ten item frames, and starts services and push scheduling. It then
 * wires every clickable view to one shared listener and asks HomeDataLoader for home data through
 * a callback that holds this activity. Push messages are routed as links, and the back key exits
 * only on a quick second press.
 */
package com.elrara.apps.makeup;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.commons.android.base.ui.ToastUtil;
import com.commons.android.base.util.AppInfo;
import com.commons.android.base.util.ScreenUtil;
import com.elrara.apps.makeup.home.HomeDataLoader;
import com.elrara.apps.makeup.home.ProgressIndicator;
import com.elrara.apps.makeup.push.PushScheduler;
import com.elrara.apps.makeup.view.FixedRatioFrameLayout;
import com.elrara.apps.makeup.view.NoticeDialog;
import com.elrara.libs.launch.LaunchState;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.elrara.libs.service.ServiceHelper;
import com.elrara.libs.util.PageTracker;
import com.elrara.libs.util.SeenKeyStore;

public class MainActivity extends PushJumpHandleActivity {
	private ImageButton menuButton;
	private FrameLayout bannerContainer;
	/**
	 * These frames and the labels get click handling in setupViews, so bindViews must run before
	 * it.
	 */
	private FixedRatioFrameLayout itemFrame1, itemFrame2, itemFrame3, itemFrame4, itemFrame5, itemFrame6, itemFrame7, itemFrame8, itemFrame9, itemFrame10;
	ProgressIndicator loadingView;
	TextView labelText1, labelText2, labelText3, labelText4, labelText5, labelText6;
	private boolean isFirstRun;
	private boolean needsNotice;
	/**
	 * Time in milliseconds of the last back press that showed the exit toast; zero means there has
	 * been none yet.
	 */
	private long lastBackPressTime = 0;

	int screenWidth, itemHeight;

	/**
	 * One listener instance, built with this activity, is shared by the menu button, all six
	 * labels and all ten item frames.
	 */
	private View.OnClickListener itemClickListener = new MainClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// startServices also binds the views, so it has to run before setupViews, which
		// dereferences them.
		startServices();
		setupViews();
		loadConfig();

	}

	@Override
	protected void onResume() {
		super.onResume();
		ServiceHelper.refresh(this
				.getApplicationContext());
		// PageTracker.init in startServices runs before this first resume call, and each resume is
		// paired with onPagePause in onPause.
		PageTracker.onPageResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		PageTracker.onPagePause();

	}

	private void startServices() {
		// The flags are read before LaunchState.setup runs below, so isFirstRun reflects the state
		// before this launch's setup.
		initFlags();
		bindViews();
		ServiceHelper.start(this);
		// Scheduling uses the current time at each creation of this activity.
		PushScheduler.schedule(this, System.currentTimeMillis());
		PageTracker.init(this);
		LaunchState.setup(this, 2);

	}

	private void bindViews() {
		menuButton = (ImageButton) findViewById(R.id.menu_button);
		bannerContainer = (FrameLayout) findViewById(R.id.img_banner);
		loadingView = new ProgressIndicator(this);

		labelText1 = (TextView) findViewById(R.id.label_text1);
		labelText2 = (TextView) findViewById(R.id.label_text2);
		labelText3 = (TextView) findViewById(R.id.label_text3);
		labelText4 = (TextView) findViewById(R.id.label_text4);
		labelText5 = (TextView) findViewById(R.id.label_text5);
		labelText6 = (TextView) findViewById(R.id.label_text6);

		itemFrame1 = (FixedRatioFrameLayout) findViewById(R.id.item_frame1);
		itemFrame2 = (FixedRatioFrameLayout) findViewById(R.id.item_frame2);
		itemFrame3 = (FixedRatioFrameLayout) findViewById(R.id.item_frame3);
		itemFrame4 = (FixedRatioFrameLayout) findViewById(R.id.item_frame4);
		itemFrame5 = (FixedRatioFrameLayout) findViewById(R.id.item_frame5);
		itemFrame6 = (FixedRatioFrameLayout) findViewById(R.id.item_frame6);
		itemFrame7 = (FixedRatioFrameLayout) findViewById(R.id.item_frame7);
		itemFrame8 = (FixedRatioFrameLayout) findViewById(R.id.item_frame8);
		itemFrame9 = (FixedRatioFrameLayout) findViewById(R.id.item_frame9);
		itemFrame10 = (FixedRatioFrameLayout) findViewById(R.id.item_frame10);

	}

	private void initFlags() {
		// A notice is needed whenever the current version name is not yet among the stored seen
		// keys.
		needsNotice = !SeenKeyStore.getSeenKeys(this).contains(AppInfo.getVersionName(this));
		isFirstRun = LaunchState.isFirstLaunch(this);

	}

	private void setupViews() {
		menuButton.setOnClickListener(itemClickListener);

		loadingView.setIndicatorDrawables(R.drawable.progress_loading, R.drawable.progress_refresh);
		loadingView.setProgressGravity(Gravity.BOTTOM | Gravity.RIGHT);

		screenWidth = ScreenUtil.getScreenWidth(this);
		// The banner height is two fifths of the screen width, truncated: a 1080-pixel-wide screen
		// gives 432.
		itemHeight = (int) (screenWidth * 2f / 5);
		loadingView.setSize(screenWidth, itemHeight);
		// The loading indicator is created in code, sized to the banner, and added inside the
		// banner container.
		bannerContainer.addView(loadingView);

		labelText1.setOnClickListener(itemClickListener);
		labelText2.setOnClickListener(itemClickListener);
		labelText3.setOnClickListener(itemClickListener);
		labelText4.setOnClickListener(itemClickListener);
		labelText5.setOnClickListener(itemClickListener);
		labelText6.setOnClickListener(itemClickListener);

		itemFrame1.setOnClickListener(itemClickListener);
		itemFrame2.setOnClickListener(itemClickListener);
		itemFrame3.setOnClickListener(itemClickListener);
		itemFrame4.setOnClickListener(itemClickListener);
		itemFrame5.setOnClickListener(itemClickListener);
		itemFrame6.setOnClickListener(itemClickListener);
		itemFrame7.setOnClickListener(itemClickListener);
		itemFrame8.setOnClickListener(itemClickListener);
		itemFrame9.setOnClickListener(itemClickListener);
		itemFrame10.setOnClickListener(itemClickListener);
	}

	final void showDialog() {
		// Both flags were fixed in initFlags during onCreate, so the dialog sees their values from
		// activity creation.
		NoticeDialog.show(this, needsNotice, isFirstRun);
	}

	@Override
	protected void handlePushMessage(String pushText) {
		// The push payload text goes straight to LinkRouter, with this activity as context.
		LinkRouter.execute(this, pushText);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back must be pressed twice within two seconds to leave the app
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			long currentTime = System.currentTimeMillis();
			// Example: a press at 10000 ms with the last press at 0 gives 10000 > 2000, so the
			// time is stored, a toast is shown and the key is consumed. A press at 11500 gives
			// 1500, which is not over 2000, so the activity finishes.
			if (currentTime - lastBackPressTime > 2000) {
				lastBackPressTime = currentTime;
				ToastUtil.show(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528");
				return true;
			} else {
				finish();
			}
		}
		// Non-back keys, and a second back press after finish(), fall through to the default
		// handling.
		return super.onKeyDown(keyCode, event);
	}

	public void loadConfig() {
		// Runs last in onCreate, after the views are bound and wired; results come back through
		// MainDataCallback, which holds this activity.
		HomeDataLoader.load(this,
				new MainDataCallback(this));
	}

}
