/*
 * Binds each agreement entry to an about-list row that shows its title; tapping the row opens the
 * entry's URL in BaseWebAcitivty, with the title as the page title.
 */
package com.renrevik.video.qdd_video_c.ui.mine.setting;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallalor.mclibrary.bean.UserAboutEntity;
import com.renrevik.video.qdd_video_c.R;
import com.renrevik.video.qdd_video_c.base.BaseWebAcitivty;

public class AboutItemAdapter extends BaseQuickAdapter<UserAboutEntity.AgreementBean, BaseViewHolder> {

    private Context mContext;

    public AboutItemAdapter(Context mContext) {
        super(R.layout.item_about_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAboutEntity.AgreementBean listBean) {
        helper.setText(R.id.txt_about_item_title, listBean.getTitle());
        // The listener is set again on each bind, so a recycled row opens the entry it currently
        // shows.
        helper.getView(R.id.rl_about_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebAcitivty.start(mContext, listBean.getUrl(), listBean.getTitle());
            }
        });
    }
}
