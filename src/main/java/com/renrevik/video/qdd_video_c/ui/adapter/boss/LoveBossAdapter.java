/*
 * Binds selectable hobby tags. Each row shows the hobby name on a shape text view whose fill,
 * border and text colours switch between a selected and an unselected look. Only isCheck equal to
 * 1 counts as selected, and a tag changes look only when its row is bound again.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.BossProfileInfoBean;
import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public class LoveBossAdapter extends BaseQuickAdapter<BossProfileInfoBean.HobbyListBean, BaseViewHolder> {

    private Context mContext;

    public LoveBossAdapter(Context context) {
        super(R.layout.adapter_love_view);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BossProfileInfoBean.HobbyListBean item) {
        helper.setText(R.id.item_name, item.getName());
        ShapeTextView textView = helper.getView(R.id.item_name);
        // Selected tags are filled and outlined in gold with white text; unselected ones are white
        // with a light line colour border and gray text.
        if (1 == item.isCheck) {
            textView.setSolidColor(mContext.getResources().getColor(R.color.color_C4944E));
            textView.setStokeColor(mContext.getResources().getColor(R.color.color_C4944E));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            textView.setSolidColor(mContext.getResources().getColor(R.color.white));
            textView.setStokeColor(mContext.getResources().getColor(R.color.line_e2));
            textView.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
        }
    }
}
