/*
 * Binds consultant card entries to rows: a circular thumbnail, the title, and three amounts taken
 * from the item's preformatted strings. Taps on the detail and ranking labels are passed to the
 * host as child clicks.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.ConsultantCardListModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.GlideUtils;

public class ConsultantServiceListAdapter extends BaseQuickAdapter<ConsultantCardListModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public ConsultantServiceListAdapter(Context context) {
        super(R.layout.item_consultant_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultantCardListModel.ListBean item) {
        GlideUtils.circleLoad(mContext, item.getThumb(), R.drawable.bg_73, (ImageView) helper.getView(R.id.img_center_header));
        helper.setText(R.id.txt_name, item.getTitle());
        helper.setText(R.id.txt_value, item.getMoneyDollar());
        helper.setText(R.id.txt_value_two, item.getSellPriceDollar());
        helper.setText(R.id.txt_value_share, item.getCommissionDollar());
        // Registering these ids lets an item-child click listener set on this adapter receive taps
        // on the two labels, telling them apart by view id.
        helper.addOnClickListener(R.id.txt_detail)
                .addOnClickListener(R.id.txt_ranking);
    }

}
