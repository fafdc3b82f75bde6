/* Stand-in for an outside library that no registry serves: an image over HTTP off the main thread. */
package com.elrara.libs.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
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

    public static void display(String url, ImageView imageView, String type) {
        new Thread(new ImageHelper(url, imageView)).start();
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
            // No image: the view keeps what it shows.
        }
        if (bitmap != null) {
            new Handler(Looper.getMainLooper()).post(this);
        }
    }
}
