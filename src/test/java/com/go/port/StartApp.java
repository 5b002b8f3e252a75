/*
 * A single JUnit run with native graphics at a fixed 360x640dp xhdpi screen, so the saved pictures
 * are really drawn and always the same size. Each screen is numbered in the order it opens,
 * starting with the splash as 1. The run ends when the current activity starts nothing within 5
 * seconds.
 */
package com.go.port;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.go.port.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of starting the app (README): starts the stand-in server, starts the launcher
 * activity as Android would, lets the splash delay pass, follows each activity it opens and saves
 * a picture of every screen in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        // The property named by RestClient.BASE_URL_PROPERTY is set before any activity is built,
        // so every request of the run goes to this server.
        System.setProperty(RestClient.BASE_URL_PROPERTY, server.baseUrl());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(activity, 1);
        // Lets the splash delay run out on the paused main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        for (int screen = 2; ; screen++) {
            Intent intent;
            // A wall-clock limit: the looper is idled every 20 ms so answers posted back from
            // other threads get run and can start the next activity.
            long end = System.currentTimeMillis() + 5000;
            while ((intent = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            if (intent == null) break;
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Built with the intent itself, so the new activity gets the extras the previous one
            // sent.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            AppTest.waitFor(() -> true);
            // Gives requests a second to answer and then runs what they posted, so the picture
            // shows loaded content.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            save(activity, screen);
        }
        server.stop();
    }

    private static void save(Activity activity, int number) throws Exception {
        View view = activity.getWindow().getDecorView();
        // The decor view's size comes from the layout done by setup, so it matches the configured
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", number + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + file);
    }
}
