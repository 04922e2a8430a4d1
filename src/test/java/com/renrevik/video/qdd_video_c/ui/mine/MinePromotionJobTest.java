/*
 * Opens the promotion screen and waits until its summary shows the user's nickname. It then opens
 * the alliance tab, the filter sheet and the sheet's confirm button one right after the other,
 * without waiting between the clicks. The centre view pager must still end up with an adapter of
 * three pages.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: the sharing officer's "my promotion" page (我的推广) and its alliance tab (联盟), filtered from
 * the 筛选 sheet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MinePromotionJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    // 联盟, then 筛选 and 确定 before the alliance list has answered: the tab still gets its three pages
    public void filterRightAfterOpeningTheAllianceTabKeepsItsPages() {
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);
        MinePromotionActivity page = Robolectric.buildActivity(MinePromotionActivity.class).setup().get();
        TextView name = page.findViewById(R.id.tv_promotion_name);
        // Waiting for the nickname makes sure the summary has been answered before the tab clicks
        // start.
        TestBackend.waitFor("the summary", () -> user.get("nickname").getAsString().contentEquals(name.getText()));

        page.findViewById(R.id.rl_promotion_alliance).performClick();
        page.findViewById(R.id.txt_promotion_select).performClick();
        // getLatestDialog returns the sheet that the filter click just showed, and
        // txt_screen_check is its confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_screen_check).performClick();

        ViewPager pages = page.findViewById(R.id.view_pager_center);
        // The wait is only for the adapter to be set; its page count is then checked once.
        TestBackend.waitFor("the alliance pages", () -> pages.getAdapter() != null);
        assertEquals(3, pages.getAdapter().getCount());
    }
}
