/*
 * Drives the home page's second pager tab with the test back end and a real MainProgramActivity.
 * The first case has one user post two videos, only one with goods, then looks at the label pages
 * as another user. The second case adds and removes a label through the popup label menu and
 * checks the pager, the tab row, the menu grids and the back end's stored list. Helpers locate the
 * tab fragment, the page grids and the menu. They poll the app through HomeTestViews.waitFor,
 * because pages and lists load asynchronously and lay out on frames.
 */
package com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.bean.RecommendTabModel;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.databinding.FragmentRecommendTabBinding;
import com.renrevik.video.qdd_video_c.ui.adapter.ItemTabAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.RecommendVideoAdapter;
import com.renrevik.video.qdd_video_c.ui.follow.FollowFragment;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: the home page's second tab (种草) shows "全部" and the video labels as tabs; each tab lists
 * the videos that carry goods, of every label under "全部" and of its own label under the others.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecommendTabJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    /**
     * The test server is started once for the class. Each case then creates its own users against
     * it.
     */
    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void labelTabsListTheVideosWithGoods() {
        // The author is a separate user from the viewer set below, so the tab shows another user's
        // posts.
        JsonObject author = TestBackend.newUser();
        String url = TestBackend.server().baseUrl() + "oss/qdd/";
        TestBackend.call(author, "UsersVideo/createVideo", "title", "探店好茶", "play_url", url + "a.mp4", "goods_id", "1", "cate_id", "3");
        // This video has no goods_id, so it must appear on no label page, "全部" included.
        TestBackend.call(author, "UsersVideo/createVideo", "title", "随手拍", "play_url", url + "b.mp4");
        TestBackend.useInApp(TestBackend.newUser());
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        FollowFragment home = (FollowFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowFragment).findFirst().get();
        Screens.assertSeen(home.getBinding().ivScan, home.getBinding().magicIndicator, home.getBinding().ivSearch,
                home.getBinding().viewPager);
        // Passing false skips the smooth scroll, so the 种草 page's fragment is attached at once and
        // can be found among the child fragments.
        home.getBinding().viewPager.setCurrentItem(1, false);
        Fragment recommend = home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecommendTabFragment).findFirst().get();
        FragmentRecommendTabBinding tabs = ((RecommendTabFragment) recommend).getBinding();
        // Four pages means "全部" plus the three label pages. The labels arrive from the back end
        // after the fragment starts.
        HomeTestViews.waitFor("the label tabs", () -> tabs.viewpager.getAdapter().getCount() == 4);
        assertEquals("全部", tabs.viewpager.getAdapter().getPageTitle(0).toString());
        assertEquals("探店", tabs.viewpager.getAdapter().getPageTitle(3).toString());

        // 全部: the videos with goods (other tests' too), not the one without
        List<String> all = titles(recommend, 0);
        // Containment is checked instead of equality because videos with goods from other cases in
        // the same server also show under "全部".
        assertTrue(all.toString(), all.contains("探店好茶") && !all.contains("随手拍"));
        // The first card is taken now, before the header wait. Its views are checked once they
        // reach the window.
        View card = grid(recommend, 0).getChildAt(0);
        // the pull-to-refresh header folds back once the first page is in
        RefreshLayout refresh = (RefreshLayout) grid(recommend, 0).getParent();
        HomeTestViews.waitFor("the refresh header to fold", () -> refresh.getState() == RefreshState.None);
        onWindow(card.findViewById(R.id.tv_name));
        Screens.assertSeen(tabs.tabView, tabs.tvMoreTab, card.findViewById(R.id.it_threm), card.findViewById(R.id.tv_video_name),
                card.findViewById(R.id.tv_name), card.findViewById(R.id.tv_liulan));
        tabs.viewpager.setCurrentItem(1, false);
        // The titles wait ends on the grid's item count, which is above zero here while its data
        // list is empty. The empty-message views found inside the grid below account for that
        // count.
        assertEquals(List.of(), titles(recommend, 1));
        onWindow(grid(recommend, 1).findViewById(R.id.tv_empty_msg));
        Screens.assertSeen(grid(recommend, 1).findViewById(R.id.iv_empty_view), grid(recommend, 1).findViewById(R.id.tv_empty_msg));
        tabs.viewpager.setCurrentItem(3, false);
        // The label page lists only its own label's video, and the video without goods stays out.
        assertEquals(List.of("探店好茶"), titles(recommend, 3));
    }

    /**
     * Job: from 种草's label menu the user adds a label, which becomes a tab after "全部" and leaves
     * the labels to add, and then removes it again; the back end keeps the user's labels.
     */
    @Test
    public void addedLabelBecomesATabAndGoesAgain() {
        // Each case uses a fresh user, so the label menu starts from the default three labels.
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);
        FragmentRecommendTabBinding tabs = ((RecommendTabFragment) recommendTab()).getBinding();
        HomeTestViews.waitFor("the label tabs", () -> tabs.viewpager.getAdapter().getCount() == 4);

        RecyclerView[] menu = openLabelMenu(tabs);
        // The labels to add load after the menu opens, so the grid is polled before it is read.
        HomeTestViews.waitFor("the labels to add", () -> menu[1].getAdapter().getItemCount() > 0);
        assertEquals(List.of("美食", "好物", "探店"), names(menu[0]));
        // Only "旅行" remains to add, because the add list leaves out the three labels the user
        // already has.
        assertEquals(List.of("旅行"), names(menu[1]));     // none of the user's own again
        // Each grid's heading is the first child of the group just before it in this parent: child
        // 0 for the user's labels, and the sibling before menu[1] for the labels to add.
        ViewGroup lists = (ViewGroup) menu[0].getParent();  // headings over the user's labels and the labels to add
        Screens.assertSeen(((ViewGroup) lists.getChildAt(0)).getChildAt(0), menu[0].getChildAt(0),
                ((ViewGroup) lists.getChildAt(lists.indexOfChild(menu[1]) - 1)).getChildAt(0), menu[1].getChildAt(0));
        Screens.assertSeen(menu[0].getChildAt(0).findViewById(R.id.tv_name), menu[0].getChildAt(0).findViewById(R.id.iv_bt),
                menu[1].getChildAt(0).findViewById(R.id.tv_name), menu[1].getChildAt(0).findViewById(R.id.iv_bt));

        // Sleeps past the menu's tap guard, so this tap is not dropped as a repeat of the
        // menu-opening tap.
        pastDoubleTapGuard();
        HomeTestViews.clickItem(menu[1], 0);
        HomeTestViews.waitFor("the new tab", () -> tabs.viewpager.getAdapter().getCount() == 5);
        // The added label becomes the first label tab, right after "全部", ahead of the existing
        // three.
        assertEquals(List.of("全部", "旅行", "美食", "好物", "探店"), titles(tabs));
        // The tab row grows to five tabs along with the pager's pages.
        assertNotNull("the tab row follows its pages", tabs.tabView.getTabAt(4));
        // The open menu's grids update in place: the label moves from the add list to the user's
        // list, and the add list empties.
        assertEquals(List.of("旅行", "美食", "好物", "探店"), names(menu[0]));
        assertEquals(List.of(), names(menu[1]));
        // The back end's label list for this user now holds four entries, so the addition was
        // stored, not only shown.
        assertEquals(4, TestBackend.call(user, "UsersApi/cateLabelList").getAsJsonArray("list").size());

        pastDoubleTapGuard();
        // The first of the user's labels is now "旅行", so this tap removes the label just added.
        HomeTestViews.clickItem(menu[0], 0);
        HomeTestViews.waitFor("the tab to go", () -> tabs.viewpager.getAdapter().getCount() == 4);
        assertEquals(List.of("全部", "美食", "好物", "探店"), titles(tabs));
        assertNull(tabs.tabView.getTabAt(4));
        // After the removal the pager is back on "全部", at index 0.
        assertEquals(0, tabs.viewpager.getCurrentItem());

        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();   // a tap outside closes the menu
        // Reopening the menu shows "旅行" among the labels to add again, so the removal reached the
        // data the menu loads.
        RecyclerView[] again = openLabelMenu(tabs);
        HomeTestViews.waitFor("the labels to add", () -> again[1].getAdapter().getItemCount() > 0);
        assertEquals(List.of("旅行"), names(again[1]));
        // The menu is closed before the case ends, so no popup outlives it.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
    }

    /** Waits while the page's list is still being laid out or its refresh header is folding. */
    private static void onWindow(View v) {
        // getGlobalVisibleRect returns true only once the view is attached and some of it falls
        // inside the window, so this polls until the list has laid out and the header no longer
        // covers it.
        HomeTestViews.waitFor("the list to settle on the window", () -> v.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** The menu ignores a tap within half a second (of the wall clock) of the last one. */
    private static void pastDoubleTapGuard() {
        try {
            // 550 ms sits just past the half-second guard. The guard reads the wall clock, so only
            // a real sleep moves past it; idling the Robolectric clock does not.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            // An interrupt would cut the wait short, so it fails the case instead of letting a tap
            // land inside the guard.
            throw new AssertionError(e);
        }
    }

    /**
     * Launches a fresh MainProgramActivity for the current user and moves the home pager to its
     * second page. It then returns the RecommendTabFragment found among the home fragment's
     * children.
     */
    private static Fragment recommendTab() {
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        FollowFragment home = (FollowFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowFragment).findFirst().get();
        home.getBinding().viewPager.setCurrentItem(1, false);
        return home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecommendTabFragment).findFirst().get();
    }

    /** The label menu's two grids: the user's labels and the labels to add. */
    private static RecyclerView[] openLabelMenu(FragmentRecommendTabBinding tabs) {
        // The guard comes before the opening tap too, so it cannot fall within half a second of an
        // earlier menu tap.
        pastDoubleTapGuard();
        tabs.tvMoreTab.performClick();
        // The menu is a PopupWindow, reached through the application shadow's latest popup rather
        // than through the activity's view tree.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return new RecyclerView[]{menu.findViewById(R.id.rv_my_tab), menu.findViewById(R.id.rv_all_tab)};
    }

    private static List<String> names(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        // Names come from the adapter's data, not from drawn rows, so rows outside the laid-out
        // area are included.
        for (RecommendTabModel.ListBean l : ((ItemTabAdapter) grid.getAdapter()).getData()) out.add(l.getCate_name());
        return out;
    }

    private static List<String> titles(FragmentRecommendTabBinding tabs) {
        List<String> out = new ArrayList<>();
        // Titles come from the pager adapter, which holds every page, including ones not yet
        // created.
        for (int i = 0; i < tabs.viewpager.getAdapter().getCount(); i++) out.add(tabs.viewpager.getAdapter().getPageTitle(i).toString());
        return out;
    }

    /** The video grid of a tab's page. */
    private static RecyclerView grid(Fragment recommend, int tab) {
        // The pager can keep several video pages alive at once. The "posNum" argument picks the
        // one for this tab, and a page whose view is gone is skipped.
        Fragment page = recommend.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecommendVideoFragment && f.getView() != null
                        && f.requireArguments().getInt("posNum") == tab).findFirst().get();
        return page.requireView().findViewById(R.id.rv_list);
    }

    /** The titles the tab's video grid shows once its first page is in. */
    private static List<String> titles(Fragment recommend, int tab) {
        List<String> out = new ArrayList<>();
        // Each poll clears and refills the titles, so the list returned reflects the last poll
        // only. The wait succeeds once the resumed page for this tab has at least one item.
        HomeTestViews.waitFor("the videos of tab " + tab, () -> {
            Fragment page = recommend.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof RecommendVideoFragment && f.isResumed() && f.getView() != null
                            && f.requireArguments().getInt("posNum") == tab).findFirst().orElse(null);
            if (page == null) return false;
            RecommendVideoAdapter grid = (RecommendVideoAdapter) ((RecyclerView) page.requireView().findViewById(R.id.rv_list)).getAdapter();
            out.clear();
            for (VideoListBean v : grid.getData()) out.add(v.getTitle());
            return grid.getItemCount() > 0;
        });
        return out;
    }
}
