/*
 * Binds VideoListBean items into adapter_boss_home_video cards. Each card shows the view count, a
 * thumbnail whose height follows the video's aspect ratio, the title, the uploader's name and a
 * circular avatar. The sizing uses the same half-size scaling as the boss data cards.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class BossHomeVideoAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {


    private Context mContext;

    public BossHomeVideoAdapter(Context mContext) {
        super(R.layout.adapter_boss_home_video);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        helper.setText(R.id.video_liulan_num, item.getView_num());
        ViewGroup.LayoutParams layoutParams1 = helper.getView(R.id.iv_picture).getLayoutParams();
        float width = (UIUtil.getScreenWidth(mContext) - 60) / 2;
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Width and height are halved with integer division before scaling. For example, a
        // 720x1280 video on a 1080 px screen gives pro = 510/360 ≈ 1.417 and a height of 640*1.417
        // ≈ 906.
        float pro = (width + 0f) / (Integer.parseInt(item.getWidth()) / 2);
        int height = (int) ((Integer.parseInt(item.getHeight()) / 2) * pro);
        // The test here compares against a plain 250 pixels, while the height applied when it
        // passes comes from the dp_250 dimension.
        if (height > 250) {
            layoutParams1.height = (int) mContext.getResources().getDimension(R.dimen.dp_250);
        } else {
            layoutParams1.height = (int) ((Integer.parseInt(item.getHeight()) / 2) * pro);
        }
        helper.getView(R.id.iv_picture).setLayoutParams(layoutParams1);
        LoadImageApi.getInstance().loadPicture(mContext, helper.getView(R.id.iv_picture), item.getThumb(), R.color.gray_dddddd);
        helper.setText(R.id.video_title, item.getTitle());
        helper.setText(R.id.video_boss_name, item.getName());

        LoadImageApi.getInstance().setCirclePicture2(mContext, helper.getView(R.id.iv_video_avater), item.getAvatar(), R.color.gray_dddddd);

    }
}
