package com.renrevik.video.qdd_video_c.ui.seach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.GoodsBean;
import com.renrevik.video.qdd_video_c.bean.UserBean;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rules under search: each result tab asks for its own type (goods in the goods tab, users in the
 * user tab), and a new word searched on the results page starts every loaded tab again from its
 * first page instead of adding to the old results.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(SearchResultActivity page, Class<T> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    @Test
    public void tabsKeepTheirTypeAndANewWordStartsOver() {
        JsonObject other = TestBackend.newUser();
        String otherId = other.get("user_id").getAsString();
        TestBackend.useInApp(TestBackend.newUser());
        SearchResultActivity page = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("keywords", "龙井")).setup().get();

        page.viewPager.setCurrentItem(3, false);
        HomeTestViews.waitFor("goods for the first word", () -> tab(page, SearchMallFragment.class) != null
                && tab(page, SearchMallFragment.class).mAdapter.getData().size() > 0);
        SearchMallFragment goods = tab(page, SearchMallFragment.class);
        assertEquals("1", ((GoodsBean) goods.mAdapter.getData().get(0)).getId());

        // a new word typed on the results page: the goods already shown are replaced, not added to
        page.etContent.setText("耳机");
        page.findViewById(R.id.tv_search).performClick();
        HomeTestViews.waitFor("goods for the second word", () -> goods.mAdapter.getData().size() == 1
                && "4".equals(((GoodsBean) goods.mAdapter.getData().get(0)).getId()));

        // the user tab searches people: an id finds that user
        page.etContent.setText(otherId);
        page.findViewById(R.id.tv_search).performClick();
        page.viewPager.setCurrentItem(2, false);
        HomeTestViews.waitFor("the user found", () -> tab(page, SearchUserFragment.class) != null
                && tab(page, SearchUserFragment.class).mAdapter.getData().size() > 0);
        boolean found = false;
        for (Object row : tab(page, SearchUserFragment.class).mAdapter.getData()) {
            found |= otherId.equals(((UserBean) row).getUser_id());
        }
        assertTrue("the user with that id is found", found);
    }
}
