/*
 * Five Robolectric tests of the mall's lists, run against the test back-end. They cover the
 * month-sales ranking and the new arrivals, the quality-goods mall and one of its banners, the
 * red-packet mall and its sorting, and the red-packet mall's picks reached from the menu. openMall
 * signs in a new user and returns the mall fragment once it is added. listed waits for a list
 * page's first tab and returns its goods ids in adapter order, so callers can assert the order.
 * recommendTab, redGoods and ids find the red-packet mall's first tab and turn its goods into ids.
 * Each wait is a HomeTestViews.waitFor poll, because every list fills from an asynchronous answer.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallalor.mclibrary.bean.MallRecommendModel;
import com.dallalor.mclibrary.bean.RedMallGoodsModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.MainProgramActivity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.NewArrivalsAndMonthGoodsAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.NewArrivalsAndMonthSalePageAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.shopping.RedMallGoodsAdapter;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;
import com.renrevik.video.qdd_video_c.ui.home.mall.selecte.SelectedAndProductsActivity;
import com.renrevik.video.qdd_video_c.ui.home.peripherylife.merchant.MerchantDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs: from the mall, the month-sales ranking (best sellers first) and the new arrivals (newest
 * first); the quality-goods mall lists only its goods; the red-packet mall lists the goods with a
 * red packet, each with its deduction, and sorts them by the deduction.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MallListsJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        // Called once before the tests so the back-end the screens call is in place.
        TestBackend.server();
    }

    /**
     * Each call signs in a new user and builds a new mall activity, so the tests share no screen
     * state.
     */
    private static ShoppingMallFragment openMall() {
        TestBackend.useInApp(TestBackend.newUser());
        MallActivity mall = Robolectric.buildActivity(MallActivity.class).setup().get();
        // The fragment is added after the activity starts, so the cast waits until R.id.content
        // holds it.
        HomeTestViews.waitFor("the mall page", () -> mall.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        return (ShoppingMallFragment) mall.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * sortBar says whether the first tab must show the sale and price buttons; it is false for the
     * ranking.
     */
    private static List<String> listed(NewArrivalsAndMonthSaleActivity page, boolean sortBar) {
        HomeTestViews.waitFor("the category tabs", () -> page.getBinding().viewPage.getAdapter() != null);
        // Item 0 of the page adapter is the overall tab, whose goods are listed.
        NewArrivalsAndMonthSaleFragment tab = (NewArrivalsAndMonthSaleFragment) ((NewArrivalsAndMonthSalePageAdapter) page.getBinding().viewPage.getAdapter()).getItem(0);
        HomeTestViews.waitFor("the goods of the overall tab", () -> tab.getBinding() != null
                && tab.getBinding().rvList.getAdapter().getItemCount() > 0);
        Screens.assertSeen(page.getBinding().btBack, page.getBinding().tvTitle);
        if (sortBar) Screens.assertSeen(tab.getBinding().btSale, tab.getBinding().btPrice);   // the ranking has none
        // Checks that the first row is drawn before the ids are read.
        rowSeen(tab.getBinding().rvList);
        List<String> ids = new ArrayList<>();
        // The ids keep the adapter's order, so a caller's whole-list equality checks the sort.
        for (MallRecommendModel.ListBean g : ((NewArrivalsAndMonthGoodsAdapter) tab.getBinding().rvList.getAdapter()).getData()) ids.add(g.getId());
        return ids;
    }

    /** The first row of a goods list shows its picture, name and price (the red-packet price for goods with one). */
    private static void rowSeen(RecyclerView rows) {
        // The list is laid out first, so the holder lookup below finds a bound row for position 0.
        Screens.settle();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // A visible view_no_red_goods marks plain goods: then tv_price is checked, otherwise
        // tv_redpac_price.
        boolean plain = row.findViewById(R.id.view_no_red_goods).getVisibility() == View.VISIBLE;
        Screens.assertSeen(row.findViewById(R.id.iv_pic), row.findViewById(R.id.tv_title),
                row.findViewById(plain ? R.id.tv_price : R.id.tv_redpac_price));
    }

    @Test
    public void monthSalesAndNewArrivals() {
        ShoppingMallFragment f = openMall();
        // The fragment's host is the MallActivity, whose header views are checked below.
        MallActivity mall = (MallActivity) f.getActivity();
        ArrayList<View> words = new ArrayList<>();   // the top buttons' words
        // The matching views are appended in search order, so get(0) and get(1) are the views for
        // the two words in turn.
        for (String w : new String[]{"菜单", "购物车"}) f.getView().findViewsWithText(words, w, View.FIND_VIEWS_WITH_TEXT);
        Screens.assertSeen(mall.getBinding().viewHead.ivBack, mall.getBinding().viewHead.tvTitle, f.getBinding().ivShoppingCar,
                words.get(0), words.get(1), f.getBinding().ivMonthTop, f.getBinding().ivMallNew);
        f.getBinding().ivMonthTop.performClick();
        // The tap starts the ranking page; its intent is taken from the queue and used to build
        // it.
        Intent month = shadowOf(f.getActivity()).getNextStartedActivity();
        NewArrivalsAndMonthSaleActivity sales = Robolectric.buildActivity(NewArrivalsAndMonthSaleActivity.class, month).setup().get();
        assertEquals("月销排行", sales.getBinding().tvTitle.getText().toString());
        assertEquals(List.of("2", "1", "4", "3"), listed(sales, false));   // by sales: 30, 12, 8, 5

        f.getBinding().ivMallNew.performClick();
        Intent news = shadowOf(f.getActivity()).getNextStartedActivity();
        NewArrivalsAndMonthSaleActivity arrivals = Robolectric.buildActivity(NewArrivalsAndMonthSaleActivity.class, news).setup().get();
        assertEquals("新品推荐", arrivals.getBinding().tvTitle.getText().toString());
        // Newest first, so the goods come in the reverse of their id order.
        assertEquals(List.of("4", "3", "2", "1"), listed(arrivals, true));
    }

    @Test
    public void qualityGoodsMall() throws Exception {
        ShoppingMallFragment f = openMall();
        // mShoppingMallAdvModel is private and stays null until the entries answer arrives; the
        // quality-goods entry is only tapped after that.
        Field adv = ShoppingMallFragment.class.getDeclaredField("mShoppingMallAdvModel");
        adv.setAccessible(true);
        HomeTestViews.waitFor("the mall entries", () -> {
            try {
                return adv.get(f) != null;
            } catch (IllegalAccessException e) {
                // A reflection failure becomes an AssertionError, so it fails the test instead of
                // being swallowed by the wait.
                throw new AssertionError(e);
            }
        });
        Screens.assertSeen(f.getBinding().ivYoupin);
        f.getBinding().ivYoupin.performClick();
        Intent open = shadowOf(f.getActivity()).getNextStartedActivity();
        // The entry must open the quality-goods page class, which is then built from the same
        // intent.
        assertEquals(SelectedAndProductsActivity.class.getName(), open.getComponent().getClassName());
        SelectedAndProductsActivity page = Robolectric.buildActivity(SelectedAndProductsActivity.class, open).setup().get();
        assertEquals("优品商城", page.getBinding().tvTitle.getText().toString());
        HomeTestViews.waitFor("the category tabs", () -> page.getBinding().viewPage.getAdapter() != null);
        NewArrivalsAndMonthSaleFragment tab = (NewArrivalsAndMonthSaleFragment) ((NewArrivalsAndMonthSalePageAdapter) page.getBinding().viewPage.getAdapter()).getItem(0);
        HomeTestViews.waitFor("the quality goods", () -> tab.getBinding() != null && tab.getBinding().rvList.getAdapter().getItemCount() > 0);
        List<MallRecommendModel.ListBean> goods = ((NewArrivalsAndMonthGoodsAdapter) tab.getBinding().rvList.getAdapter()).getData();
        // Only goods 3 belongs to the quality-goods mall, so the tab holds exactly one item.
        assertEquals(1, goods.size());
        assertEquals("3", goods.get(0).getId());
    }

    @Test
    public void qualityGoodsMallBannerToTheVoucherMallKeepsTheScreen() {
        // on the quality-goods mall (type 22) a banner links to the voucher mall (link type 22)
        TestBackend.useInApp(TestBackend.newUser());
        // A banner row is added to the back-end store for this test only, and is removed in the
        // finally block so later tests do not see it.
        JsonObject ad = TestBackend.server().db().add("ad", TestBackend.fields("type", "22", "title", "购物券商城",
                "thumb", TestBackend.server().baseUrl() + "img/ad_mall1.png", "link_type", "22", "key_id", ""));
        try {
            // jumpType "22" opens the page as the quality-goods mall, the type the added ad is
            // stored under.
            Intent open = new Intent(RuntimeEnvironment.getApplication(), SelectedAndProductsActivity.class).putExtra("jumpType", "22");
            SelectedAndProductsActivity page = Robolectric.buildActivity(SelectedAndProductsActivity.class, open).setup().get();
            // The first child of a ViewPager2 is its internal RecyclerView, whose children are the
            // banner slides.
            RecyclerView slides = (RecyclerView) page.getBinding().viewBanner.getViewPager2().getChildAt(0);
            HomeTestViews.waitFor("the banner", () -> slides.getChildCount() > 0);
            slides.getChildAt(0).performClick();
            // The page must still be open after the tap.
            assertFalse(page.isFinishing());
        } finally {
            TestBackend.server().db().remove("ad", ad.get("id").getAsString());
        }
    }

    @Test
    public void redPacketMall() {
        TestBackend.useInApp(TestBackend.newUser());
        // shown but not resumed: resuming starts the buyers' flipper, which Robolectric's ViewAnimator
        // cannot flip while it has no child (it divides by the child count; Android's does not)
        RedMallActivity mall = Robolectric.buildActivity(RedMallActivity.class).create().start().postCreate(null).visible().get();
        // Polls until the recommended tab exists, has a binding and holds goods.
        HomeTestViews.waitFor("the recommended tab's goods", () -> redGoods(mall) != null && redGoods(mall).getItemCount() > 0);
        RedMallTabFragment tab = recommendTab(mall);
        assertEquals(List.of("4", "1"), ids(redGoods(mall).getData()));   // only the goods with a red packet
        Screens.assertSeen(mall.getBinding().btBack, mall.getBinding().tvTitle, mall.getBinding().magicIndicator,
                tab.getBinding().btAll, tab.getBinding().btDiscountAmount, tab.getBinding().btPrice);
        // Lays the list out, so the holder for position 0 has a row to check.
        Screens.settle();
        View shown = tab.getBinding().rvList.findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(shown.findViewById(R.id.tv_title), shown.findViewById(R.id.tv_red_pack), shown.findViewById(R.id.tv_redpac_price));

        // the deduction sort goes largest first, then smallest first
        List<RedMallGoodsModel.ListBean> first = redGoods(mall).getData();
        tab.getBinding().btDiscountAmount.performClick();
        // The order before and after this tap is the same ("4", "1"), so the wait compares list
        // identity rather than ids.
        HomeTestViews.waitFor("the goods, largest deduction first", () -> redGoods(mall).getData() != first);
        assertEquals(List.of("4", "1"), ids(redGoods(mall).getData()));
        tab.getBinding().btDiscountAmount.performClick();
        // The second tap reverses the order to smallest deduction first, so goods 1 leads.
        HomeTestViews.waitFor("the goods by deduction", () -> ids(redGoods(mall).getData()).equals(List.of("1", "4")));
        RecyclerView rows = tab.getBinding().rvList;
        // A width of 1080 exact and a height of up to 4000 let the list lay out its rows again
        // after the re-sort.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // The height is kept at least 1, so layout creates a row and the holder for position 0
        // exists.
        rows.layout(0, 0, 1080, Math.max(rows.getMeasuredHeight(), 1));
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is now goods 1, the smaller deduction, shown as a 5 yuan red packet.
        assertEquals("红包抵扣 ¥5", ((TextView) row.findViewById(R.id.tv_red_pack)).getText().toString());
        // Goods 1's price after the deduction, with its label on a second line.
        assertEquals("¥163.00\n到手", ((TextView) row.findViewById(R.id.tv_redpac_price)).getText().toString());
    }

    /**
     * Job: the red-packet mall, from the menu of the 我的 tab, recommends the mall street, a merchant
     * and a course store; each pick opens its page, the course store's with its courses.
     */
    @Test
    public void redPacketMallPicksOpenTheMallStreetAMerchantAndACourseStore() {
        TestBackend.useInApp(TestBackend.newUser());
        // The main screen is fully set up before the 我的 tab is tapped.
        MainProgramActivity main = Robolectric.buildActivity(MainProgramActivity.class).setup().get();
        main.getBinding().llTab4.performClick();
        // The menu is the first child of the shadow layout shown for that tab.
        RecyclerView menu = (RecyclerView) main.getBinding().shadowLayout.getChildAt(0);
        // The header holding the red-packet mall entry is added once its answer arrives.
        HomeTestViews.waitFor("the menu's header", () -> ((BaseQuickAdapter<?, ?>) menu.getAdapter()).getHeaderLayoutCount() > 0);
        // Taps the tv_hb_shop view inside row 0 of the menu, the red-packet mall entry.
        HomeTestViews.clickChild(menu, 0, R.id.tv_hb_shop);
        Intent open = HomeTestViews.startedPage(RedMallActivity.class);
        // Built without resume, for the flipper reason noted in redPacketMall.
        RedMallActivity mall = Robolectric.buildActivity(RedMallActivity.class, open).create().start().postCreate(null).visible().get();
        // The recommended banner gets its child once the picks arrive; flip_rv inside it lists the
        // picks.
        HomeTestViews.waitFor("the recommended picks", () -> mall.getBinding().bannerRecommended.getChildCount() > 0);
        RecyclerView picks = mall.getBinding().bannerRecommended.getChildAt(0).findViewById(R.id.flip_rv);

        // Pick 0 is the mall street, which opens MallActivity.
        HomeTestViews.clickItem(picks, 0);
        assertEquals(MallActivity.class.getName(), HomeTestViews.startedPage(MallActivity.class).getComponent().getClassName());
        HomeTestViews.clickItem(picks, 1);
        // Pick 1 opens merchant "1".
        assertEquals("1", HomeTestViews.startedPage(MerchantDetailsActivity.class).getStringExtra("merchantId"));
        HomeTestViews.clickItem(picks, 2);
        Intent school = HomeTestViews.startedPage(MerchantDetailsActivity.class);
        // Pick 2, the course store, opens merchant "3".
        assertEquals("3", school.getStringExtra("merchantId"));
        MerchantDetailsActivity store = Robolectric.buildActivity(MerchantDetailsActivity.class, school).setup().get();
        HomeTestViews.waitFor("the store's courses", () -> store.getBinding().rvCourse.getAdapter() != null
                && store.getBinding().rvCourse.getAdapter().getItemCount() > 0);
        // The course section of the store is shown only once it has courses.
        assertEquals(View.VISIBLE, store.getBinding().viewCourse.getVisibility());
        Screens.settle();
        View category = store.getBinding().rvCourse.getChildAt(0);
        // Each category row holds its own list of courses; the first course of the first category
        // is checked.
        View course = ((RecyclerView) category.findViewById(R.id.item_rv_course)).getChildAt(0);
        Screens.assertSeen(category.findViewById(R.id.tv_title_name), course.findViewById(R.id.iv_pic), course.findViewById(R.id.item_name), course.findViewById(R.id.tv_red_price));
    }


    /**
     * The recommended tab is the RedMallTabFragment created with posNum 0; null until it is added.
     */
    private static RedMallTabFragment recommendTab(RedMallActivity mall) {
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedMallTabFragment && f.getArguments().getInt("posNum") == 0) return (RedMallTabFragment) f;
        }
        return null;
    }

    /**
     * Null until the tab and its view exist, so a wait on it keeps polling instead of throwing.
     */
    private static RedMallGoodsAdapter redGoods(RedMallActivity mall) {
        RedMallTabFragment tab = recommendTab(mall);
        return tab == null || tab.getBinding() == null ? null : (RedMallGoodsAdapter) tab.getBinding().rvList.getAdapter();
    }

    /**
     * Keeps the goods' order, so a list comparison checks the sort.
     */
    private static List<String> ids(List<RedMallGoodsModel.ListBean> goods) {
        List<String> ids = new ArrayList<>();
        for (RedMallGoodsModel.ListBean g : goods) ids.add(g.getId());
        return ids;
    }
}
