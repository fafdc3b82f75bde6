/*
 * Runnable check that starts the app the way the launcher would. It prints the application class,
 * the home screen, its labels and the banner count, and saves a picture of the home screen. The
 * banners load only while the local content server runs.
 */
package com.elrara.apps.makeup;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrara.server.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Native graphics mode makes drawing produce real pixels, which the saved PNG needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        ContentServer server = new ContentServer();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity from the manifest, which must be
        // MainActivity or a subclass of it for asSubclass to succeed.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity home = AppTest.open(Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class), launch);
        System.out.println(app.getClass().getSimpleName() + " started " + home.getLocalClassName() + ": " + home.getTitle());
        // This relies on label_text1 to label_text6 being consecutive ids in R.
        for (int id = R.id.label_text1; id <= R.id.label_text6; id++) {
            System.out.println("  label: " + ((TextView) home.findViewById(id)).getText());
        }
        System.out.println("  banners from the server: " + ((ViewGroup) home.loadingView.getChildAt(1)).getChildCount());
        View root = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));
        server.stop();
    }
}
