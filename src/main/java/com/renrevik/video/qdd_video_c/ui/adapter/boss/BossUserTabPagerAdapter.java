/*
 * Serves a fixed list of fragments to a ViewPager by position. Tab titles come from a parallel
 * list of tab beans when one was given. The page count comes from the fragment list alone, so a
 * title list must be at least as long.
 */
package com.renrevik.video.qdd_video_c.ui.adapter.boss;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renrevik.video.qdd_video_c.bean.BossTabBean;

import java.util.List;

public class BossUserTabPagerAdapter extends FragmentStatePagerAdapter {

    private List<BossTabBean> titles;
    private List<Fragment> listfragment;
    private FragmentManager fm;


    public BossUserTabPagerAdapter(FragmentManager fm, List<BossTabBean> title, List<Fragment> list) {
        super(fm);
        this.fm = fm;
        this.listfragment = list;
        this.titles = title;
    }

    /**
     * This constructor sets no titles, so getPageTitle returns null for every page.
     */
    public BossUserTabPagerAdapter(FragmentManager fm, int behavior, List<Fragment> list) {
        super(fm, behavior);
        this.listfragment = list;
    }

    @Override
    public Fragment getItem(int position) {
        return listfragment.get(position);
    }

    @Override
    public int getCount() {
        return listfragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles.get(position).title;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
        // all fragments are recreated rather than kept in place.
        return POSITION_NONE;
    }
}
