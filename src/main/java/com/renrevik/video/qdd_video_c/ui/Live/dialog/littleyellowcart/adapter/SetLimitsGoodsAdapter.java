/*
 * Binds one row per SKU where the user types a per-user purchase limit. Each row's EditText writes
 * its edits straight back into the LiveGoodsSkuMode.ListBean stored in its tag, so the adapter's
 * data list ends up holding the entered limits for whoever reads it later.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.Live.LiveGoodsSkuMode;
import com.dallalor.mclibrary.utils.StringUtils;
import com.dallalor.mclibrary.views.shape.ShapeEditText;
import com.renrevik.video.qdd_video_c.R;

public class SetLimitsGoodsAdapter extends BaseQuickAdapter<LiveGoodsSkuMode.ListBean, BaseViewHolder> {

    private Context mContext;


    public SetLimitsGoodsAdapter(Context mContext) {
        super(R.layout.adapter_set_limit);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsSkuMode.ListBean item) {
        helper.setText(R.id.tv_sku_mane, item.getSku_name());
        //先解除旧绑定，避免复用时旧监听把新文字写回上一条数据
        helper.getView(R.id.et_limits_num).setTag(null);
        // A blank stored limit shows as an empty field rather than as the raw value.
        helper.setText(R.id.et_limits_num, StringUtils.isBlanks(item.getLimit_user_num()) ? "" : item.getLimit_user_num());
        ShapeEditText etLimitsNum = helper.getView(R.id.et_limits_num);
        // The tag is set only after setText, so loading the item's own value doesn't trigger a
        // write-back.
        etLimitsNum.setTag(item);
        etLimitsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LiveGoodsSkuMode.ListBean goodsSkuMode = (LiveGoodsSkuMode.ListBean) etLimitsNum.getTag();
                if (goodsSkuMode != null) {
                    // Input is stored as typed, with no number check, and clearing the field
                    // stores "0": deleting "5" leaves the item's limit at "0".
                    goodsSkuMode.setLimit_user_num(StringUtils.isBlank(s.toString()) ? "0" : s.toString());
                }
            }
        });
        // Asks the parent not to intercept this gesture, so touches within the field stay with it
        // inside a scrolling list. Returning false lets the EditText still handle the touch as
        // usual.
        etLimitsNum.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }
}
