/*
 * Supplies one RecommendVideoFragment page per recommendation category and uses the category name
 * as the tab title. setmModelList replaces the whole list. Together with getItemPosition, this
 * makes the pager rebuild every page from the new list.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renrevik.video.qdd_video_c.bean.RecommendTabModel;
import com.renrevik.video.qdd_video_c.ui.follow.nearbymerchants.RecommendVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendTabAdapter extends FragmentStatePagerAdapter {

    private List<RecommendTabModel.ListBean> mModelList = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the pager until this is called again. The argument must not be null, or addAll throws.
     */
    public void setmModelList(List<RecommendTabModel.ListBean> modelList) {
        mModelList.clear();
        mModelList.addAll(modelList);
        notifyDataSetChanged();
    }

    public List<RecommendTabModel.ListBean> getmModelList() {
        return mModelList;
    }

    public RecommendTabAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        // Each new page receives its index and its category bean. The position must be below
        // getCount.
        return RecommendVideoFragment.getInstance(position, mModelList.get(position));
    }

    @Override
    public int getCount() {
        return mModelList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When the list is empty the title is blank instead of an out-of-range lookup.
        return mModelList.isEmpty() ? "" : mModelList.get(position).getCate_name();
    }

    /**
     * Always returns POSITION_NONE so every page is recreated after notifyDataSetChanged().
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
