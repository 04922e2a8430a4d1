/*
 * Pager adapter that builds one RedMallTabFragment per store category and takes each tab title
 * from that category's cate_name. setModelList copies the given categories into the list the
 * adapter owns and notifies the pager. Because getItemPosition returns POSITION_NONE, every page
 * is rebuilt after a change, so no tab keeps a fragment made for an old category.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.shopping;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallalor.mclibrary.bean.StoreCateListModel;
import com.renrevik.video.qdd_video_c.ui.home.mall.RedMallTabFragment;

import java.util.ArrayList;
import java.util.List;

public class RedMallTabAdapter extends FragmentStatePagerAdapter {

    /**
     * Created once and never reassigned, so the list returned by getModelList stays the adapter's
     * own list across updates.
     */
    private List<StoreCateListModel.ListBean> mModelList = new ArrayList<>();


    public RedMallTabAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }


    public List<StoreCateListModel.ListBean> getModelList() {
        return mModelList;
    }

    /**
     * Clears and then copies the entries, so later changes to the caller's list do not reach the
     * pager; a null argument makes addAll throw.
     */
    public void setModelList(List<StoreCateListModel.ListBean> modelList) {
        mModelList.clear();
        mModelList.addAll(modelList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks for a fragment only when it needs one, so the fragment gets the category
        // that is at that position at that time.
        return RedMallTabFragment.getInstance(position,mModelList.get(position));
    }

    @Override
    public int getCount() {
        return mModelList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The empty check returns "" when there are no categories.
        return mModelList.isEmpty()?"":mModelList.get(position).getCate_name();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
      // Marking every page as gone makes notifyDataSetChanged destroy and recreate the fragments.
      return POSITION_NONE;
    }
}
