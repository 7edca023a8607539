/*
 * Launches LoginActivity under Robolectric against the shared local server and dumps what it
 * shows. It prints each visible non-empty text of the window, then renders the decor view into a
 * PNG file.
 */
package com.fenmelia.school.student;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenmelia.school.student.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): starts the stand-in server, creates App
 * from the manifest, launches the launcher activity, prints the visible texts of the screen and
 * writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        // The server must be up before the activity is built, because server() sets the
        // app.baseUrl property only on its first call.
        server();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // Gives the window focus as a real device would after the activity becomes visible.
        controller.windowFocusChanged(true);
        // The condition is already true, so the loop never runs and only the final main-looper
        // idle happens, flushing posted work once.
        waitFor(() -> true);
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":");
        for (String text : visibleTexts(root)) System.out.println("  " + text);
        // The configured 360 by 720 dp screen at xhdpi (2x) is 720 by 1440 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // Creates target/ under the working directory if it is missing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
