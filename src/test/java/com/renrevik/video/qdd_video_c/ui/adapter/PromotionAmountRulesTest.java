/*
 * Checks how the promotion detail adapter fills one earning row: the payment line, the status
 * label, and whether the earning amount shows. It parses four rows from JSON and binds them in a
 * bare RecyclerView, with no app screen or back end. The list is laid out tall enough for every
 * row to get a view holder. Then each row's three text views are read back by adapter position.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.bean.PromotionDetailListBean;
import com.google.gson.Gson;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * How a promotion earning row shows its amounts: the refund is named only when it is not "0.00",
 * a settled (1) or pending (2) row shows the earning, a cancelled (3) row hides it, and an
 * unknown type reads as settled.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionAmountRulesTest {

    @Rule
    public final TestRule closesScreens = TestBackend.closesScreens();

    @Test
    public void rowsShowPaymentRefundAndEarningByType() {
        // A plain Activity built through setup is enough to host the list, because the adapter
        // only needs a Context and a parent to inflate its rows into.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        PromotionDetailListAdapter adapter = new PromotionDetailListAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Each of the four rows covers one case: type 1 with a zero refund, type 2 with a refund,
        // type 3 fully refunded, and type 9, which is none of the known types.
        PromotionDetailListBean bean = new Gson().fromJson("{\"list\":["
                + "{\"payMoneyDollar\":\"100.00\",\"refundMoneyDollar\":\"0.00\",\"type\":\"1\",\"profitDollar\":\"9.50\"},"
                + "{\"payMoneyDollar\":\"50.00\",\"refundMoneyDollar\":\"20.00\",\"type\":\"2\",\"profitDollar\":\"3.00\"},"
                + "{\"payMoneyDollar\":\"30.00\",\"refundMoneyDollar\":\"30.00\",\"type\":\"3\",\"profitDollar\":\"0.00\"},"
                + "{\"payMoneyDollar\":\"8.00\",\"refundMoneyDollar\":\"0.00\",\"type\":\"9\",\"profitDollar\":\"0.80\"}]}",
                PromotionDetailListBean.class);
        // The data goes in before measuring, so the layout pass below binds all four rows.
        adapter.setNewData(bean.getList());
        // With an EXACTLY 4000-pixel height every row fits on screen and is bound. Without this
        // measure and layout, findViewHolderForAdapterPosition returns null and assertRow fails on
        // itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        assertRow(list, 0, "支付￥100.00", "到账收益", "￥9.50", View.VISIBLE);
        // The refund is appended after four spaces only when it is not "0.00". Row 0 has a zero
        // refund, so it shows the payment alone.
        assertRow(list, 1, "支付￥50.00    退款￥20.00", "预计收益", "￥3.00", View.VISIBLE);
        // The cancelled row's earning view is GONE. Its text is passed as null, so assertRow
        // checks only the visibility.
        assertRow(list, 2, "支付￥30.00    退款￥30.00", "已取消", null, View.GONE);
        // Type "9" falls to the settled label "到账收益", and its earning stays visible.
        assertRow(list, 3, "支付￥8.00", "到账收益", "￥0.80", View.VISIBLE);
    }

    /**
     * Reads the row bound at position and compares its money text, its status text and its earning
     * view's visibility. The earning text is compared only when earning is non-null.
     */
    private static void assertRow(RecyclerView list, int position, String money, String type, String earning, int earningVisibility) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(money, ((TextView) row.findViewById(R.id.tv_item_promotion_detail_money)).getText().toString());
        assertEquals(type, ((TextView) row.findViewById(R.id.tv_item_promotion_detail_type)).getText().toString());
        TextView num = row.findViewById(R.id.tv_item_promotion_detail_num);
        assertEquals(earningVisibility, num.getVisibility());
        if (earning != null) assertEquals(earning, num.getText().toString());
    }
}
