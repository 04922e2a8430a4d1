/*
 * Renders union stores, each with a name, logo, rating and a nested vertical list of its cards
 * shown by UnionCardListAdapter. A tap on a nested card is forwarded to the onCardClick callback
 * given through setCardClick. The more-cards button goes through the base adapter's child-click
 * listener instead.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.UnionBusinessModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class UnionCardBusinessAdapter extends BaseQuickAdapter<UnionBusinessModel.ListBean, BaseViewHolder> {

    public interface onCardClick {

        void onCardClick(UnionBusinessModel.ListBean.CardListBean cardListBean);

    }

    /**
     * Reassigned on every convert, so it only refers to the nested adapter of the row bound last.
     */
    private UnionCardListAdapter mAdapter = null;

    /**
     * Optional; card taps are ignored while it is null.
     */
    private onCardClick mClick = null;

    public void setCardClick(onCardClick click) {
        this.mClick = click;
    }

    private Context mContext;

    public UnionCardBusinessAdapter(Context context) {
        super(R.layout.item_union_business);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnionBusinessModel.ListBean item) {


        helper.addOnClickListener(R.id.bt_more_card);

        helper.setText(R.id.business_name, item.getStore_name());

        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.business_photo), item.getLogo(),R.mipmap.dagdh);


        // A score of exactly "0.00" means unrated: the bar is hidden and gray "暂无评分" text is
        // shown. Any other string is parsed with Float.parseFloat, so "4.50" sets the bar to 4.5,
        // while a non-numeric or null score throws.
        if ("0.00".equals(item.getEva_score())) {

            helper.setGone(R.id.item_rating, false);
            helper.setTextColor(R.id.item_rating_num,mContext.getResources().getColor(R.color.gray_999999));

            helper.setText(R.id.item_rating_num, "暂无评分");

        } else {
            helper.setVisible(R.id.item_rating, true);
            AndRatingBar itemRating = helper.getView(R.id.item_rating);
            helper.setText(R.id.item_rating_num, item.getEva_score());
            helper.setTextColor(R.id.item_rating_num,mContext.getResources().getColor(R.color.red_3255));
            itemRating.setRating(Float.parseFloat(item.getEva_score()));

        }

        RecyclerView recyclerView = helper.getView(R.id.rv_card);
        // A new nested adapter and layout manager are created on each bind.
        mAdapter = new UnionCardListAdapter(mContext);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        //有更多卡券时只显示前三张
        if (1 == item.getIsCardMore()) {

            // When getIsCardMore is 1, the first three cards are copied in order and the more
            // button is shown. card_list must then hold at least three entries, or get throws
            // IndexOutOfBoundsException.
            helper.setVisible(R.id.bt_more_card, true);
            List<UnionBusinessModel.ListBean.CardListBean> cardListBeans = new ArrayList<>();
            cardListBeans.clear();
            cardListBeans.add(item.getCard_list().get(0));
            cardListBeans.add(item.getCard_list().get(1));
            cardListBeans.add(item.getCard_list().get(2));
            mAdapter.setNewData(cardListBeans);
        } else {

            // Otherwise the whole card_list is shown and the button is removed from the layout.
            helper.setGone(R.id.bt_more_card, false);
            mAdapter.setNewData(item.getCard_list());

        }

        // position indexes the shown list. Because any shortened list is the first three cards in
        // order, the same index into card_list returns the tapped card.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mClick != null) {
                mClick.onCardClick(item.getCard_list().get(position));
            }

        });


    }


}
