/*
 * Pager adapter whose page count follows a list of DataBean models, while the pages themselves
 * come from a fragment list set at construction. Each model supplies the title of its page.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.merchant;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renrevik.video.qdd_video_c.bean.DataBean;

import java.util.ArrayList;
import java.util.List;

public class MyPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragmentList;
    private List<DataBean> mModelList = new ArrayList<>();

    public MyPageAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentList) {
        super(fm,behavior);
        mFragmentList = fragmentList;
    }
    public MyPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }


    public void setModelList(List<DataBean> modelList) {
        mModelList.clear();
        mModelList.addAll(modelList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changes made through it are not announced to the pager.
     */
    public List<DataBean> getModelList() {
        return mModelList;
    }


    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count is the model list size, so no pages show until setModelList runs. The fragment
        // list also needs at least as many entries, or getItem fails with an index error.
        return mModelList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mModelList.isEmpty() ? "" : mModelList.get(position).title;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes the pager discard and rebuild all of its
        // pages on each notifyDataSetChanged.
        return POSITION_NONE;
    }
}
