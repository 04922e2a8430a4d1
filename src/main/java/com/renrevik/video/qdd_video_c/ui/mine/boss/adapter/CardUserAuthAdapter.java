/*
 * Binds DataBean items into adapter_auth_carduser rows, each showing the item's title with a
 * leading icon taken from the item's drawable resource, plus its state text in the second field.
 */
package com.renrevik.video.qdd_video_c.ui.mine.boss.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.DataBean;

public class CardUserAuthAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    private Context mContext;
    public CardUserAuthAdapter(Context mContext) {
        super(R.layout.adapter_auth_carduser);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        int id = item.id;
        helper.setText(R.id.item_name,item.title);
        helper.setText(R.id.itne_content,item.state);

        // item.imageRes has to name an existing drawable; Resources.getDrawable throws
        // Resources.NotFoundException for an unknown id.
        Drawable drawable = mContext.getResources().getDrawable(item.imageRes);
        // Bounds are set to the drawable's intrinsic size, and the WithIntrinsicBounds call below
        // applies the same size when placing the icon to the left of the title.
        if (drawable != null){
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        ((TextView) helper.getView(R.id.item_name))
                .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
