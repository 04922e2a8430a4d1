/*
 * Pages the cart tabs: each entry in mModelList becomes a CartGoodsMangerFragment built from that
 * tab's goods_type, plus the scene_sn, userIdentity and source fixed at construction. setTabList
 * replaces the list and notifies the pager. Because getItemPosition returns POSITION_NONE, the
 * pager then drops every existing page and rebuilds it through getItem instead of keeping old
 * fragments.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallalor.mclibrary.bean.Live.YellowCartTabModel;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.CartGoodsMangerFragment;

import java.util.ArrayList;
import java.util.List;

public class LittleYellowCartTabAdapter extends FragmentStatePagerAdapter {

    /**
     * The adapter owns this list. geTabList hands out the live reference, so a caller that changes
     * it must still go through setTabList or notify for the pager to follow.
     */
    private List<YellowCartTabModel.ListBean> mModelList = new ArrayList<>();

    private String scene_sn;
    private String userIdentity;
    private String source;

    public LittleYellowCartTabAdapter(FragmentManager fm, int behavior, String scene_sn, String userIdentity, String source) {
        super(fm, behavior);
        this.scene_sn = scene_sn;
        this.userIdentity = userIdentity;
        this.source = source;
    }

    public List<YellowCartTabModel.ListBean> geTabList() {
        return mModelList;
    }

    public void setTabList(List<YellowCartTabModel.ListBean> data) {
        this.mModelList.clear();
        this.mModelList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return CartGoodsMangerFragment.getInstance(mModelList.get(position).getGoods_type(), scene_sn, userIdentity, source);
    }

    @Override
    public int getCount() {
        return mModelList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns "" when there are no tabs, and otherwise relies on the pager asking only for
        // positions below getCount.
        return mModelList.isEmpty() ? "" : mModelList.get(position).getName();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
