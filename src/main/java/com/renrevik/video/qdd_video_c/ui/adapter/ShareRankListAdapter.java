/*
 * Renders a share ranking, with a rank marker, circular avatar, nickname and earned amount in each
 * row. The rank is taken from the row's layout position, not from the data, so the list must
 * already be in rank order.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ShareRankModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class ShareRankListAdapter extends BaseQuickAdapter<ShareRankModel.ListBean, BaseViewHolder> {


    /**
     * Context used only for LoadImageApi calls.
     */
    private Context mContext;

    public ShareRankListAdapter(Context context) {
        super(R.layout.item_share_rank_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareRankModel.ListBean listBean) {


        // Positions 0 to 2 get a medal background and empty rank text. From position 3 on, the
        // background is cleared and the text is position+1, so position 3 shows "4". Every branch
        // sets both fields, so recycled rows drop an old medal or number.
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
        // The literal "共赚¥" is followed by getCommissionAmountDollar as returned, with no
        // formatting here.
        helper.setText(R.id.txt_rank_money, "共赚¥" + listBean.getCommissionAmountDollar());

    }
}
