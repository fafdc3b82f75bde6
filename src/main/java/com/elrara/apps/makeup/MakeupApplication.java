/*
 * Application startup that runs SDK setup only in the app's main process. It looks for the
 * running-process entry whose pid is this process and whose name equals the package name. Only on
 * that match does it configure logging, the shared library, push (targeting MainActivity with the
 * app icon), the API client and the share platforms.
 */
package com.elrara.apps.makeup;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.commons.android.base.util.DeviceInfo;
import com.commons.android.base.util.Logger;
import com.elrara.apps.makeup.config.AppConfig;
import com.elrara.apps.makeup.config.ChannelConfig;
import com.elrara.libs.api.ApiClient;
import com.elrara.libs.base.LibraryInit;
import com.elrara.libs.push.PushManager;
import com.elrara.libs.share.platform.SharePlatforms;
import com.sdk.core.SdkSettings;

import java.util.List;

public class MakeupApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		initIfMainProcess();
	}

	private void initIfMainProcess() {
		ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
		// Any other process of the app has a different name, so it skips SDK setup entirely.
		String mainProcessName = "com.elrara.apps.makeup";
		int myPid = android.os.Process.myPid();
		for (int i = 0; i < processInfos.size(); i++) {
			ActivityManager.RunningAppProcessInfo info = processInfos.get(i);
			if (info.pid == myPid && info.processName.equals(mainProcessName)) {
				initSdks();
				break;
			}
		}
	}

	private void initSdks() {
		// SDK debug mode is always off, while logging and library debug follow
		// ChannelConfig.debug.
		SdkSettings.setDebugMode(false);
		Logger.setDebug(ChannelConfig.debug);

		LibraryInit.init(getApplicationContext(), ChannelConfig.debug);

		Logger.log("MakeupApplication", DeviceInfo.describe(this));

		PushManager.init(getApplicationContext(), MainActivity.class, R.drawable.icon);

		ApiClient.init(ChannelConfig.channel, AppConfig.appKey,
				"1013");
		SharePlatforms.init("YOUR_WECHAT_APP_ID",
				"YOUR_QQ_APP_ID");
	}
}
