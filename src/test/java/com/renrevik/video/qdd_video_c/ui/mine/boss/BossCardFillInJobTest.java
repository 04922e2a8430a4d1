/*
 * Robolectric test that gives a new user a boss card, fills in the personal introduction and
 * checks that it is stored and shown again. The card is opened by sending an SMS code to the
 * server and then calling UsersApi/openBoss with the code read back from lastCode. That order is
 * required, because the code exists only after the send. The test then visits the template list,
 * types and saves the introduction, and reads the boss row from the server's db. Finally it opens
 * a second page to see the text loaded back.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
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
import org.robolectric.RuntimeEnvironment;

/**
 * Job: a card owner fills in the personal introduction of their boss card; it is stored and shown
 * again the next time the page opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BossCardFillInJobTest {

    /**
     * JUnit runs this rule around each test.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    /**
     * Both visits build the page from the same intent and extra, so the second one loads the same
     * way as the first.
     */
    private static BossFillInInforActivity open() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BossFillInInforActivity.class).putExtra("jumpSource", "1");
        return Robolectric.buildActivity(BossFillInInforActivity.class, start).setup().get();
    }

    @Test
    public void personalIntroductionIsKept() {
        // The card owner is this new user, whose generated mobile number receives the verification
        // code.
        JsonObject user = TestBackend.newUser();
        String phone = user.get("mobile").getAsString();
        TestBackend.server().call("BaseCommunal/sendMobileSms", null, TestBackend.fields("mobile", phone));
        TestBackend.call(user, "UsersApi/openBoss", "name", "王老板", "mobile", phone, "verify_code", TestBackend.server().lastCode(phone));
        TestBackend.useInApp(user);

        BossFillInInforActivity page = open();
        // The demeanour list has at least one item once the page has set up its adapter, and the
        // test uses that as the sign that loading finished.
        TestBackend.waitFor("the add tile", () -> page.getBinding().rvDemeanour.getAdapter().getItemCount() > 0);
        Screens.assertSeen(page.getBinding().btBack, page.getBinding().tvTitle, page.getBinding().btMoban, page.getBinding().btSave,
                page.getBinding().introduceName, page.getBinding().etIntroduceContent, page.getBinding().demeanourName, page.getBinding().rvDemeanour);
        // 模板: the template list's sample and use buttons
        page.getBinding().btMoban.performClick();
        // Under Robolectric the click only records the intent, so the template activity is built
        // from that recorded intent by hand.
        BossTemplateActivity templates = Robolectric.buildActivity(BossTemplateActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TestBackend.waitFor("the templates", () -> templates.getBinding().rvList.getChildCount() > 0);
        View template = templates.getBinding().rvList.getChildAt(0);
        Screens.assertSeen(templates.getBinding().btBack, templates.getBinding().tvTitle, template.findViewById(R.id.iv_picture),
                template.findViewById(R.id.bt_yangli), template.findViewById(R.id.bt_shiyong));
        // Closing the template list leaves the fill-in page as the one the test keeps using.
        templates.finish();

        page.getBinding().etIntroduceContent.setText("十年餐饮经验，专注社区连锁门店。");
        page.getBinding().btSave.performClick();
        // Saving closes the page, so isFinishing marks the moment the save has gone through.
        TestBackend.waitFor("the page to close", page::isFinishing);

        // first returns the boss row whose user_id matches this user.
        JsonObject boss = TestBackend.server().db().first("boss", "user_id", user.get("user_id").getAsString());
        // The introduction is expected as the first entry of profile_list, carrying type "1" and
        // the typed text.
        JsonObject intro = boss.getAsJsonArray("profile_list").get(0).getAsJsonObject();
        assertEquals("1", intro.get("type").getAsString());
        assertEquals("十年餐饮经验，专注社区连锁门店。", intro.get("content").getAsString());

        // A new instance has none of the old page's state, so the text it shows must come back
        // from the server.
        BossFillInInforActivity again = open();
        TestBackend.waitFor("the stored introduction", () ->
                "十年餐饮经验，专注社区连锁门店。".equals(again.getBinding().etIntroduceContent.getText().toString()));
    }
}
