/*
 * Stores "广告" as a circle's sensitive words through the back-end, then opens the circle's admin
 * settings and follows the sensitive-words row to the edit page. The page must load the stored
 * words. After the text is changed to "广告,诈骗" and saved, the page finishes and the circle row in
 * the database holds the new string.
 */
package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.circleSetting.GroupAdminActivity;

/**
 * Job: the founder of a circle opens the sensitive words from the circle's settings and sets them;
 * the back-end keeps them for the circle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleSensitiveWordsJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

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
        // A known value is stored first, so the edit page's loaded text can be checked before it
        // is changed.
        TestBackend.call(founder, "UsersBossCircle/setCircleInfo", "room_no", roomNo, "sensitive_words", "广告");

        GroupAdminActivity settings = Robolectric.buildActivity(GroupAdminActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupAdminActivity.class).putExtra("room_no", roomNo)).setup().get();
        Screens.assertSeen(settings.getBinding().llSensitiveWordsSetting, settings.getBinding().txtSensitiveWords);
        settings.getBinding().llSensitiveWordsSetting.performClick();
        // The click is only recorded; the class name is checked before the recorded intent is used
        // to build the edit page.
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(CircleSensWordSettingActivity.class.getName(), opened.getComponent().getClassName());

        CircleSensWordSettingActivity page = Robolectric.buildActivity(CircleSensWordSettingActivity.class, opened).setup().get();
        // The field fills from the server's answer, so the test waits for that value before typing
        // over it.
        TestBackend.waitFor("the circle's words", () -> "广告".equals(page.getBinding().etSensWord.getText().toString()));
        Screens.assertSeen(page.getBinding().etSensWord, page.getBinding().tvSave);
        page.getBinding().etSensWord.setText("广告,诈骗");
        // The page finishing is taken as the sign that the save went through.
        page.getBinding().tvSave.performClick();
        TestBackend.waitFor("the page to close", page::isFinishing);

        JsonObject circle = TestBackend.server().db().first("circle", "room_no", roomNo);
        // The words are kept as one comma-joined string, exactly as typed.
        assertEquals("广告,诈骗", circle.get("sensitive_words").getAsString());
        assertTrue(page.isFinishing());
    }
}
