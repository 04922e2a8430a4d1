package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the founder of a circle sets its sensitive words; the back-end keeps them for the circle.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleSensitiveWordsJobTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void savedWordsReachTheCircle() {
        JsonObject founder = TestBackend.newUser();
        TestBackend.useInApp(founder);
        String roomNo = TestBackend.call(founder, "UsersBossCircle/createCircle", "name", "读书会", "desc", "一起读书")
                .get("room_no").getAsString();
        TestBackend.call(founder, "UsersBossCircle/setCircleInfo", "room_no", roomNo, "sensitive_words", "广告");

        CircleSensWordSettingActivity page = Robolectric.buildActivity(CircleSensWordSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleSensWordSettingActivity.class).putExtra("room_no", roomNo)).setup().get();
        TestBackend.waitFor("the circle's words", () -> "广告".equals(page.getBinding().etSensWord.getText().toString()));
        page.getBinding().etSensWord.setText("广告,诈骗");
        page.getBinding().tvSave.performClick();
        TestBackend.waitFor("the page to close", page::isFinishing);

        JsonObject circle = TestBackend.server().db().first("circle", "room_no", roomNo);
        assertEquals("广告,诈骗", circle.get("sensitive_words").getAsString());
        assertTrue(page.isFinishing());
    }
}
