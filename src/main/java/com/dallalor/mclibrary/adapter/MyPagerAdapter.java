/*
 * Feeds a ViewPager from a caller-owned list of fragments, with optional tab titles matched to
 * pages by index. Both lists are stored by reference, so later edits by the caller show up once
 * notifyDataSetChanged is called.
 */
package com.dallalor.mclibrary.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<Fragment> listfragment;
    private FragmentManager fm;

    public MyPagerAdapter(FragmentManager fm, List<String> title, List<Fragment> list) {
        super(fm);
        this.listfragment = list;
        this.titles = title;
    }

    /**
     * beha is passed straight through as the FragmentStatePagerAdapter behavior argument.
     */
    public MyPagerAdapter(FragmentManager fm, int beha, List<String> title, List<Fragment> list) {
        super(fm, beha);
        this.listfragment = list;
        this.titles = title;
    }

    /**
     * With this constructor titles stays null, so getPageTitle returns null for every page.
     */
    public MyPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.listfragment = list;
    }

    @Override
    public Fragment getItem(int arg0) {
        return listfragment.get(arg0);
    }

    @Override
    public int getCount() {
        return listfragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) {
            return null;
        } else {
            return titles.get(position);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the ViewPager destroy and rebuild its pages on each
        // notifyDataSetChanged, so a changed fragment list is not hidden by stale fragments.
        return PagerAdapter.POSITION_NONE;
    }
}
