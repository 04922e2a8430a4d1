/*
 * Binds circle member rows with an optional selection checkbox, avatar, nickname and a role badge.
 * The jumpSource passed at construction decides, for the adapter's whole lifetime, whether the
 * checkbox column is shown. The checked state itself is read from each item's isCheck on every
 * bind.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.circle;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.circle.CircleUserModel;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.http.LoadImageApi;

public class CircleMenberAdapter extends BaseQuickAdapter<CircleUserModel.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Fixed at construction. A value of 0 removes the checkbox, 1 and 2 show it for non-founders,
     * and other values leave it as the recycled holder had it.
     */
    private int jumpSource = 0;

    public CircleMenberAdapter(Context context, int source) {
        super(R.layout.adapter_circle_menber);
        mContext = context;
        jumpSource = source;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleUserModel.ListBean item) {
        switch (jumpSource) {
            case 0:
                // In BaseViewHolder, setGone with false sets the view to GONE, so the row has no
                // empty gap where the box would be.
                helper.setGone(R.id.iv_check, false);
                break;
            case 1:
            case 2:
                // Founders get no checkbox. setVisible with false makes it INVISIBLE rather than
                // GONE, so it keeps its width and the founder's name lines up with the other rows.
                if ("1".equals(item.getIs_founder())) {
                    helper.setVisible(R.id.iv_check, false);
                } else {
                    helper.setGone(R.id.iv_check, true);
                    // An isCheck of 1 shows the join_check drawable; any other value shows
                    // join_no_check.
                    if (1 == item.isCheck) {
                        helper.setBackgroundRes(R.id.iv_check, R.drawable.join_check);
                    } else {
                        helper.setBackgroundRes(R.id.iv_check, R.drawable.join_no_check);
                    }
                }
                break;
        }

        LoadImageApi.getInstance().setCirclePicture(mContext, (ImageView) helper.getView(R.id.iv_head), item.getAvatar(), R.drawable.erro_head);
        helper.setText(R.id.item_name, item.getNickname());
        ShapeTextView itemPosition = helper.getView(R.id.item_position);
        // role_type must not be null, because a switch on a null String throws
        // NullPointerException. Role "1" gets the gold creator badge and "2" the blue
        // administrator badge.
        switch (item.getRole_type()) {
            case "1":
                //创建者
                itemPosition.setVisibility(View.VISIBLE);
                itemPosition.setText("创建人");
                itemPosition.setTextColor(mContext.getResources().getColor(R.color.color_C4944E));
                itemPosition.setSolidColor(mContext.getResources().getColor(R.color.color_FBF2E1));
                itemPosition.setStokeColor(mContext.getResources().getColor(R.color.color_C4944E));
                break;
            case "2":
                //管理员
                itemPosition.setVisibility(View.VISIBLE);
                itemPosition.setText("管理员");
                itemPosition.setTextColor(mContext.getResources().getColor(R.color.color_0066FE));
                itemPosition.setSolidColor(mContext.getResources().getColor(R.color.color_E1EAFB));
                itemPosition.setStokeColor(mContext.getResources().getColor(R.color.color_0066FE));
                break;
            // Any role other than "1" or "2" gets no badge; GONE collapses it so the name takes
            // the space.
            default:
                itemPosition.setVisibility(View.GONE);
                break;
        }
    }
}
