/*
 * Pages the product-library tabs: each entry in mModelList becomes a
 * LiveSelectProductsLibraryFragment built from the search keyword and scene_sn given at
 * construction, plus that tab's goods_type and type. setTabList replaces the list and notifies the
 * pager. Returning POSITION_NONE from getItemPosition makes the pager discard and recreate every
 * page after such a change.
 */
package com.renrevik.video.qdd_video_c.ui.Live.dialog.littleyellowcart.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallalor.mclibrary.bean.Live.YellowCartTabModel;
import com.renrevik.video.qdd_video_c.ui.Live.dialog.selectproductslibrary.LiveSelectProductsLibraryFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveSelectProductsLibraryTabAdapter extends FragmentStatePagerAdapter {

    private List<YellowCartTabModel.ListBean> mModelList = new ArrayList<>();

    private String scene_sn;
    /**
     * The "" default is replaced by whatever the constructor receives, null included.
     */
    private String keyWord = "";

    public LiveSelectProductsLibraryTabAdapter(FragmentManager fm, int behavior, String scene_sn, String keyWord) {
        super(fm, behavior);
        this.scene_sn = scene_sn;
        this.keyWord = keyWord;
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes reach the pager only after a
     * notify.
     */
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
        // Each page gets both the goods_type and the type of its own tab, so tabs that share one
        // of these still build distinct pages.
        return LiveSelectProductsLibraryFragment.getInstance(keyWord, scene_sn, mModelList.get(position).getGoods_type(), mModelList.get(position).getType());
    }

    @Override
    public int getCount() {
        return mModelList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mModelList.isEmpty() ? "" : mModelList.get(position).getName();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
