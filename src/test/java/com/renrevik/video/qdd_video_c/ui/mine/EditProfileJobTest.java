/*
 * Edits the user's introduction twice from the me tab's home page and checks each round both in
 * the back-end and back on the page. The main screen is built, its fourth tab clicked, and the
 * test waits until MineTabJobTest.home finds the home fragment and its nickname matches the
 * back-end's user row. Each round clicks the edit icon, builds the editor from the intent the main
 * screen started for a result, checks the field holds the previous text, saves a new one, and then
 * hands the editor's result back to the main screen so the home page shows the new text.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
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
import org.robolectric.shadows.ShadowActivity;

/**
 * Job: the user edits the introduction from their home page on the "me" tab, twice; the back-end
 * keeps it and the home page shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void savedIntroductionIsStoredAndShown() {
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab4.performClick();
        TestBackend.waitFor("the home page", () -> MineTabJobTest.home(main) != null && MineTabJobTest.home(main).getView() != null);
        View home = MineTabJobTest.home(main).getView();
        TextView nickname = home.findViewById(R.id.tv_nick_name);
        String name = TestBackend.server().db().get("user", user.get("user_id").getAsString()).get("nickname").getAsString();
        TestBackend.waitFor("the profile", () -> name.contentEquals(nickname.getText()));

        // The first round expects an empty field; each later round expects the text saved by the
        // round before it.
        String before = "";
        for (String intro : new String[]{"喜欢读书和跑步", "周末去爬山"}) {
            home.findViewById(R.id.iv_introduce_edit).performClick();
            // Robolectric records the activity started for a result instead of launching it, so
            // the editor is built by hand from the recorded intent.
            ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
            EditorPersonalProfileActivity page = Robolectric.buildActivity(EditorPersonalProfileActivity.class, asked.intent).setup().get();
            assertEquals(before, page.getBinding().etContent.getText().toString());
            Screens.assertSeen(page.getBinding().viewTitle.ivBack, page.getBinding().viewTitle.tvTitle, page.getBinding().viewTitle.tvRight,
                    page.getBinding().etContent, page.getBinding().tvFriend, page.getBinding().tvTextNum, page.getBinding().tvClean);

            page.getBinding().etContent.setText(intro);
            // The title bar's right button saves; the test waits for the page to finish before
            // reading the stored desc field.
            page.getBinding().viewTitle.tvRight.performClick();
            TestBackend.waitFor("the page to close", page::isFinishing);
            JsonObject stored = TestBackend.server().db().get("user", user.get("user_id").getAsString());
            assertEquals(intro, stored.get("desc").getAsString());

            // the page hands it back to the home page, which shows it
            shadowOf(main).receiveResult(asked.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
            // No wait comes before this check, so the text has to be set on the home page while
            // the returned result is handled.
            assertEquals(intro, ((TextView) home.findViewById(R.id.tv_introduce)).getText().toString());
            before = intro;
        }
        Screens.png(main, "me-intro");
    }
}
