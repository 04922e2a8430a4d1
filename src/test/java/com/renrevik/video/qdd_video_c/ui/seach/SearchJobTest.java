/*
 * Runs the search flow end to end under Robolectric against the local test back-end. It seeds
 * videos and users with TestBackend.call, then searches twice from SearchActivity and checks the
 * started intent and the stored history. It reopens search to see that history, then builds
 * SearchResultActivity from the captured intent and walks its pager tabs by index, waiting on each
 * tab's data. The tab helpers scan the fragment manager and return null until a fragment of that
 * type is attached, so the waits poll them again and again. Two more tests check that a results
 * page destroyed early reports no RxJava errors, and that a failed user page can be retried from
 * its footer.
 */
package com.renrevik.video.qdd_video_c.ui.seach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.cache.SPUtils;
import com.dallalor.mclibrary.utils.function.HistoryUtils;
import com.renrevik.video.qdd_video_c.bean.GoodsBean;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job: a search word is kept in the history (newest first, shown when search opens again) and opens
 * the results, whose goods tab lists the goods the back-end finds by that word; a second word
 * typed on the results screen searches again (its video tab then lists that word's videos).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchJobTest {

    /**
     * Rule supplied by TestBackend and applied around every test in this class.
     */
    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        // Started before any test, because later tests read server().baseUrl() and seed data
        // through it.
        TestBackend.server();
    }

    /**
     * Each call builds a fresh SearchActivity with an empty "source" extra, types the word and
     * taps search. The history is stored through HistoryUtils, so it carries over from one call to
     * the next. The page is returned so the caller can read the intent it started.
     */
    private static SearchActivity search(String word) {
        SearchActivity page = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("source", "")).setup().get();
        page.getBinding().etContent.setText(word);
        page.getBinding().tvSearch.performClick();
        return page;
    }

    /**
     * Returns null while no SearchVideoFragment is attached yet, so it must be re-queried inside
     * each wait rather than cached.
     */
    private static SearchVideoFragment videoTab(SearchResultActivity result) {
        for (Fragment f : result.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchVideoFragment) return (SearchVideoFragment) f;
        }
        return null;
    }

    /**
     * True only when the tab exists, holds exactly one row, and that row's video title equals the
     * given one.
     */
    private static boolean videosAre(SearchResultActivity result, String title) {
        SearchVideoFragment tab = videoTab(result);
        return tab != null && tab.mAdapter.getData().size() == 1
                && title.equals(tab.mAdapter.getData().get(0).getVideoBean().getTitle());
    }

    private static SearchFragment allTab(SearchResultActivity result) {
        for (Fragment f : result.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragment) return (SearchFragment) f;
        }
        return null;
    }

    private static SearchUserFragment userTab(SearchResultActivity result) {
        for (Fragment f : result.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchUserFragment) return (SearchUserFragment) f;
        }
        return null;
    }

    private static SearchMallFragment goodsTab(SearchResultActivity result) {
        for (Fragment f : result.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchMallFragment) return (SearchMallFragment) f;
        }
        return null;
    }

    @Test
    public void historyAndGoodsResults() {
        // Play URLs point at the test server's oss path, so the seeded videos resolve against it.
        String url = TestBackend.server().baseUrl() + "oss/qdd/";
        // The seeding gives two videos by different users and one user whose nickname contains the
        // first word. Only the second title contains the word searched at the end.
        TestBackend.call(TestBackend.newUser(), "UsersVideo/createVideo", "title", "龙井探店", "play_url", url + "a.mp4");
        TestBackend.call(TestBackend.newUser(), "UsersVideo/createVideo", "title", "好茶随手拍", "play_url", url + "b.mp4");
        TestBackend.call(TestBackend.newUser(), "UsersApi/setPersonalInfo", "nickname", "龙井茶人");
        // Signs a fresh user into the app as the viewer.
        TestBackend.useInApp(TestBackend.newUser());
        // An earlier, different word is searched first so the history order can be checked: newest
        // first gives ["龙井", "耳机"].
        search("耳机");
        SearchActivity page = search("龙井");
        // The intent SearchActivity started is captured here and later used to build the results
        // page, so that page gets the "keywords" extra.
        Intent results = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("龙井", results.getStringExtra("keywords"));
        assertEquals(Arrays.asList("龙井", "耳机"), HistoryUtils.getSearchHistory(RuntimeEnvironment.getApplication(), "search"));

        // Built without extras, this activity reads the history stored by the two searches above.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.getBinding().llHistory.getVisibility());
        Screens.assertSeen(again.getBinding().ivBack, again.getBinding().etContent, again.getBinding().tvSearch,
                again.getBinding().llHistory.getChildAt(0), again.getBinding().ivClear, again.getBinding().recyclerView.getChildAt(0));
        // A missing adapter yields null, so the assertion fails with a message instead of throwing
        // a NullPointerException.
        assertEquals(Arrays.asList("龙井", "耳机"), again.getBinding().recyclerView.getAdapter() == null ? null
                : ((com.renrevik.video.qdd_video_c.ui.adapter.SearchHistoryAdapter) again.getBinding().recyclerView.getAdapter()).getData());

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        // 综合 puts the goods found after the first video, with a way to all of them
        HomeTestViews.waitFor("the goods row", () -> allTab(result) != null && allTab(result).recyclerView.findViewById(R.id.tv_goods_more) != null);
        // The parent of the "more" label is taken as the goods row. Scrolling by its top brings it
        // on screen before assertSeen checks it.
        View goodsRow = (View) allTab(result).recyclerView.findViewById(R.id.tv_goods_more).getParent();
        allTab(result).recyclerView.scrollBy(0, goodsRow.getTop());
        Screens.assertSeen(goodsRow.findViewById(R.id.tv_goods_more),
                ((RecyclerView) goodsRow.findViewById(R.id.recycler_view)).getChildAt(0));
        // Passing false switches tabs without smooth scrolling, so the tab changes at once. Index
        // 1 is the video tab.
        result.viewPager.setCurrentItem(1, false);
        // Only the first seeded title contains the word, so exactly one video is expected.
        HomeTestViews.waitFor("the videos found", () -> videosAre(result, "龙井探店"));
        Screens.assertSeen(result.findViewById(R.id.iv_back), result.etContent, result.findViewById(R.id.tv_search),
                result.magicIndicator, result.viewPager, videoTab(result).recyclerView.getChildAt(0));
        // Index 2 is the user tab, where the seeded nickname should appear.
        result.viewPager.setCurrentItem(2, false);
        HomeTestViews.waitFor("the users found", () -> userTab(result) != null && userTab(result).recyclerView.getChildCount() > 0);
        View user = userTab(result).recyclerView.getChildAt(0);
        Screens.assertSeen(user.findViewById(R.id.iv_header), user.findViewById(R.id.tv_nick_name), user.findViewById(R.id.tv_status));
        // Index 3 is the goods tab. The back-end is expected to return a single item with id "1"
        // for this word.
        result.viewPager.setCurrentItem(3, false);
        HomeTestViews.waitFor("the goods found", () -> goodsTab(result) != null && goodsTab(result).mAdapter.getData().size() > 0);
        SearchMallFragment goodsTab = goodsTab(result);
        assertEquals(1, goodsTab.mAdapter.getData().size());
        GoodsBean found = (GoodsBean) goodsTab.mAdapter.getData().get(0);
        assertEquals("1", found.getId());
        assertTrue(found.getName().contains("龙井"));

        // Typed on the results screen itself. Only the second seeded video matches this word.
        result.etContent.setText("好茶随手");
        result.findViewById(R.id.tv_search).performClick();
        HomeTestViews.waitFor("the second word's videos", () -> videosAre(result, "好茶随手拍"));
        Screens.settle();
    }

    @Test
    // results closed before they come are dropped, and nothing is left failing
    public void resultsClosedBeforeTheyComeAreDropped() {
        TestBackend.useInApp(TestBackend.newUser());
        List<Throwable> failed = new ArrayList<>();
        // Errors that RxJava cannot deliver go to this global handler. Collecting them makes any
        // late failure after destroy visible.
        RxJavaPlugins.setErrorHandler(failed::add);
        try {
            // The page goes through its whole lifecycle at once, so the back-end answers arrive
            // after the screen is gone.
            Robolectric.buildActivity(SearchResultActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    SearchResultActivity.class).putExtra("keywords", "龙井")).setup().pause().stop().destroy();
            // Waits for pending answers, giving late responses their chance to fail before the
            // check.
            TestBackend.waitForAnswers();
            // Comparing with "[]" prints any collected errors in the failure message.
            assertEquals("[]", failed.toString());
        } finally {
            // Reset in finally so later tests get RxJava's default handling back.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    // a page of users lost with the network is asked for again from the footer, and then shows
    public void lostUserPageIsAskedForAgain() {
        // Seeds 21 matching users: a first page of 20 and a second page of 1. The waits below
        // expect 20, then 20 + 1 = 21.
        for (int i = 0; i < 21; i++) {
            TestBackend.call(TestBackend.newUser(), "UsersApi/setPersonalInfo", "nickname", "碧螺春友" + i);
        }
        TestBackend.useInApp(TestBackend.newUser());
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("keywords", "碧螺春友")).setup().get();
        result.viewPager.setCurrentItem(2, false);
        HomeTestViews.waitFor("the first page", () -> userTab(result) != null && userTab(result).mAdapter.getData().size() == 20);
        SearchUserFragment tab = userTab(result);
        SharedPreferences app = SPUtils.getAppSharedPreferences(RuntimeEnvironment.getApplication());
        String server = app.getString("androidHttp", "");
        // Points the stored "androidHttp" address at port 1 on the local host, where the next page
        // request is expected to fail.
        app.edit().putString("androidHttp", "http://127.0.0.1:1/").commit();
        try {
            // Scrolling to the last row makes the list ask for the next page.
            tab.recyclerView.scrollToPosition(tab.mAdapter.getItemCount() - 1);
            HomeTestViews.waitFor("the failed footer", () -> tab.recyclerView.findViewById(R.id.load_more_load_fail_view) != null
                    && tab.recyclerView.findViewById(R.id.load_more_load_fail_view).isShown());
        } finally {
            // Restored in finally, even if the wait fails, so the retry below reaches the test
            // server again.
            app.edit().putString("androidHttp", server).commit();
        }
        ((View) tab.recyclerView.findViewById(R.id.load_more_load_fail_view).getParent()).performClick();
        HomeTestViews.waitFor("the second page", () -> tab.mAdapter.getData().size() == 21);
    }
}
