/*
 * Drives the merchant details screen under Robolectric against the shared test back-end. A fresh
 * user is set in the app and store 1 is opened. The test switches to its goods tab and taps the
 * first row's add button, which opens the SKU dialog as a child fragment. It checks the dialog's
 * drawn buttons and its price and stock against that goods record in the back-end database.
 * Finally it checks that confirming the last spec with quantity two writes a cart row for this
 * user. Each back-end load is polled for before its views are read.
 */
package com.renrevik.video.qdd_video_c.ui.home.peripherylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.MerchantGoodsModel;
import com.google.gson.JsonObject;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.dialog.merchant.GoodsSkuDialog;
import com.renrevik.video.qdd_video_c.ui.adapter.merchant.MerchantGoodsAdapter;
import com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants.merchant.MerchantGoodsFragment;
import com.renrevik.video.qdd_video_c.Screens;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;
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

import java.util.List;

/**
 * Job: in a merchant's goods, the buy button opens the SKU choice with the goods' specs, price and
 * stock; choosing the last spec value and a quantity of two puts that SKU in the user's cart on the
 * back-end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsSkuOrderJobTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @BeforeClass
    public static void startServer() {
        // The server is started once before any test runs, so the activity's first requests have
        // somewhere to go; the returned server is not kept here.
        TestBackend.server();
    }

    /**
     * Scans the activity's top-level fragments and returns the first MerchantGoodsFragment, or
     * null while none is attached; the waits below call it on every poll until the goods tab's
     * fragment appears.
     */
    static MerchantGoodsFragment goodsFragment(MerchantDetailsActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MerchantGoodsFragment) return (MerchantGoodsFragment) f;
        }
        return null;
    }

    @Test
    public void chosenSkuGoesIntoTheCart() {
        // A user made for this test keeps the final cart lookup by user_id from matching a row
        // written under another user.
        JsonObject user = TestBackend.newUser();
        TestBackend.useInApp(user);
        // Store 1 is the store whose goods record is checked below through store_id "1".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MerchantDetailsActivity.class)
                .putExtra("merchantId", "1").putExtra("isShowCard", "0");
        MerchantDetailsActivity page = Robolectric.buildActivity(MerchantDetailsActivity.class, open).setup().get();
        // Waits until the pager has an adapter, since setCurrentItem below needs tabs to switch
        // to.
        HomeTestViews.waitFor("the store's tabs", () -> page.getBinding().viewPager.getAdapter() != null);
        assertEquals("城南茶馆", page.getBinding().titleShop.tvMerchantName.getText().toString());
        // Passing false turns off the smooth scroll, so the page switches at once instead of over
        // animation frames.
        page.getBinding().viewPager.setCurrentItem(1, false);   // the merchant's goods
        HomeTestViews.waitFor("the store's goods", () -> {
            MerchantGoodsFragment f = goodsFragment(page);
            // The fragment must exist, have a binding and list at least one row, because row 0 is
            // read right after the wait.
            return f != null && f.getBinding() != null && f.getBinding().rvGoods.getAdapter().getItemCount() > 0;
        });

        MerchantGoodsFragment goods = goodsFragment(page);
        // Row 0's id keys the goods record in the back-end database, so the dialog's text can be
        // compared with the stored values.
        List<MerchantGoodsModel.ListBean> rows = ((MerchantGoodsAdapter) goods.getBinding().rvGoods.getAdapter()).getData();
        String goodsId = rows.get(0).getId();
        JsonObject record = TestBackend.server().db().get("goods", goodsId);
        assertEquals("1", record.get("store_id").getAsString());
        HomeTestViews.clickChild(goods.getBinding().rvGoods, 0, R.id.bt_add);
        // Both the fragment and its view are awaited, because a dialog fragment can be found by
        // its class-name tag before its view has been created.
        HomeTestViews.waitFor("the SKU choice", () -> goods.getChildFragmentManager()
                .findFragmentByTag(GoodsSkuDialog.class.getName()) != null
                && goods.getChildFragmentManager().findFragmentByTag(GoodsSkuDialog.class.getName()).getView() != null);
        View sku = goods.getChildFragmentManager().findFragmentByTag(GoodsSkuDialog.class.getName()).getView();
        assertNotNull(sku);
        Screens.assertSeen(sku.findViewById(R.id.iv_goods_pic), sku.findViewById(R.id.iv_goods_price), sku.findViewById(R.id.tv_sale_num),
                sku.findViewById(R.id.rv_one_guige), sku.findViewById(R.id.bt_sub_num), sku.findViewById(R.id.bt_add_num), sku.findViewById(R.id.tv_purchase_num), sku.findViewById(R.id.tv_ok), sku.findViewById(R.id.bt_close));
        // − and + carry their mark: the middle of each is the mark cut out of the disc, not the disc
        for (int id : new int[]{R.id.bt_sub_num, R.id.bt_add_num}) {
            View b = sku.findViewById(id);
            // Draws the button into an ARGB_8888 bitmap of its own size and samples the centre,
            // e.g. pixel (30,30) of a 60×60 button; alpha 0 there means nothing was painted.
            android.graphics.Bitmap pixels = android.graphics.Bitmap.createBitmap(b.getWidth(), b.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            b.draw(new android.graphics.Canvas(pixels));
            assertEquals(0, android.graphics.Color.alpha(pixels.getPixel(b.getWidth() / 2, b.getHeight() / 2)));
        }
        // the close is a × mark: clear above its middle, where a plain disc would be filled
        View close = sku.findViewById(R.id.bt_close);
        android.graphics.Bitmap cross = android.graphics.Bitmap.createBitmap(close.getWidth(), close.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        close.draw(new android.graphics.Canvas(cross));
        // Samples the centre column at a quarter of the height, e.g. (20,10) in a 40×40 view, so
        // the point lies above the middle.
        assertEquals(0, android.graphics.Color.alpha(cross.getPixel(close.getWidth() / 2, close.getHeight() / 4)));

        // the default SKU is chosen at first: the goods' price and stock show, one choice per spec value
        assertEquals("¥" + record.get("price").getAsString(), ((TextView) sku.findViewById(R.id.iv_goods_price)).getText().toString());
        assertEquals("库存" + record.get("stock").getAsString(), ((TextView) sku.findViewById(R.id.tv_sale_num)).getText().toString());
        RecyclerView specs = sku.findViewById(R.id.rv_one_guige);
        // Without a sku_names array the goods count as one spec value; otherwise there is one row
        // per name, so three names mean three rows.
        int values = record.has("sku_names") ? record.getAsJsonArray("sku_names").size() : 1;
        assertEquals(values, specs.getAdapter().getItemCount());

        // The row index is zero-based, but the SKU id checked at the end ends in values. With
        // three values, row 2 is tapped and the expected suffix is _3.
        HomeTestViews.clickItem(specs, values - 1);
        // One press of + from the starting quantity must give 2, as the next line asserts.
        sku.findViewById(R.id.bt_add_num).performClick();
        assertEquals("2", ((TextView) sku.findViewById(R.id.tv_purchase_num)).getText().toString());
        sku.findViewById(R.id.tv_ok).performClick();

        String userId = user.get("user_id").getAsString();
        // The cart request completes after the click returns, so the database is polled until a
        // row for this user appears.
        HomeTestViews.waitFor("the cart line", () -> TestBackend.server().db().first("cart", "user_id", userId) != null);
        JsonObject line = TestBackend.server().db().first("cart", "user_id", userId);
        // For goods 7 with three spec values this expects sku_id 7_3 and num 2.
        assertEquals(goodsId + "_" + values, line.get("sku_id").getAsString());
        assertEquals(2, line.get("num").getAsInt());
    }
}
