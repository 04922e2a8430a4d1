/*
 * Binds course activity rows whose text StringUtils.findSearch builds from a red colour, the
 * description and the price.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.course;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.CourseDetailModel;
import com.dallalor.mclibrary.utils.StringUtils;
import com.renrevik.video.qdd_video_c.R;

public class CurriculumRedPacketAdapter extends BaseQuickAdapter<CourseDetailModel.ActivityListBean,BaseViewHolder> {

        private Context mContext;
        public CurriculumRedPacketAdapter(Context context) {
            super(R.layout.adapter_cur_red_packet);
            this.mContext=context;
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseDetailModel.ActivityListBean item) {
            // The row text is whatever StringUtils.findSearch returns for these three arguments,
            // so any colouring comes from that helper.
            helper.setText(R.id.tv_des, StringUtils.findSearch(mContext.getResources().getColor(R.color.red_3255),item.getDesc(),item.getPrice()));
        }
}
