/*
 * Binds a list of strings to rows inflated from R.layout.recy_bottom_select, writing each string
 * into the row's tv_content text view.
 */
package com.dallalor.mclibrary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.R;

import java.util.List;

public class BottomSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BottomSelectAdapter(List<String> conditions) {
        super(R.layout.recy_bottom_select, conditions);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }
}
