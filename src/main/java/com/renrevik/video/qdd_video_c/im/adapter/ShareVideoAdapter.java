/*
 * Renders shareable video tiles with a cover, a check badge and one statistic whose kind depends
 * on the type string. "0" shows the view count, "1" the like count and "2" the collect count, each
 * with its own leading drawable. The badge reflects the item's public isCheck and checkNum fields,
 * so selection state lives on the beans rather than in the adapter.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.currency.DataUtils;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class ShareVideoAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Read only inside convert, so after setType the caller must refresh the adapter for rows
     * already on screen to switch statistic.
     */
    private String type;

    public ShareVideoAdapter(Context mContext, String type) {
        super(R.layout.im_item_video);
        this.mContext = mContext;
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        LoadImageApi.getInstance().loadPicture2(mContext, helper.getView(R.id.iv_cover), item.getThumb(), R.color.hui_A1A6AC);
        TextView textView = helper.getView(R.id.tv_number);
        ShapeTextView shapeTextView = helper.getView(R.id.bt_check);

        // An unchecked item (isCheck 0) gets a blank white badge; any other value paints it red
        // and shows checkNum, so checkNum 3 shows "3".
        if (item.isCheck == 0) {
            shapeTextView.setText("");
            shapeTextView.setSolidColor(mContext.getResources().getColor(R.color.white));
        } else {
            shapeTextView.setSolidColor(mContext.getResources().getColor(R.color.red));
            shapeTextView.setText(item.checkNum + "");
        }

        switch (type) {
            case "0":
                helper.setText(R.id.tv_number, DataUtils.formatNum(item.getView_num(), false));
                // The drawable goes in the start position only; the zeros clear the top, end and
                // bottom drawables.
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_31, 0, 0, 0);
                break;
            case "1":
                helper.setText(R.id.tv_number, DataUtils.formatNum(String.valueOf(item.getLike_num()), false));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_67, 0, 0, 0);
                break;
            case "2":
                helper.setText(R.id.tv_number, DataUtils.formatNum(String.valueOf(item.getCollect_num()), false));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_39, 0, 0, 0);
                break;
        }

    }
}
