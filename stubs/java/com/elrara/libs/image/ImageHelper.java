/*
 * Stand-in for the outside image library, which no registry serves: loads an image over HTTP off
 * the main thread and sets it on the view on the main thread. The type, a display style of the
 * library, is kept by the call and not used.
 */
package com.elrara.libs.image;

import android.widget.ImageView;

public class ImageHelper {

    public static void display(String url, ImageView imageView, String type) {
        if (url == null || url.length() == 0) {
            return;
        }
        new Thread(new ImageTask(url, imageView)).start();
    }
}
