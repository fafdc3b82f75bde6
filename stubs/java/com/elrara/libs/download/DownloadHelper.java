/* Stand-in for the outside download library, which no registry serves: Android's DownloadManager. */
package com.elrara.libs.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public class DownloadHelper {

    public static long download(Context context, String url, String title, String desc) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(desc);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
