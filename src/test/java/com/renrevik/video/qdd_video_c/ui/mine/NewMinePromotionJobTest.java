/*
 * Robolectric test that signs in a fresh user from TestBackend, opens NewMinePromotionActivity and
 * checks its header, counters, order pager and filter dialog. The server is started once in
 * startServer before the first test, and the closesScreens rule wraps each test. The user must be
 * set with useInApp before the activity is built, because setup() runs create, start and resume at
 * once. The test waits on loaded views rather than assuming timing, then clicks 筛选 and inspects
 * the latest dialog.
 */
package com.renrevik.video.qdd_video_c.ui.mine;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import com.renrevik.video.qdd_video_c.Screens;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: "my promotion" shows the promoter's earnings and the three order lists (settled, pending,
 * refunded) that the back-end counts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewMinePromotionJobTest {

    /**
     * JUnit applies this public final rule around every test method in the class.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void showsEarningsAndOrderTabs() {
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);
        NewMinePromotionActivity page = Robolectric.buildActivity(NewMinePromotionActivity.class).setup().get();
        TextView name = page.findViewById(R.id.tv_promotion_name);
        // The name view is filled after the page loads, so the test waits for it to match the
        // user's nickname; contentEquals compares against the CharSequence directly.
        TestBackend.waitFor("the wallet", () -> user.get("nickname").getAsString().contentEquals(name.getText()));
        // This fresh user is expected to show "0.00" on the left counter.
        assertEquals("0.00", ((TextView) page.findViewById(R.id.tv_left_num)).getText().toString());

        ViewPager pages = page.findViewById(R.id.view_pager_center);
        // An adapter appears only once the tabs are loaded, so the test waits for it before
        // counting the pages.
        TestBackend.waitFor("the order tabs", () -> pages.getAdapter() != null);
        assertEquals(3, pages.getAdapter().getCount());
        Screens.assertSeen(page.getBinding().includeTitle.imgPromotionBack, page.getBinding().includeTitle.tvPromotionTitle,
                page.getBinding().imgPromotionHead, name, page.getBinding().tvLeftNum, page.getBinding().tvCenterNum, page.getBinding().tvRightNum,
                page.getBinding().magicIndicatorCenter, pages);

        // 筛选: the filter sheet with its dates, user field and buttons
        page.getBinding().txtPromotionSelect.performClick();
        // getLatestDialog returns the most recently created dialog, so this relies on the click
        // above opening the filter sheet synchronously.
        Dialog filter = ShadowDialog.getLatestDialog();
        // the two dates show their hints (开始日期, 结束日期) until picked: their row is checked
        Screens.assertSeen((View) filter.findViewById(R.id.et_begin_date).getParent(), filter.findViewById(R.id.et_person),
                filter.findViewById(R.id.txt_screen_reset), filter.findViewById(R.id.txt_screen_check));
    }
}
