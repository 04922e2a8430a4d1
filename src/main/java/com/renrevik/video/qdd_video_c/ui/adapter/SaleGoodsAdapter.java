/*
 * Binds each sale rule to a row showing its name and a check mark whose image follows the rule's
 * check flag.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.SaleBean;
import com.renrevik.video.qdd_video_c.R;

public class SaleGoodsAdapter extends BaseQuickAdapter<SaleBean.RuleListBean, BaseViewHolder> {
    private Context mContext;

    public SaleGoodsAdapter(Context context) {
        super(R.layout.adapter_sale_goods);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleBean.RuleListBean item) {
        helper.setText(R.id.tv_des, item.getName());
        // Only the exact string "0" selects the grey mark. "1", any other value and null all get
        // the red mark.
        if ("0".equals(item.getIs_check())){
            helper.setBackgroundRes(R.id.iv_check, R.mipmap.hui_gou);
        }else {
            helper.setBackgroundRes(R.id.iv_check, R.mipmap.red_gou);
        }
    }
}
