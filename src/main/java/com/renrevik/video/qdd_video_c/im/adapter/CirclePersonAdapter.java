/*
 * Lists circle members with a round avatar and nickname, and marks each person's role from
 * role_type.
 */
package com.renrevik.video.qdd_video_c.im.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.utils.GlideUtils;

public class CirclePersonAdapter extends BaseQuickAdapter<CircleUserModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public CirclePersonAdapter(Context context) {
        super(R.layout.item_circle_person_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleUserModel.ListBean listBean) {
        GlideUtils.circleLoad(mContext, listBean.getAvatar(), R.drawable.bg_73,
                (ImageView) helper.getView(R.id.img_circle_list_header));
        helper.setText(R.id.tv_circle_list_name, listBean.getNickname());
        // Role "1" shows only tv_person_create, role "2" shows only tv_person_message, and any
        // other value hides both. Every branch sets both views, so a recycled row never keeps the
        // markers of the person it showed before.
        if ("1".equals(listBean.getRole_type())) {
            helper.setGone(R.id.tv_person_message, false);
            helper.setGone(R.id.tv_person_create, true);
        } else if ("2".equals(listBean.getRole_type())) {
            helper.setGone(R.id.tv_person_message, true);
            helper.setGone(R.id.tv_person_create, false);
        } else {
            helper.setGone(R.id.tv_person_message, false);
            helper.setGone(R.id.tv_person_create, false);
        }
    }
}
