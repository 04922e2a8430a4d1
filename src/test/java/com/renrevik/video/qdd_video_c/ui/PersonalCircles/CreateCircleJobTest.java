package com.renrevik.video.qdd_video_c.ui.PersonalCircles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle.CreateCircleActivity;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.createcircle.InviteJoinCircleActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;

/**
 * Job: a user with the circle equity taps 创建圈子 on the circles tab and creates a circle within
 * their equity (member limit from the circle settings); the back-end keeps it with the user as
 * founder and the page goes on to inviting members.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateCircleJobTest {

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void createdCircleIsStoredAndInvitingFollows() {
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);
        TestBackend.server().db().add("equity", TestBackend.fields("user_id", user.get("user_id").getAsString(), "scene", "create_circle"));
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab2.performClick();
        TestBackend.waitFor("the circles tab", () -> myCircles(main) != null);
        View create = myCircles(main).findViewById(R.id.bt_create);
        Screens.assertSeen(create, myCircles(main).findViewById(R.id.is_create));
        create.performClick();
        TestBackend.waitFor("the create page", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && CreateCircleActivity.class.getName().equals(started.getComponent().getClassName());
        });

        String limit = TestBackend.call(user, "UsersCircle/getCircleConf").get("max_user_num").getAsString();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateCircleActivity.class).putExtra("state", "0");
        CreateCircleActivity page = Robolectric.buildActivity(CreateCircleActivity.class, start).setup().get();
        TestBackend.waitFor("the equity", () -> limit.contentEquals(page.getBinding().tvUserNum.getText()));

        page.getBinding().circleEtName.setText("徒步俱乐部");
        page.getBinding().btNext.performClick();
        TestBackend.waitFor("the page to close", page::isFinishing);

        JsonObject circle = TestBackend.server().db().first("circle", "name", "徒步俱乐部");
        assertEquals(user.get("user_id").getAsString(), circle.get("owner_id").getAsString());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InviteJoinCircleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(circle.get("room_no").getAsString(), next.getStringExtra("room_no"));
    }

    private static View myCircles(MainProgramActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.Collections.<Fragment>emptyList()) {
                if (child instanceof MyCircleFragment && child.getView() != null) return child.getView();
            }
        }
        return null;
    }
}
