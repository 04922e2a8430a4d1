/*
 * Checks that the about screen shows the phone numbers and agreement count that the back end's
 * about endpoint returns. It also checks that tapping the first agreement opens a web page titled
 * with that agreement, and that the page's back button closes it. The test first fetches the
 * expected values with a direct call made as the same new user. It then builds the screen and
 * polls until the data has arrived. Because Robolectric only records a started intent, the test
 * replays that intent into the web activity.
 */
package com.renrevik.video.qdd_video_c.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;
import com.renrevik.video.qdd_video_c.TestBackend;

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
 * Job: "about" shows the service and complaint phone numbers and one row per agreement the
 * platform publishes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingAboutJobTest {

    /**
     * The rule is an instance field, so JUnit applies it around each test method.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        // Runs once before the class's tests. The returned value is dropped, so the call is made
        // only for its effects.
        TestBackend.server();
    }

    @Test
    public void showsPhonesAndAgreements() {
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);
        // The expected values come from the same endpoint and user as the screen, so the
        // assertions hold whatever data the back end holds.
        JsonObject about = TestBackend.call(user, "BaseCommunal/getAboutTy");

        SettingAboutActivity page = Robolectric.buildActivity(SettingAboutActivity.class).setup().get();
        // The fields are filled only after the back end answers, so the test polls on the hotline
        // text before it compares anything.
        TestBackend.waitFor("the about info", () -> page.getBinding().txtAboutHotLinePhone.getText().length() > 0);
        assertEquals(about.get("customerTel").getAsString(), page.getBinding().txtAboutHotLinePhone.getText().toString());
        assertEquals(about.get("reportTel").getAsString(), page.getBinding().txtAboutReportPhone.getText().toString());
        // Compares the adapter's count, not the visible children, so agreements scrolled out of
        // view still count.
        assertEquals(about.getAsJsonArray("agreement").size(), page.getBinding().recycleViewAlbumShow.getAdapter().getItemCount());
        Screens.assertSeen(page.getBinding().rlVideoTitle.ivBack, page.getBinding().rlVideoTitle.tvTitle, page.getBinding().txtAboutVersion,
                page.getBinding().txtAboutHotLinePhone, page.getBinding().txtAboutReportPhone, page.getBinding().txtAboutUpdate,
                page.getBinding().recycleViewAlbumShow.getChildAt(0));

        // an agreement row opens its page under a title bar with its name and a back
        page.getBinding().recycleViewAlbumShow.getChildAt(0).findViewById(R.id.rl_about_click).performClick();
        // Robolectric records the intent the row click started instead of launching it.
        Intent web = shadowOf(page).getNextStartedActivity();
        // Building the web activity from that recorded intent checks that the click passed
        // everything the page needs.
        BaseWebAcitivty agreement = Robolectric.buildActivity(BaseWebAcitivty.class, web).setup().get();
        // Agreement 0 is expected because the clicked row was child 0 of the list.
        String title = about.getAsJsonArray("agreement").get(0).getAsJsonObject().get("title").getAsString();
        assertEquals(title, ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
        Screens.assertSeen(agreement.findViewById(R.id.bt_back), agreement.findViewById(R.id.tv_title), agreement.getBinding().llView);
        agreement.findViewById(R.id.bt_back).performClick();
        // isFinishing is true once finish() has been called, so the back button must finish the
        // page itself.
        assertTrue(agreement.isFinishing());
    }
}
