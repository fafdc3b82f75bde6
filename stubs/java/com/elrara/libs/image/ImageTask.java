/*
 * Part of the ImageHelper stand-in: first run decodes the image on a worker thread, second run
 * sets it on the main thread.
 */
package com.elrara.libs.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

class ImageTask implements Runnable {

    final String url;
    final ImageView imageView;
    Bitmap bitmap;

    ImageTask(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        try {
            InputStream in = new URL(url).openStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            Log.w("ImageHelper", url, e);
        }
        if (bitmap != null) {
            new Handler(Looper.getMainLooper()).post(this);
        }
    }
}
