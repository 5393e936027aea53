package com.renromex.attend;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start, kept out of the test run: `mvn test -Dtest=StartApp` (README). It starts the server
 * stand-in, gives the device a location, opens the manifest's launcher activity, follows the app to its
 * home screen, prints what that screen shows and writes a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void start() throws Exception {
        // Location comes from -Dlat and -Dlng, defaulting to the coordinates the tests use.
        Activity screen = AppRunner.home(Double.parseDouble(System.getProperty("lat", "31.2304")),
                Double.parseDouble(System.getProperty("lng", "121.4737")));
        AppRunner.settle();
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppRunner.texts(root));
        // A view not yet laid out has width or height 0, which createBitmap refuses, so each side
        // is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: target/start.png");
    }
}
