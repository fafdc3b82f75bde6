/* Stand-in for an outside library that no registry serves: Android's DownloadManager. */
package com.elrara.libs.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public class DownloadHelper {

    public static long download(Context context, String url, String title, String desc) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(desc);
        return context.getSystemService(DownloadManager.class).enqueue(request);
    }
}
