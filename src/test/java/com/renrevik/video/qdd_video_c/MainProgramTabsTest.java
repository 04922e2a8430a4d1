/*
 * Logs in a fresh user, builds MainProgramActivity and reads its binding. shown() returns the
 * adapter's fragment at the pager's current position. The test first checks that tab 1 shows
 * FollowFragment and that every bar control is visible. It then turns the follow feed's inner
 * pager to show the bar going black, then white, then black. Last, it taps tabs 3, 2 and 4,
 * checking the fragment type and which label is selected.
 */
package com.renrevik.video.qdd_video_c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renrevik.video.qdd_video_c.databinding.ActivityMainPrigramBinding;
import com.renrevik.video.qdd_video_c.ui.PersonalCircles.CircleHomeFragment;
import com.renrevik.video.qdd_video_c.ui.follow.FollowFragment;
import com.renrevik.video.qdd_video_c.ui.mine.MineFragment;
import com.renrevik.video.qdd_video_c.ui.msg.MessageFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: on the main screen the four bottom tabs show home, circles, messages and me, and the tab
 * tapped is the one marked selected; on home the bar is dark under the 关注 feed and white under 种草.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainProgramTabsTest {

    /**
     * Destroys the main screen after the test so its requests and subscriptions stop before the
     * next test.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    /**
     * Also used to reach the follow feed's view, which works only if getItem returns the fragment
     * that is already attached rather than a new one.
     */
    private static Fragment shown(ActivityMainPrigramBinding b) {
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) b.flHomeContainer.getAdapter();
        return adapter.getItem(b.flHomeContainer.getCurrentItem());
    }

    @Test
    public void tabsSwitchThePages() {
        // A real login on the back end is stored before the activity is built, so the main
        // screen's requests are made as that user.
        TestBackend.useInApp(TestBackend.newUser());
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        ActivityMainPrigramBinding b = main.getBinding();
        assertTrue(shown(b) instanceof FollowFragment);
        assertTrue(b.tvTab1.isSelected());
        Screens.assertSeen(b.flHomeContainer, b.llTab1, b.ivTab1, b.tvTab1, b.llTab2, b.ivTab2, b.tvTab2,
                b.btRelease, b.ivRelease, b.llTab3, b.ivTab3, b.tvTab3, b.llTab4, b.ivTab4, b.tvTab4);

        // This inner pager holds the follow feed's two pages: page 0 is 关注 and page 1 is 种草.
        androidx.viewpager.widget.ViewPager follow = shown(b).getView().findViewById(R.id.view_pager);
        // The bar's background must be a ColorDrawable, or the cast fails.
        assertEquals(android.graphics.Color.BLACK, ((android.graphics.drawable.ColorDrawable) b.llTab.getBackground()).getColor());
        follow.setCurrentItem(1);
        // Lets the page-change callbacks and layout run before the colour is read.
        Screens.settle();
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) b.llTab.getBackground()).getColor());
        follow.setCurrentItem(0);
        Screens.settle();
        assertEquals(android.graphics.Color.BLACK, ((android.graphics.drawable.ColorDrawable) b.llTab.getBackground()).getColor());

        b.llTab3.performClick();
        // Pager positions start at 0, so tab 3 is position 2.
        assertEquals(2, b.flHomeContainer.getCurrentItem());
        assertTrue(shown(b) instanceof MessageFragment);
        assertTrue(b.tvTab3.isSelected());
        // Selecting a tab clears the previous one, so only one label is selected at a time.
        assertFalse(b.tvTab1.isSelected());

        b.llTab2.performClick();
        assertTrue(shown(b) instanceof CircleHomeFragment);
        b.llTab4.performClick();
        assertTrue(shown(b) instanceof MineFragment);
        assertTrue(b.tvTab4.isSelected());
        assertFalse(b.tvTab3.isSelected());
    }
}
