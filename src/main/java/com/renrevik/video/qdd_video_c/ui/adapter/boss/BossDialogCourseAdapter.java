/*
 * Fills course rows inside a dialog with the title, the time range ("start至end"), the sign-up
 * count against the limit, and the address. It also styles the right-hand button according to the
 * user's sign-up state. Taps on bt_left and bt_right are passed on through the adapter's
 * child-click listener, which the hosting code handles.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossCourseModel;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public class BossDialogCourseAdapter extends BaseQuickAdapter<BossCourseModel.ListBean, BaseViewHolder> {

    private Context mContext;

    public BossDialogCourseAdapter(Context mContext) {
        super(R.layout.adpater_boss_course);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossCourseModel.ListBean item) {
        // addOnClickListener sends taps on these buttons to the adapter's item-child-click
        // callback instead of the row's own click.
        helper
                .addOnClickListener(R.id.bt_left)
                .addOnClickListener(R.id.bt_right)
                .setText(R.id.item_course, item.getTitle())
                .setText(R.id.coures_time, item.getStart_time_text() + "至" + item.getEnd_time_text())
                .setText(R.id.course_peo_num, "已报名" + item.getJoin_num() + "  限" + item.getLimit_num())
                .setText(R.id.course_city, item.getAddress());

        ShapeTextView bt_right = helper.getView(R.id.bt_right);

        // is_sign is tested before is_sign_full, so a user who has already signed up sees "已报名"
        // even when the course is full. Gray is used at both gradient ends to give a flat disabled
        // look, and only "马上报名" gets the two-tone gold gradient. Every branch sets both text and
        // color, because the view is recycled.
        if ("1".equals(item.getIs_sign())) {
            helper.setText(R.id.bt_right, "已报名");
            bt_right.setGradientColor(ContextCompat.getColor(mContext, R.color.color_BCBCBC),
                    ContextCompat.getColor(mContext, R.color.color_BCBCBC));
        } else if ("1".equals(item.getIs_sign_full())) {

            helper.setText(R.id.bt_right, "已满");
            bt_right.setGradientColor(ContextCompat.getColor(mContext, R.color.color_BCBCBC),
                    ContextCompat.getColor(mContext, R.color.color_BCBCBC));

        } else {
            helper.setText(R.id.bt_right, "马上报名");
            bt_right.setGradientColor(ContextCompat.getColor(mContext, R.color.color_F2C684),
                    ContextCompat.getColor(mContext, R.color.color_B17F36));
        }

    }
}
