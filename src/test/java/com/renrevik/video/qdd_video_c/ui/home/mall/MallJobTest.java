/*
 * One Robolectric test that walks the mall against the test back-end. It waits for the mall
 * fragment in R.id.content and for both the category pager and the recommended goods to load. It
 * then reads the category pages through a private field of AlliancePageAdapter. A tap on the first
 * category starts the sub-category activity, which the test builds from that same intent and
 * checks. A tap on the voucher entry leads to the voucher mall, whose web view must load the
 * address built from the server's base URL. Started activities are read from Robolectric's shadow
 * of the mall activity: peeked while polling, then taken once found.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.ui.adapter.AlliancePageAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.GoodsChildClassifyAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.GoodsFristClassifyAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.ShoppingMallAdapter;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Job: the mall shows the home goods and the first-level categories; a category opens its
 * sub-categories with their goods; the shopping-voucher entry opens the voucher mall at the
 * address the back-end gives.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MallJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        // Called once before the test so the back-end the mall calls is in place.
        TestBackend.server();
    }

    @Test
    public void categoriesGoodsAndVoucherMall() throws Exception {
        TestBackend.useInApp(TestBackend.newUser());
        MallActivity mall = Robolectric.buildActivity(MallActivity.class).setup().get();
        // The mall page's fragment is added after the activity starts, so the test waits for it
        // before casting.
        HomeTestViews.waitFor("the mall page", () -> mall.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        ShoppingMallFragment f = (ShoppingMallFragment) mall.getSupportFragmentManager().findFragmentById(R.id.content);
        // The categories and the recommended goods arrive separately, and both must be present
        // before the checks below.
        HomeTestViews.waitFor("the categories and the goods", () -> f.getBinding().vpNavigation.getAdapter() != null
                && f.getBinding().rvRecommend.getAdapter().getItemCount() > 0);

        // the home goods: every goods on sale, the tea among them
        List<String> goodsIds = new ArrayList<>();
        // Items are cast to MallRecommendModel.ListBean, the goods type the adapter holds.
        for (Object g : ((ShoppingMallAdapter) f.getBinding().rvRecommend.getAdapter()).getData()) {
            goodsIds.add(((com.dallalor.mclibrary.bean.MallRecommendModel.ListBean) g).getId());
        }
        // Only requires goods 1 and 4 to be among the ids, not an exact list; the message prints
        // every id on failure.
        assertTrue(goodsIds.toString(), goodsIds.contains("1") && goodsIds.contains("4"));

        // one page of first-level categories: food, home, digital
        Field pages = AlliancePageAdapter.class.getDeclaredField("mRecyclerViewList");
        pages.setAccessible(true);
        List<?> views = (List<?>) pages.get(f.getBinding().vpNavigation.getAdapter());
        // Exactly one page, so all three categories sit on the first page checked below.
        assertEquals(1, views.size());
        RecyclerView firstPage = (RecyclerView) views.get(0);
        GoodsFristClassifyAdapter first = (GoodsFristClassifyAdapter) firstPage.getAdapter();
        assertEquals(3, first.getData().size());
        assertEquals("食品", first.getData().get(0).getCate_name());

        // tapping food opens its sub-categories
        HomeTestViews.clickItem(firstPage, 0);
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities.
        Intent sub = shadowOf(mall).getNextStartedActivity();
        assertEquals(GoodsSubcategoriesActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("1", sub.getStringExtra("cateId"));
        // The sub-category page is built from that same intent, so it receives the cate id the tap
        // set.
        GoodsSubcategoriesActivity subPage = Robolectric.buildActivity(GoodsSubcategoriesActivity.class, sub).setup().get();
        HomeTestViews.waitFor("the sub-categories and their goods", () -> subPage.getBinding().vpNavigation.getAdapter() != null
                && subPage.getBinding().rvList.getAdapter().getItemCount() > 0);
        // On this page the navigation adapter holds the child categories of the chosen category.
        List<GoodsClassifyModel.ListBean> children = ((GoodsChildClassifyAdapter) subPage.getBinding().vpNavigation.getAdapter()).getData();
        assertEquals(1, children.size());
        assertEquals("茶叶", children.get(0).getCate_name());
        Screens.assertSeen(subPage.getBinding().btBack, subPage.getBinding().etSeach, subPage.getBinding().btSeach,
                subPage.getBinding().vpNavigation, subPage.getBinding().btSale, subPage.getBinding().btPrice,
                subPage.getBinding().btSelect, subPage.getBinding().rvList.getChildAt(0));
        for (Object g : ((ShoppingMallAdapter) subPage.getBinding().rvList.getAdapter()).getData()) {
            String id = ((com.dallalor.mclibrary.bean.MallRecommendModel.ListBean) g).getId();
            // Every listed goods id must be "1" or "2"; any other id fails and names itself in the
            // message.
            assertTrue("only tea goods: " + id, "1".equals(id) || "2".equals(id));
        }

        // the shopping-voucher entry asks for the voucher mall's address and opens it
        f.getBinding().ivGowu.performClick();
        HomeTestViews.waitFor("the voucher mall", () -> {
            // peek leaves the intent on the queue, so polling does not lose it; the get below then
            // takes it.
            Intent next = shadowOf(mall).peekNextStartedActivity();
            return next != null && ShoppingVoucherMallActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Intent voucher = shadowOf(mall).getNextStartedActivity();
        // For example, if the base URL is the test server's root, the expected extra is that root
        // followed by page/integral-mall.
        assertEquals(TestBackend.server().baseUrl() + "page/integral-mall", voucher.getStringExtra("url"));
        ShoppingVoucherMallActivity page = Robolectric.buildActivity(ShoppingVoucherMallActivity.class, voucher).setup().get();
        assertEquals("购物券商城", page.getBinding().tvTitle.getText().toString());
        // The shadow web view records the last URL loaded, which must be the same address passed
        // in the intent.
        assertEquals(voucher.getStringExtra("url"), shadowOf(page.getBinding().webview).getLastLoadedUrl());
    }
}
