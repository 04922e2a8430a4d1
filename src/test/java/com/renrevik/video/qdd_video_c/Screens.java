package com.renrevik.video.qdd_video_c;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Screens as a user sees them at the host's default size: lets frames run so views are laid out,
 * checks that a control is shown, sized, on the window and (for words) not blank, and writes a
 * picture of a screen to target/screens/NAME.png. Pixels need @GraphicsMode(NATIVE).
 */
public final class Screens {
    private Screens() {
    }

    /** Lets the main clock move so layout passes and posted work run. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            TestBackend.idleFor(20);
        }
    }

    /** Fails unless each view is shown, has a size, lies (at least partly) on the window, and has words if it is a TextView. */
    public static void assertSeen(View... views) {
        settle();
        for (View v : views) {
            String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
            assertTrue(name + " is not shown", v.isShown());
            assertTrue(name + " has no size: " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 1 && v.getHeight() > 1);
            assertTrue(name + " is off the window", v.getGlobalVisibleRect(new Rect()));
            if (v instanceof TextView && !(v instanceof android.widget.EditText)) {
                assertTrue(name + " has no words", ((TextView) v).getText().toString().trim().length() > 0);
            }
        }
    }

    /** Writes what the activity shows to target/screens/NAME.png and returns the file. */
    public static File png(Activity activity, String name) {
        settle();
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap views = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(views));
        // a video or camera surface leaves a hole in the views (a device composes it apart): black here
        Bitmap bitmap = Bitmap.createBitmap(views.getWidth(), views.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(views, 0, 0, null);
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return png;
    }
}
