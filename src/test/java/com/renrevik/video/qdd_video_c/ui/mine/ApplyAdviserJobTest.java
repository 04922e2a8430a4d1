/*
 * Drives the adviser application screen end to end under Robolectric with the test back-end. A
 * fresh back-end user becomes the app's user, then the screen is built and waited on until its
 * phone field ends with that user's mobile number. The apply button is clicked, the test waits for
 * the activity to finish, and the back-end's counselor table must then hold a row with the user's
 * id and status "0".
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.mine.adviser.ApplyAdviserActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import com.renrevik.video.qdd_video_c.Screens;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: a user applies to become an adviser; the back-end stores the application and the page
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyAdviserJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        // Runs once before any test of the class; the test then reads the back-end's rows through
        // TestBackend.server().db().
        TestBackend.server();
    }

    @Test
    public void applyingStoresTheApplication() {
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);
        ApplyAdviserActivity apply = Robolectric.buildActivity(ApplyAdviserActivity.class).setup().get();
        String id = user.get("user_id").getAsString();
        // The phone text is matched with endsWith rather than equals, so any prefix the screen
        // puts before the number still passes; the click waits until this shows the adviser info
        // has loaded.
        TestBackend.waitFor("the adviser info", () ->
                ((android.widget.TextView) apply.findViewById(R.id.tv_phone)).getText().toString().endsWith(user.get("mobile").getAsString()));
        Screens.assertSeen(apply.findViewById(R.id.tv_title), apply.findViewById(R.id.iv_header), apply.findViewById(R.id.tv_name),
                apply.findViewById(R.id.tv_phone), apply.findViewById(R.id.bt_apply));

        apply.findViewById(R.id.bt_apply).performClick();
        TestBackend.waitFor("the page to close", apply::isFinishing);

        // The row is looked up by the user's id, and the user was made fresh for this test.
        JsonObject stored = TestBackend.server().db().first("counselor", "user_id", id);
        assertNotNull(stored);
        assertEquals("0", stored.get("status").getAsString());
        assertTrue(apply.isFinishing());
    }
}
