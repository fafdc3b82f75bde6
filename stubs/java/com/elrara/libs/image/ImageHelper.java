/* Stand-in for the outside image library, which no registry serves: an HTTP load off the main thread. */
package com.elrara.libs.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageHelper implements Runnable {

    final String url;
    final ImageView imageView;
    Bitmap bitmap;

    ImageHelper(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }

    /** The type, the library's display style, is not used here. */
    public static void display(String url, ImageView imageView, String type) {
        if (url != null && url.length() > 0) {
            new Thread(new ImageHelper(url, imageView)).start();
        }
    }

    /** Decodes on a worker thread, then runs again on the main thread to set the image. */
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
