/*
 * Walks a user from the nearby-merchants list into store 1's page. The test checks each part that
 * page leads to: its privilege card, the goods and category tabs, the top ad, the info screen with
 * its licence picture, and the free card's video. Robolectric only records the activities these
 * screens start. Each one is read from the shadow's started-activity queue and built by hand from
 * that intent. A second test opens a store id the back-end refuses and checks that its header taps
 * start nothing. Three private helpers find the tab fragments, returning null until one is
 * attached with a binding.
 */
package com.renrevik.video.qdd_video_c.ui.home.peripherylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dallalor.mclibrary.bean.GoodsClassifyModel;
import com.dallalor.mclibrary.bean.MerchantGoodsModel;
import com.dallalor.mclibrary.bean.PrivilegeCardModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.ManufacturerCardAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MerchantGoodsAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MerchantHomeGoodsAdapter;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MerchantInfoZzAdapter;
import com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants.merchant.ManufacturerGoodsFragment;
import com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants.merchant.MerchantGoodsFragment;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;
import com.renrevik.video.qdd_video_c.ui.home.peripherylife.merchant.MerchantDetailsActivity;
import com.renrevik.video.qdd_video_c.ui.home.peripherylife.merchant.MerchantInfoActivity;
import com.renrevik.video.qdd_video_c.ui.mine.unioncard.UnionCardActivity;
import com.renrevik.video.qdd_video_c.ui.video.publish.ListPlayerActivity;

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
 * Job: a merchant opened from the nearby list shows its name, its privilege cards and its goods;
 * its header opens the merchant's info with the licences, a tapped one opens big; a free card's
 * button opens the video the card is received on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantPageJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        TestBackend.server();
    }

    @Test
    public void merchantInfoGoodsAndCards() {
        TestBackend.useInApp(TestBackend.newUser());
        // The category model is parsed with Gson into id 1 and name 美食. It is handed to the list
        // as the mTabModel extra along with cityId 11.
        GoodsClassifyModel.ListBean food = new Gson().fromJson("{\"id\":\"1\",\"name\":\"美食\"}", GoodsClassifyModel.ListBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NearbyMerchantsActivity.class)
                .putExtra("cityId", "11").putExtra("mTabModel", food);
        NearbyMerchantsActivity list = Robolectric.buildActivity(NearbyMerchantsActivity.class, open).setup().get();
        HomeTestViews.waitFor("Beijing's merchants", () -> list.getBinding().recyclerView.getAdapter().getItemCount() > 0);
        HomeTestViews.clickChild(list.getBinding().recyclerView, 0, R.id.view_shop);
        // getNextStartedActivity removes the recorded intent from the queue, which must carry
        // merchantId 1 for the first store.
        Intent shop = shadowOf(list).getNextStartedActivity();
        assertEquals(MerchantDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("merchantId"));

        // The recorded intent builds the details page, so the page reads exactly the extras the
        // list put in.
        MerchantDetailsActivity page = Robolectric.buildActivity(MerchantDetailsActivity.class, shop).setup().get();
        HomeTestViews.waitFor("the store's cards", () -> page.getBinding().titleShop.rvCard.getAdapter() != null);
        assertEquals("城南茶馆", page.getBinding().titleShop.tvMerchantName.getText().toString());
        // Exactly one card, named 茶馆8折卡, is expected for this store.
        List<PrivilegeCardModel.ListBean> cards = ((ManufacturerCardAdapter) page.getBinding().titleShop.rvCard.getAdapter()).getData();
        assertEquals(1, cards.size());
        assertEquals("茶馆8折卡", cards.get(0).getName());

        // the first tab: the store's own goods, newest first
        HomeTestViews.waitFor("the store's goods", () -> goods(page) != null && goods(page).getItemCount() > 0);
        List<String> ids = new ArrayList<>();
        // The ids are compared as an ordered list, so only the order 2 then 1 passes.
        for (MerchantGoodsModel.ListBean g : goods(page).getData()) ids.add(g.getId());
        assertEquals(List.of("2", "1"), ids);
        // the store's top ad opens its one alliance card
        HomeTestViews.waitFor("the store's ad", () -> {
            // The click sits inside the wait, so it is repeated on each poll until a start is
            // recorded. peek leaves the intent queued for getNextStartedActivity on the next line.
            page.getBinding().titleShop.ivAdv.performClick();
            return shadowOf(page).peekNextStartedActivity() != null;
        });
        assertEquals(UnionCardActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        Screens.settle();
        // findViewHolderForAdapterPosition returns null for rows not laid out, which is why the
        // views are settled first.
        android.view.View card = page.getBinding().titleShop.rvCard.findViewHolderForAdapterPosition(0).itemView;
        // goodsList reads the same rvGoods of the home goods fragment whose adapter goods()
        // returns.
        android.view.View row = goodsList(page).findViewHolderForAdapterPosition(0).itemView;
        Screens.assertSeen(page.getBinding().btBack, page.getBinding().ivShoppingCar, page.getBinding().titleShop.ivAdv, page.getBinding().titleShop.tvMerchantName,
                page.getBinding().titleShop.btCheckOllect, card.findViewById(R.id.tv_card_name), card.findViewById(R.id.bt_buy));
        // the header scrolls away over the goods, each with its 加购 button
        page.getBinding().appbar.setExpanded(false, false);
        ArrayList<android.view.View> addWord = new ArrayList<>();
        // The add button is found by its 加购 text rather than an id, and the first match stands for
        // it.
        row.findViewsWithText(addWord, "加购", android.view.View.FIND_VIEWS_WITH_TEXT);
        Screens.assertSeen(page.getBinding().magicIndicator, row.findViewById(R.id.tv_title), row.findViewById(R.id.tv_price), addWord.get(0));

        // the 分类 tab: the store's categories beside the first one's goods, each row with its cart
        ArrayList<android.view.View> cateTab = new ArrayList<>();
        // The 分类 tab is found by its label among the indicator's views and clicked directly.
        page.getBinding().magicIndicator.findViewsWithText(cateTab, "分类", android.view.View.FIND_VIEWS_WITH_TEXT);
        cateTab.get(0).performClick();
        // cateFragment yields the first MerchantGoodsFragment with a binding, and its list must be
        // non-empty before row 0 is read.
        HomeTestViews.waitFor("the category's goods", () -> cateFragment(page) != null
                && cateFragment(page).getBinding().rvGoods.getAdapter().getItemCount() > 0);
        MerchantGoodsFragment cate = cateFragment(page);
        assertEquals("桂花糕礼盒", ((MerchantGoodsAdapter) cate.getBinding().rvGoods.getAdapter()).getData().get(0).getName());
        Screens.settle();
        android.view.View cateRow = cate.getBinding().rvGoods.findViewHolderForAdapterPosition(0).itemView;
        // Two children of rvStore are checked, so at least two categories must be laid out.
        Screens.assertSeen(cate.getBinding().rvStore.getChildAt(0), cate.getBinding().rvStore.getChildAt(1), cateRow.findViewById(R.id.iv_pic),
                cateRow.findViewById(R.id.item_name), cateRow.findViewById(R.id.item_red_price), cateRow.findViewById(R.id.bt_add));

        // the header opens the merchant's info with its licence
        page.getBinding().titleShop.itemHead.performClick();
        // The intent is read right after the click, so the info page's start must be recorded
        // within performClick.
        Intent info = shadowOf(page).getNextStartedActivity();
        assertEquals(MerchantInfoActivity.class.getName(), info.getComponent().getClassName());
        MerchantInfoActivity infoPage = Robolectric.buildActivity(MerchantInfoActivity.class, info).setup().get();
        assertEquals("城南茶馆", infoPage.getBinding().tvName.getText().toString());
        assertEquals("已售 42", infoPage.getBinding().tvSaleNum.getText().toString());   // its goods' sales, 12 + 30
        // The licences arrive after the name, so the adapter's list is polled until it is
        // non-empty.
        HomeTestViews.waitFor("the licences", () -> !((MerchantInfoZzAdapter) infoPage.getBinding().rvZz.getAdapter()).getData().isEmpty());
        // The expected URL is built from the server's base URL plus the stored path, so it follows
        // wherever the test server listens.
        assertEquals(TestBackend.server().baseUrl() + "img/store1_license.png",
                ((MerchantInfoZzAdapter) infoPage.getBinding().rvZz.getAdapter()).getData().get(0));
        Screens.assertSeen(infoPage.getBinding().btBack, infoPage.getBinding().ivLogo, infoPage.getBinding().tvName,
                infoPage.getBinding().tvSaleNum, infoPage.getBinding().itemRating, infoPage.getBinding().tvAllPf,
                infoPage.getBinding().tvGoodsNum, infoPage.getBinding().tvServiceNum, infoPage.getBinding().rvZz);
        // a licence opens big in a box that its close button shuts
        HomeTestViews.clickItem(infoPage.getBinding().rvZz, 0);
        Screens.settle();
        // The most recently shown dialog is taken as the licence box opened by the tap.
        android.app.Dialog big = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        HomeTestViews.waitFor("the licence picture", () -> ((android.widget.ImageView) big.findViewById(R.id.iv_pic)).getDrawable() != null);
        Screens.assertSeen(big.findViewById(R.id.iv_cloas), big.findViewById(R.id.iv_pic));
        big.findViewById(R.id.iv_cloas).performClick();
        Screens.settle();
        assertFalse(big.isShowing());

        // the free card is received on the store's video: its button opens that video
        JsonObject video = TestBackend.server().db().add("video", TestBackend.fields("title", "茶馆领卡", "goods_id", "101", "goods_type", "2"));
        HomeTestViews.clickChild(page.getBinding().titleShop.rvCard, 0, R.id.bt_buy);
        // The start is polled for, since it may be recorded after the click returns.
        HomeTestViews.waitFor("the card's video", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(ListPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.get("id").getAsString(), play.getStringExtra("videoId"));
    }

    @Test
    public void aStoreThatIsGoneOpensNothingFromItsHeader() {
        // the store's detail is refused (店铺不存在): its city line and header stay inert
        TestBackend.useInApp(TestBackend.newUser());
        // Store 999 is refused by the back-end, and no isShowCard extra is given here.
        Intent shop = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailsActivity.class).putExtra("merchantId", "999");
        MerchantDetailsActivity page = Robolectric.buildActivity(MerchantDetailsActivity.class, shop).setup().get();
        // Waiting for the back-end's answers first means the taps reach the page after the refusal
        // has been handled, not while it is loading.
        TestBackend.waitForAnswers();
        page.getBinding().titleShop.tvCity.performClick();
        page.getBinding().titleShop.itemHead.performClick();
        Screens.settle();
        // A null here means neither tap recorded a start, and the page must also still be open.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    /**
     * Unlike goodsFragment in the SKU test, this skips MerchantGoodsFragment instances whose
     * binding is still null.
     */
    private static MerchantGoodsFragment cateFragment(MerchantDetailsActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MerchantGoodsFragment && ((MerchantGoodsFragment) f).getBinding() != null) return (MerchantGoodsFragment) f;
        }
        return null;
    }

    /**
     * Returns the home goods fragment's list for reading view holders, or null while that fragment
     * has no binding.
     */
    private static androidx.recyclerview.widget.RecyclerView goodsList(MerchantDetailsActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManufacturerGoodsFragment && ((ManufacturerGoodsFragment) f).getBinding() != null) {
                return ((ManufacturerGoodsFragment) f).getBinding().rvGoods;
            }
        }
        return null;
    }

    /**
     * Same search as goodsList, but it returns the list's adapter cast to MerchantHomeGoodsAdapter
     * so its rows can be read.
     */
    private static MerchantHomeGoodsAdapter goods(MerchantDetailsActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ManufacturerGoodsFragment && ((ManufacturerGoodsFragment) f).getBinding() != null) {
                return (MerchantHomeGoodsAdapter) ((ManufacturerGoodsFragment) f).getBinding().rvGoods.getAdapter();
            }
        }
        return null;
    }
}
