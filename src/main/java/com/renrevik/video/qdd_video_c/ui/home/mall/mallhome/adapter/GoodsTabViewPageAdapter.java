/*
 * Feeds a ViewPager from a caller-built list of fragments, one page per fragment, and titles each
 * page with the category name at the same index of a parallel list of GoodsClassifyModel.ListBean
 * entries. Both lists are stored by reference, not copied.
 */
package com.renrevik.video.qdd_video_c.ui.home.mall.mallhome.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dallalor.mclibrary.bean.GoodsClassifyModel;

import java.util.List;

public class GoodsTabViewPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Page source: its size is the page count, and position i shows element i.
     */
    private List<Fragment> listFragment;

    /**
     * Parallel to listFragment: entry i gives the title of page i.
     */
    private List<GoodsClassifyModel.ListBean> mModelList;

    public GoodsTabViewPageAdapter(FragmentManager fm, int behavior, List<GoodsClassifyModel.ListBean> mTabList,
                                   List<Fragment> mFragmentlist) {
        super(fm, behavior);
        this.listFragment = mFragmentlist;
        this.mModelList = mTabList;
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public int getCount() {
        return listFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list gives every page an empty title instead of indexing into it. A
        // non-empty list shorter than listFragment throws for positions past its end.
        return mModelList.isEmpty() ? "" : mModelList.get(position).getCate_name();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every existing page as removed on
        // notifyDataSetChanged, so all pages are rebuilt through getItem after the lists change.
        return POSITION_NONE;
    }
}
