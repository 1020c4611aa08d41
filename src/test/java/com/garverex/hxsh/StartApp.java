/*
 * Runs the app's start path in one Robolectric test. It resets the backend, grants permissions,
 * creates the launcher screen and lets its delay pass. It then opens whichever screen was started,
 * passing through the guide when one comes first, and waits for loads. Finally it prints each
 * visible text and renders the decor view into target/start.png.
 */
package com.garverex.hxsh;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garverex.hxsh.view.main.WelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static com.garverex.hxsh.TestSupport.*;

/**
 * The start of the program (README): the backend stand-in, the launcher screen with its
 * permissions granted, the splash into the main screen; prints the texts shown and saves a picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        server();
        // Granted before the launcher is created, so no permission prompt holds up the start.
        grantAll();
        Robolectric.buildActivity(WelActivity.class).setup();
        // Advances main-looper time by 2000 ms so the launcher's delayed start of the next screen
        // runs.
        idleFor(2000);
        Activity main = open(nextStarted());
        // A guide screen may come first; its start button opens the next screen, which then
        // replaces main.
        if (main.getClass().getSimpleName().equals("GuideActivity")) {
            main.findViewById(R.id.btn_start).performClick();
            main = open(nextStarted());
        }
        // let the first pages' answers arrive
        for (int i = 0; i < 30; i++) {
            // Both looper time and real time pass: the idle runs posted answers and the sleep
            // gives io threads time. 30 rounds make about 3 s of looper time and 1.5 s of real
            // time.
            idleFor(100);
            Thread.sleep(50);
        }
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument 100 is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/start.png");
    }

    /**
     * Depth-first walk in child order. A view that is not VISIBLE is skipped along with its whole
     * subtree, and empty texts are not printed.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
