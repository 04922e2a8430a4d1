package com.renrevik.video.qdd_video_c.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.renrevik.video.qdd_video_c.Screens;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the user edits the introduction on their profile; the back-end keeps it and the page hands
 * it back to the home page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileJobTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void savedIntroductionIsStored() {
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EditorPersonalProfileActivity.class).putExtra("desc", "旧的简介");
        EditorPersonalProfileActivity page = Robolectric.buildActivity(EditorPersonalProfileActivity.class, start).setup().get();
        assertEquals("旧的简介", page.getBinding().etContent.getText().toString());
        Screens.assertSeen(page.getBinding().viewTitle.ivBack, page.getBinding().viewTitle.tvTitle, page.getBinding().viewTitle.tvRight,
                page.getBinding().etContent, page.getBinding().tvFriend, page.getBinding().tvTextNum, page.getBinding().tvClean);

        page.getBinding().etContent.setText("喜欢读书和跑步");
        page.getBinding().viewTitle.tvRight.performClick();
        TestBackend.waitFor("the page to close", page::isFinishing);

        JsonObject stored = TestBackend.server().db().get("user", user.get("user_id").getAsString());
        assertEquals("喜欢读书和跑步", stored.get("desc").getAsString());
        assertEquals(2000, shadowOf(page).getResultCode());
        assertEquals("喜欢读书和跑步", shadowOf(page).getResultIntent().getStringExtra("desc"));
    }
}
