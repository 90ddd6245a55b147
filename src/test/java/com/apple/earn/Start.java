/*
 * Prints every text view in the window's view tree, recursively, showing the text or the hint in
 * brackets when the view is empty. It then draws the whole window into a bitmap and writes it out
 * as a PNG.
 */
package com.apple.earn;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apple.earn.activity.LoginActivity;
import com.apple.earn.activity.TestSupport;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as its host runs it: brings up the backend stand-in, launches LoginActivity,
 * prints what the screen shows and saves it as target/start.png. Run by name:
 * mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        TestSupport.startServer();
        Activity activity = Robolectric.setupActivity(LoginActivity.class);
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // The width and height come from the laid-out window, which @Config fixes, so the image
        // has the same size on every run.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the decor view captures the whole window, not just the activity's content view.
        screen.draw(new Canvas(bitmap));
        // Throws FileNotFoundException if the target directory does not exist; Maven creates it
        // during the build.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty view prints its hint in brackets; for example, an empty email field prints
            // as [Email] when its hint is Email.
            System.out.println(view.getClass().getSimpleName() + ": " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        // Putting the instanceof check in the loop condition makes plain views skip the loop, so
        // the recursion stops at leaves.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
