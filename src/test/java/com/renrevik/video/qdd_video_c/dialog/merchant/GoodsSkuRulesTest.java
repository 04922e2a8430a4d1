/*
 * Parses a fixed goods JSON into GoodsDetModel with Gson and hands it to GoodsSkuDialog in its
 * arguments, under the key "GoodsSkuDialog". The dialog is shown over a SearchActivity, and the
 * main looper is idled before the fragment's view is read. Spec rows are clicked through
 * HomeTestViews, and after each step the price, stock and quantity texts are read back.
 */
package com.renrevik.video.qdd_video_c.dialog.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.GoodsDetModel;
import com.google.gson.Gson;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;
import com.renrevik.video.qdd_video_c.ui.home.HomeTestViews;
import com.renrevik.video.qdd_video_c.ui.seach.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules of the SKU choice: the price and stock shown are those of the SKU whose attribute ids are
 * the chosen values (first spec, then second); a combination no SKU has leaves the last ones
 * shown; the quantity never goes under the goods' minimum.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSkuRulesTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    /**
     * Two specs of two values each give four combinations but only three SKUs: 1,3 at 10.00 with
     * stock 5, 2,3 at 12.00 with stock 0, and 1,4 at 11.00 with stock 7. The pair 2,4 has no SKU.
     * The default SKU is s13, and the minimum purchase is 2.
     */
    private static final String GOODS = "{\"goods_info\":{\"default_sku_id\":\"s13\",\"min_buy_num\":\"2\","
            + "\"default_sku\":{\"ids\":\"1,3\",\"name\":\"红,S\"}},"
            + "\"spec_list\":[{\"name\":\"颜色\",\"value\":[{\"id\":\"1\",\"name\":\"红\"},{\"id\":\"2\",\"name\":\"蓝\"}]},"
            + "{\"name\":\"尺码\",\"value\":[{\"id\":\"3\",\"name\":\"S\"},{\"id\":\"4\",\"name\":\"M\"}]}],"
            + "\"sku_list\":[{\"id\":\"s13\",\"attr_ids\":\"1,3\",\"goods_price_dollar\":\"10.00\",\"stock\":\"5\"},"
            + "{\"id\":\"s23\",\"attr_ids\":\"2,3\",\"goods_price_dollar\":\"12.00\",\"stock\":\"0\"},"
            + "{\"id\":\"s14\",\"attr_ids\":\"1,4\",\"goods_price_dollar\":\"11.00\",\"stock\":\"7\"}],"
            + "\"goods_delivery\":[]}";

    /**
     * Casts to TextView, which also covers the EditText quantity field because EditText extends
     * TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void priceFollowsTheChosenSpecsAndQuantityKeepsTheMinimum() {
        SearchActivity host = Robolectric.buildActivity(SearchActivity.class).setup().get();
        GoodsSkuDialog dialog = new GoodsSkuDialog(host);
        Bundle args = new Bundle();
        args.putSerializable("GoodsSkuDialog", new Gson().fromJson(GOODS, GoodsDetModel.class));
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "sku");
        // Showing the fragment only posts the transaction; idling the looper runs it so that
        // getView() is not null.
        shadowOf(Looper.getMainLooper()).idle();
        View sku = dialog.getView();

        // Before any click, the shown values come from the default SKU s13 (ids 1,3).
        assertEquals("¥10.00", text(sku, R.id.iv_goods_price));
        assertEquals("库存5", text(sku, R.id.tv_sale_num));
        assertEquals(View.VISIBLE, sku.findViewById(R.id.rv_two_guige).getVisibility());

        RecyclerView colours = sku.findViewById(R.id.rv_one_guige), sizes = sku.findViewById(R.id.rv_two_guige);
        // The colour row's second value has id 2 and the size stays at id 3. The lookup key 2,3
        // matches s23, and its zero stock is still shown as is.
        HomeTestViews.clickItem(colours, 1);          // blue, S
        assertEquals("¥12.00", text(sku, R.id.iv_goods_price));
        assertEquals("库存0", text(sku, R.id.tv_sale_num));
        // The key 2,4 matches nothing, so the 12.00 from the previous match stays.
        HomeTestViews.clickItem(sizes, 1);            // blue, M: no such SKU
        assertEquals("¥12.00", text(sku, R.id.iv_goods_price));
        // The key 1,4 matches s14.
        HomeTestViews.clickItem(colours, 0);          // red, M
        assertEquals("¥11.00", text(sku, R.id.iv_goods_price));
        assertEquals("库存7", text(sku, R.id.tv_sale_num));

        // quantity starts at the minimum of 2 and does not go under it
        assertEquals("2", text(sku, R.id.tv_purchase_num));
        // The quantity already equals min_buy_num, so a minus click is ignored.
        sku.findViewById(R.id.bt_sub_num).performClick();
        assertEquals("2", text(sku, R.id.tv_purchase_num));
        sku.findViewById(R.id.bt_add_num).performClick();
        assertEquals("3", text(sku, R.id.tv_purchase_num));
        ((EditText) sku.findViewById(R.id.tv_purchase_num)).setText("1");
        assertEquals("2", text(sku, R.id.tv_purchase_num));
    }
}
