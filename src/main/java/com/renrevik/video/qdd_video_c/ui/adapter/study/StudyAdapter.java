/*
 * Binds each VideoListBean to an adapter_study row: it sets the title, nickname and view count
 * text, sizes the picture view from the item's width and height, then loads the thumbnail and
 * avatar through LoadImageApi.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.study;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.utils.UIUtil;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.VideoListBean;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class StudyAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {
    /**
     * Kept from the constructor because convert needs it for the screen width, the dimension
     * resource and both image loads.
     */
    private Context mContext;

    public StudyAdapter(Context context) {
        super(R.layout.adapter_study);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean item) {
        helper.setText(R.id.video_title, item.getTitle());
        helper.setText(R.id.video_boss_name, item.getNickname());
        helper.setText(R.id.video_liulan_num,item.getView_num());

        // Scale the picture height to the two-column width, capped at 250
        ViewGroup.LayoutParams params = helper.getView(R.id.iv_picture).getLayoutParams();
        float width = (UIUtil.getScreenWidth(mContext)-60)/2;
        // Only the height is computed here, since the width fills the parent and the column width
        // serves just to scale the height.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // getWidth and getHeight must hold integer strings or parseInt throws
        // NumberFormatException; both are halved by integer division, and a width of 0 or 1 halves
        // to 0, giving an infinite scale that the cap then clamps.
        float imageL = (width + 0.0F)/ (Integer.parseInt(item.getWidth())/2);
        // A 1080 screen gives a column width of 510. An 800x600 image gives 510/400 = 1.275 and
        // 1.275*300 = 382, and the cap applies when that is over 250 dp in pixels.
        int imageHeight = (int) (imageL*(Integer.parseInt(item.getHeight())/2));
        // getDimension returns pixels for the current density, so the cap is in the same unit as
        // imageHeight.
        int maxHeight = (int) mContext.getResources().getDimension(R.dimen.dp_250);
        if (imageHeight>maxHeight){
            params.height = maxHeight;
        } else {
            params.height = imageHeight;
        }
        // Setting the changed params back makes the view lay out again with the new height.
        helper.getView(R.id.iv_picture).setLayoutParams(params);

        LoadImageApi.getInstance().loadPicture(mContext,(ImageView) helper.getView(R.id.iv_picture),
                item.getThumb(),R.color.gray_dddddd);
        LoadImageApi.getInstance().setCirclePicture2(mContext,(ImageView) helper.getView(R.id.iv_video_avater),
                item.getAvatar(),R.color.gray_dddddd);
    }
}
