/*
 * Lays out staggered cards in adapter_boss for BossDataModel items, each card being either a boss
 * profile or a video. convert sizes iv_picture from the item's reported width and height, with a
 * height cap, and then uses the type field to choose which group of views to show and which image
 * to load. In the BaseViewHolder used here, setGone(id, true) shows a view and setGone(id, false)
 * removes it from layout.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossDataModel;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class BossDataAdapter extends BaseQuickAdapter<BossDataModel.ListBean, BaseViewHolder> {


    private Context mContext;

    public BossDataAdapter(Context mContext) {
        super(R.layout.adapter_boss);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossDataModel.ListBean item) {
        helper.setText(R.id.tv_corporate_name, item.getCompany_name());

        ViewGroup.LayoutParams layoutParams1 = helper.getView(R.id.iv_picture).getLayoutParams();
        // This computed width only sets the scale factor, since the view itself is stretched to
        // MATCH_PARENT on the next line.
        float width = (UIUtil.getScreenWidth(mContext) - 60) / 2;
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The image is treated as half its reported size. For example, with a 1080 px screen the
        // width is (1080-60)/2 = 510, and a 1000x2000 image gives pro = 510/500 = 1.02 and a
        // height of 1000*1.02 = 1020 px. getWidth and getHeight must be numeric strings, or
        // parseInt throws NumberFormatException.
        float pro = (width + 0f) / (Integer.parseInt(item.getWidth()) / 2);
        int height = (int) ((Integer.parseInt(item.getHeight()) / 2) * pro);
        // Both the test and the height applied above it come from the dp_250
        // dimension.
        if (height > mContext.getResources().getDimension(R.dimen.dp_250)) {
            layoutParams1.height = (int) mContext.getResources().getDimension(R.dimen.dp_250);
        } else {
            layoutParams1.height = (int) ((Integer.parseInt(item.getHeight()) / 2) * pro);
        }
        helper.getView(R.id.iv_picture).setLayoutParams(layoutParams1);
        // Type "1" is a boss card: the boss name, heat and job blocks are shown, the video widgets
        // are hidden, and the avatar fills the picture. Any other type gives the reverse. Both
        // branches set every toggled view, because a recycled holder keeps the visibility from its
        // previous item.
        if ("1".equals(item.getType())) {
            //boss数据
            helper.setGone(R.id.view_boss, true);
            helper.setGone(R.id.view_boss_num, true);
            helper.setGone(R.id.iv_video_bo, false);
            helper.setGone(R.id.video_liulan_num, false);
            helper.setGone(R.id.view_video, false);
            helper.setGone(R.id.video_title, false);


            helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_hot_num, item.getView_num()).
                    setText(R.id.tv_job, item.getJob_name());

            LoadImageApi.getInstance().loadPicture(mContext, helper.getView(R.id.iv_picture), item.getAvatar(), R.color.gray_dddddd);

        } else {
            helper.setGone(R.id.view_boss, false);
            helper.setGone(R.id.view_boss_num, false);
            helper.setGone(R.id.iv_video_bo, true);
            helper.setGone(R.id.video_liulan_num, true);
            helper.setGone(R.id.view_video, true);
            helper.setGone(R.id.video_title, true);
            // The video card joins the name and job with a middle dot, for example "Name·CEO".
            helper.setText(R.id.video_boss_name, item.getName() + "·" + item.getJob_name()).setText(R.id.video_liulan_num, item.getView_num()).setText(R.id.video_title, item.getTitle());

            LoadImageApi.getInstance().loadPicture(mContext, helper.getView(R.id.iv_picture), item.getThumb(), R.color.gray_dddddd);
            // The avatar is drawn separately as a small circle, while the main picture shows the
            // video thumbnail.
            LoadImageApi.getInstance().setCirclePicture2(mContext, helper.getView(R.id.iv_video_avater), item.getAvatar(), R.color.gray_dddddd);

        }

    }
}
