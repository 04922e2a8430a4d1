/*
 * Checks that publishing with an empty title is refused both on screen and on the server. A fresh
 * user is logged in and made the app's current user. The publish screen is then opened with repost
 * extras and the publish button is tapped. The test reads the latest toast, then asks the server
 * for that user's videos, which must be none.
 */
package com.renrevik.video.qdd_video_c.ui.video;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.video.publish.VideoPublishActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Rule of the publish screen: without a title nothing is published, and the user is asked for one.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishValidationTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        // Gets the shared server once for the class, so it exists before any activity is built.
        VideoServerSupport.server();
    }

    @Test
    public void emptyTitleIsRefused() {
        // A brand-new user has no videos, so the count of zero checked at the end can only come
        // from this test.
        JsonObject me = VideoServerSupport.newUser();
        VideoServerSupport.useInApp(me);
        // an image-text repost: it needs no composing before publishing
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPublishActivity.class)
                .putExtra("jumpSource", "3").putExtra("videotTitle", "")
                .putExtra("other_oss_url", VideoServerSupport.server().baseUrl() + "oss/qdd/repost.mp4");
        VideoPublishActivity activity = Robolectric.buildActivity(VideoPublishActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_publish).performClick();
        // The condition is always true, so waitFor returns after a single idle of the main looper,
        // which runs the work the click queued, such as showing the toast.
        VideoServerSupport.waitFor("the screen to settle", () -> true);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // Asking the server proves no video was created, not just that a toast appeared.
        JsonObject mine = VideoServerSupport.call(me, "UsersVideo/userVideoList", "user_id", me.get("user_id").getAsString());
        assertEquals(0, mine.getAsJsonArray("list").size());
    }
}
