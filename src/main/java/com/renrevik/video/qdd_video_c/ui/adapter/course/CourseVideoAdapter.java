/*
 * Binds one video row inside a chapter: its title and duration text, a play button whose
 * visibility depends on is_free, and an isCheck flag that switches the play icon and both text
 * colours between a plain and a highlighted style.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.course;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.CourseDetailModel;
import com.renrevik.video.qdd_video_c.R;

public class CourseVideoAdapter extends BaseQuickAdapter<CourseDetailModel.CourseInfoBean.ChapterListBean.VideoListBean,BaseViewHolder> {

    private Context mContext;

    public CourseVideoAdapter(Context context) {
        super(R.layout.adapter_course_video);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailModel.CourseInfoBean.ChapterListBean.VideoListBean item) {
        helper.setText(R.id.tv_video_title,item.getTitle());
        helper.setText(R.id.tv_video_time,item.getTime_text());
        // The play button is shown only when is_free is exactly the string "1"; any other value,
        // including null, hides it.
        if("1".equals(item.getIs_free())){
            helper.setGone(R.id.bt_play,true);
        }else {
            helper.setGone(R.id.bt_play,false);
        }

        // Any non-zero isCheck counts as selected and gets the yellow icon and the highlight
        // colour on both texts; both branches set every style, so a recycled row never keeps the
        // old look.
        if(item.isCheck==0){
            helper.setImageResource(R.id.iv_play,R.mipmap.icon_grey_play);
            helper.setTextColor(R.id.tv_video_title,mContext.getResources().getColor(R.color.black));
            helper.setTextColor(R.id.tv_video_time,mContext.getResources().getColor(R.color.black));
        }else {
            helper.setImageResource(R.id.iv_play,R.mipmap.icon_yellow_play);
            helper.setTextColor(R.id.tv_video_title,mContext.getResources().getColor(R.color.color_C4944E));
            helper.setTextColor(R.id.tv_video_time,mContext.getResources().getColor(R.color.color_C4944E));
        }
    }
}
