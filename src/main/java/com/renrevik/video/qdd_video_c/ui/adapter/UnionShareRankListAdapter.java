/*
 * Renders a union's share ranking with the same layout and position-based rank logic as
 * ShareRankListAdapter, but for UnionDetModel entries. The rank shown comes from the layout
 * position, so the entries must arrive sorted.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.UnionDetModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class UnionShareRankListAdapter extends BaseQuickAdapter<UnionDetModel.ShareRankStatusBean.ContentBean.ListBean, BaseViewHolder> {


    private Context mContext;

    public UnionShareRankListAdapter(Context context) {
        super(R.layout.item_share_rank_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnionDetModel.ShareRankStatusBean.ContentBean.ListBean listBean) {


        // Positions 0 to 2 get a medal image and empty text. Later rows clear the background and
        // show position+1, so position 5 shows "6".
        if (helper.getLayoutPosition() == 0) {
            helper.setBackgroundRes(R.id.img_rank_tab, R.mipmap.share_rank_one);
            helper.setText(R.id.tv_rank_tab, "");

        } else if (helper.getLayoutPosition() == 1) {
            helper.setBackgroundRes(R.id.img_rank_tab, R.mipmap.share_rank_two);
            helper.setText(R.id.tv_rank_tab, "");

        } else if (helper.getLayoutPosition() == 2) {
            helper.setBackgroundRes(R.id.img_rank_tab, R.mipmap.share_rank_three);
            helper.setText(R.id.tv_rank_tab, "");

        } else {
            helper.setBackgroundRes(R.id.img_rank_tab, 0);
            helper.setText(R.id.tv_rank_tab, String.valueOf(helper.getLayoutPosition() + 1));

        }

        //圆形图片加载
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.img_rank_head), listBean.getAvatar(), R.drawable.erro_head);
        helper.setText(R.id.txt_rank_name, listBean.getNickname());
        // The amount is shown after the "共赚¥" prefix exactly as getCommissionAmountDollar returns
        // it.
        helper.setText(R.id.txt_rank_money, "共赚¥" + listBean.getCommissionAmountDollar());

    }
}
