/*
 * Lists a boss's profile images one per row, each stretched to the screen width minus dp_30. The
 * height is scaled so that the image keeps its own aspect ratio, and then the picture is loaded
 * with the Aliyun ImageLoaderImpl.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossInfoModel;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;

public class BossInfoAdapter extends BaseQuickAdapter<BossInfoModel.ProfileListBean.img_listBean, BaseViewHolder> {


    private Context mContext;

    public BossInfoAdapter(Context mContext) {
        super(R.layout.pic_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossInfoModel.ProfileListBean.img_listBean item) {
        //计算图片大小
        LinearLayout.LayoutParams imgLp = (LinearLayout.LayoutParams) helper.getView(R.id.iv_pic).getLayoutParams();
        float width1 = UIUtil.getScreenWidth(mContext) - mContext.getResources().getDimension(R.dimen.dp_30);
        imgLp.width = (int) width1;
        //比例 图片控件的宽度 除以 实际图片的宽度
        float pro = (width1 + 0f) / (Integer.parseInt(item.getWidth()));
        // Worked example: on a 1080 px screen where dp_30 is 90 px the row is 990 px wide, so an
        // 800x600 image gets pro = 1.2375 and a height of 742 px. The width and height strings
        // must parse as integers.
        int height1 = (int) ((Integer.parseInt(item.getHeight())) * pro);
        imgLp.height = height1;
        helper.getView(R.id.iv_pic).setLayoutParams(imgLp);
        new ImageLoaderImpl().loadImage(mContext, item.getImg_url()).into((ImageView) helper.getView(R.id.iv_pic));

    }
}
