/*
 * Shows red-packet goods as full-width cover images whose height keeps the aspect ratio reported
 * by the server. Each bind first sizes the image view from the screen width and the item's width
 * and height strings, then loads the cover with a dp_10 corner size.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.RedPacketGoodModel;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class RedPacketGoodsAdapter extends BaseQuickAdapter<RedPacketGoodModel.ListBean, BaseViewHolder> {

    private Context mContext ;

    public RedPacketGoodsAdapter(Context context) {
        super(R.layout.adapter_redpacket_goods);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, RedPacketGoodModel.ListBean item) {

        ImageView ivPic = helper.getView(R.id.iv_pic);
        // The cast requires the image view's parent in adapter_redpacket_goods to be a
        // LinearLayout.
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) ivPic.getLayoutParams();

        // The width is the screen width minus dp_20 in pixels.
        float imgW = UIUtil.getScreenWidth(mContext)-mContext.getResources().getDimension(R.dimen.dp_20);//图片宽度
        // For example, a 1080px screen and a 60px dp_20 give an imgW of 1020, and a width of "510"
        // gives a proportion of 2.0. Width and height must be integer strings, or parseInt throws
        // NumberFormatException.
        float proportion = (imgW+0.0f)/ Integer.parseInt(item.getWidth());//缩放比例

        imgParams.width = (int) imgW;
        // Continuing the example, a height of "300" becomes 600px, so the image keeps its 510:300
        // ratio.
        imgParams.height = (int) (proportion * Integer.parseInt(item.getHeight()));

        // Setting the params again makes the view re-layout with the new size before the image
        // loads.
        ivPic.setLayoutParams(imgParams);


        LoadImageApi.getInstance().setPicture(mContext, (ImageView) helper.getView(R.id.iv_pic), item.getCover_img(),(int) mContext.getResources().getDimension(R.dimen.dp_10),R.color.color_57575F);
    }
}
