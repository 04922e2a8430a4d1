/*
 * Checks the union card page for package id "1" and for a package id that finds no record. For
 * package "1", it checks the price on the buy button, the fixed rule and visitor texts, and the
 * two stores. It then checks that tapping collect leaves a row in the back end's collect_3 table.
 * For id "404", the share button and share link must not crash. The buy button must also keep its
 * label without a price. Each check waits on a view condition, because the page fills its views
 * only after the back end answers.
 */
package com.renrevik.video.qdd_video_c.ui.mine.unioncard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Job: the union card page shows the package's price, rules and stores, and collecting it is
 * stored for the user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnionCardJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void showsThePackageAndCollectsIt() {
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);
        // The page reads the package to show from the unionCardId extra.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UnionCardActivity.class).putExtra("unionCardId", "1");
        UnionCardActivity page = Robolectric.buildActivity(UnionCardActivity.class, start).setup().get();
        // The price appears on the buy button only once the package has loaded, so this is the
        // signal that the first answer is in.
        TestBackend.waitFor("the package", () -> "￥99.00 购买联盟卡".contentEquals(page.getBinding().btBuy.getText()));
        assertEquals("到店出示", page.getBinding().tvContent.getText().toString());
        // These expected strings are fixed, so they depend on the back end's data for package 1.
        assertEquals("浏览人数 1", page.getBinding().itemVisitorsNum.getText().toString());
        // the package's two stores: their logos, then the list of stores with their cards
        TestBackend.waitFor("the stores", () -> page.getBinding().rvBusiness.getVisibility() == View.VISIBLE);
        assertEquals("2家", page.getBinding().itemUnionBusinessNum.getText().toString());
        // The count "2家" and the adapter's two items must agree for the same two stores.
        assertEquals(2, page.getBinding().rvBusiness.getAdapter().getItemCount());
        // the rules and introduction tabs lie further down the scrolling page
        Screens.assertSeen(page.getBinding().viewTitle.tvTitle, page.getBinding().viewBanner, page.getBinding().itemVisitorsNum,
                page.getBinding().btCollection, page.getBinding().btBuy);

        page.getBinding().btCollection.performClick();
        TestBackend.waitFor("the collection", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is looked up by the user's id and the package id "1" taken from the start
        // intent.
        assertTrue(TestBackend.server().db().has("collect_3", user.get("user_id").getAsString(), "1"));
    }

    @Test
    public void sharingAPackageThatIsGoneDoesNotCrash() {
        TestBackend.useInApp(TestBackend.newUser());
        // No package with id "404" exists, so the page stays without a package.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UnionCardActivity.class).putExtra("unionCardId", "404");
        UnionCardActivity page = Robolectric.buildActivity(UnionCardActivity.class, start).setup().get();
        // The test lets the pending requests finish, so that the clicks below run against a page
        // that already knows it has no package.
        TestBackend.waitForAnswers(); // 记录不存在: the page has no package
        page.getBinding().btShare.performClick();
        // The test passes if neither click throws.
        page.getBinding().txtShareLink.performClick();
        // The bare label, with no "￥… " prefix, shows that no price was ever filled in.
        assertEquals("购买联盟卡", page.getBinding().btBuy.getText().toString());
    }
}
