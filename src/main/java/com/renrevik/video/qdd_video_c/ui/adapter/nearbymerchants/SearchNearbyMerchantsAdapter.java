/*
 * Binds one merchant row of the nearby search results: name, second-level category, distance,
 * rating and logo, followed by nested lists built from the row's goods and cards. Each nested list
 * gets a new adapter and layout manager on every bind and is removed when its source list is
 * empty. A tap on a goods cell opens goods details. A tap on a card opens a Flutter page through
 * FlutterBoost, and a tap on its discount price shows the discount tip in a dialog.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.nearbymerchants;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.NearbyMerchantsSearchModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.dialog.BaseTipsDialog;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;
import com.renrevik.video.qdd_video_c.utils.JumpUtil;

import java.util.HashMap;

import per.wsj.library.AndRatingBar;

public class SearchNearbyMerchantsAdapter extends BaseQuickAdapter<NearbyMerchantsSearchModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public SearchNearbyMerchantsAdapter(Context mContext) {
        super(R.layout.adapter_search_nearby);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyMerchantsSearchModel.ListBean item) {
        // Marks the shop block as a child-click target. The click itself is handled by whatever
        // OnItemChildClickListener the owner sets on this adapter.
        helper.addOnClickListener(R.id.view_shop);

        // A blank formatted distance leaves the distance text empty; any other value is prefixed
        // with "距离您".
        helper.setText(R.id.item_title, item.getStore_name())
                .setText(R.id.item_type, item.getCate_name_second())
                .setText(R.id.item_distance, StringUtils.isBlank(item.getDistance_format()) ? "" : "距离您" + item.getDistance_format());
        AndRatingBar ratingBar = helper.getView(R.id.item_rating);
        // The score string is parsed before the zero check, so it must be numeric even when it is
        // "0.00".
        ratingBar.setRating(Float.parseFloat(item.getEva_score()));
        // "0.00" counts as unrated: the stars are removed and placeholder text is shown in gray.
        // Any other score shows the stars, with the score text in red.
        if ("0.00".equals(item.getEva_score())) {
            ratingBar.setVisibility(View.GONE);
            helper.setText(R.id.item_rating_num, "暂无评分");
            helper.setTextColor(R.id.item_rating_num, mContext.getResources().getColor(R.color.gray_999999));
        } else {
            ratingBar.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_rating_num, item.getEva_score());
            helper.setTextColor(R.id.item_rating_num, mContext.getResources().getColor(R.color.red_3255));
        }

        LoadImageApi.getInstance().setPicture(mContext, helper.getView(R.id.iv_icon), item.getLogo(),
                (int) mContext.getResources().getDimension(R.dimen.dp_8), R.color.color_57575F);


        // Goods appear as a four-column grid. Nested scrolling is off so the outer list does the
        // scrolling.
        if (!item.getGoods_list().isEmpty()) {

            helper.setVisible(R.id.rv_goods, true);
            RecyclerView recyclerView = helper.getView(R.id.rv_goods);

            ItemGoodsSearchNearbyMerchantsAdapter goodsAdapter = new ItemGoodsSearchNearbyMerchantsAdapter(mContext);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);

            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(goodsAdapter);

            goodsAdapter.setNewData(item.getGoods_list());

            // The fast-click guard drops repeated taps. The goods id comes from the grid adapter's
            // own data at the tapped position, with fixed extra arguments "1", "0" and "".
            goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (FastClickUtil.isFastClick()) return;
                JumpUtil.goodsDetails(mContext,(goodsAdapter.getData().get(position)).getId(),
                        "1","0","");
            });

        } else {
            helper.setGone(R.id.rv_goods, false);
        }

        // Cards are listed vertically, with the same nested-scroll and fixed-size settings as the
        // goods grid.
        if (!item.getCard_list().isEmpty()) {


            helper.setVisible(R.id.rv_card, true);
            RecyclerView recyclerView = helper.getView(R.id.rv_card);

            ItemCardsSearchNearbyMerchantsAdapter cardAdapter = new ItemCardsSearchNearbyMerchantsAdapter(mContext);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(cardAdapter);

            cardAdapter.setNewData(item.getCard_list());

            // The card block opens the privilege card detail page with cardId and from set to "0".
            // The discount price opens a dialog showing that card's tip. Other child views do
            // nothing.
            cardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.view_card://道劵
                        HashMap<String, Object> map2 = new HashMap<>();
                        map2.put("cardId", cardAdapter.getData().get(position).getId());
                        map2.put("from", "0");
                        FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                        FlutterBoostRouteOptions options = builder.pageName("card/privilege_card_detail.dart").arguments(map2).build();
                        FlutterBoost.instance().open(options);
                        break;
                    case R.id.item_card_discount_price:
                        BaseTipsDialog baseTipsDialog = new BaseTipsDialog(mContext);
                        baseTipsDialog.show();
                        baseTipsDialog.setRightText("确定").setContent(cardAdapter.getData().get(position).getDiscount_tip());
                        break;
                }
            });


        } else {
            helper.setGone(R.id.rv_card, false);
        }

    }


}
