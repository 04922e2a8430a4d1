/*
 * Supplies ViewPager pages from the fragment list passed in at construction, returning the
 * fragment at each page index.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;


    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }


    @Override
    public Fragment getItem(int i) {
        // With a null list, getCount reports zero pages, which matches this null return.
        if (fragmentList == null)
            return null;
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        if (fragmentList == null)
            return 0;
        return fragmentList.size();
    }


}
