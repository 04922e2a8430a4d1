/*
 * Shows referral images at the full screen width, one per row, with each height scaled so that the
 * image keeps its aspect ratio. The image is then loaded through the Aliyun ImageLoaderImpl, in
 * the same way as the profile image list but without side margins.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aliyun.ugsv.common.utils.image.ImageLoaderImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossChatModel;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;

public class BossListReferAdapter extends BaseQuickAdapter<BossChatModel.ReferraListBean, BaseViewHolder> {

    private Context mContext;

    public BossListReferAdapter(Context mContext) {
        super(R.layout.adapter_referra);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossChatModel.ReferraListBean item) {
        //计算图片大小
        LinearLayout.LayoutParams imgLp = (LinearLayout.LayoutParams) helper.getView(R.id.iv_pic).getLayoutParams();
        float width1 = UIUtil.getScreenWidth(mContext);
        imgLp.width = (int) width1;
        //比例 图片控件的宽度 除以 实际图片的宽度
        float pro = (width1 + 0f) / (Integer.parseInt(item.getWidth()));
        // For example, a 1080 px screen and a 540x960 image give pro = 2.0 and a height of 1920
        // px.
        int height1 = (int) ((Integer.parseInt(item.getHeight())) * pro);
        imgLp.height = height1;
        helper.getView(R.id.iv_pic).setLayoutParams(imgLp);
        new ImageLoaderImpl().loadImage(mContext, item.getImg_url()).into((ImageView) helper.getView(R.id.iv_pic));
    }
}
