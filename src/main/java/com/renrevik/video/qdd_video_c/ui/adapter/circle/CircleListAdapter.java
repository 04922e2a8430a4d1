/*
 * Binds a circle list row with its logo, name, member count and a bt_apply button. The button's
 * label and styling reflect whether the circle is full or the user's join status. Each branch
 * restyles the same ShapeTextView, and the order of the checks decides which state wins when
 * several fields are set.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.circle;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.circle.CircleListModel;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class CircleListAdapter extends BaseQuickAdapter<CircleListModel.ListBean, BaseViewHolder> {
    private Context mContext;

    public CircleListAdapter(Context context) {
        super(R.layout.adapter_circle_list);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleListModel.ListBean item) {
        // Registering bt_apply on every bind sends taps on it to the adapter's
        // OnItemChildClickListener with the row position, rather than to the plain row click.
        helper.addOnClickListener(R.id.bt_apply);
        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_icon), item.getLogo(), R.drawable.erro_pic_acacac);
        helper.setText(R.id.tv_circle_name, item.getName());
        // The count is followed by the Chinese suffix meaning "members", so a user_num of 12 shows
        // "12位成员".
        helper.setText(R.id.tv_circle_num, item.getUser_num() + "位成员");
        ShapeTextView textView = helper.getView(R.id.bt_apply);
        // A full circle takes priority over join status: is_full "1" shows the "full" label even
        // when is_join is "1". The literal is compared first, so a null field simply falls through
        // to the next branch.
        if ("1".equals(item.getIs_full())) {
            textView.setText("已满员");
            helper.setTextColor(R.id.bt_apply, mContext.getResources().getColor(R.color.gray_999999));
            textView.setGradientColor(
                    ContextCompat.getColor(mContext, R.color.transparent),
                    ContextCompat.getColor(mContext, R.color.transparent));
            textView.setStokeColor(ContextCompat.getColor(mContext, R.color.transparent));
        } else if ("1".equals(item.getIs_join())) {
            helper.setText(R.id.bt_apply, "去聊天");
            helper.setTextColor(R.id.bt_apply, mContext.getResources().getColor(R.color.color_C4944E));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.open_huang, 0);
            textView.setGradientColor(
                    ContextCompat.getColor(mContext, R.color.transparent),
                    ContextCompat.getColor(mContext, R.color.transparent));
            textView.setStokeColor(ContextCompat.getColor(mContext, R.color.transparent));
        } else if ("3".equals(item.getIs_join())) {
            helper.setText(R.id.bt_apply, "审核中");
            helper.setTextColor(R.id.bt_apply, mContext.getResources().getColor(R.color.color_717579));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setGradientColor(
                    ContextCompat.getColor(mContext, R.color.gray_f3f3f3),
                    ContextCompat.getColor(mContext, R.color.gray_f3f3f3));
            textView.setStokeColor(ContextCompat.getColor(mContext, R.color.gray_f3f3f3));
        } else {
            helper.setText(R.id.bt_apply, "申请加入");
            helper.setTextColor(R.id.bt_apply, mContext.getResources().getColor(R.color.white));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setGradientColor(
                    ContextCompat.getColor(mContext, R.color.color_F2C684),
                    ContextCompat.getColor(mContext, R.color.color_B17F36));
            textView.setStokeColor(ContextCompat.getColor(mContext, R.color.color_FFE5D5));
        }
    }
}
