/*
 * Inflates one invoice row per item and sets its picture from a fixed mipmap resource. No field of
 * the item is read, so every row is bound identically.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.bean.InvoiceHaveInfoBean;
import com.renrevik.video.qdd_video_c.utils.GlideUtils;

public class InvoiceHaveInfoAdapter extends BaseQuickAdapter<InvoiceHaveInfoBean, BaseViewHolder> {

    private Context mContext;

    public InvoiceHaveInfoAdapter(Context context) {
        super(R.layout.item_invoice_have_info);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceHaveInfoBean item) {
        // The same arguments are passed on every bind, whatever the item holds.
        GlideUtils.normalLoad(mContext, "", R.mipmap.invoice_detail_icon, (ImageView) helper.getView(R.id.img_item_invoice_pic));


    }

}
