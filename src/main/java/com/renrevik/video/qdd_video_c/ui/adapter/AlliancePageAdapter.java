/*
 * Pages a ViewPager through a fixed list of RecyclerViews supplied by the caller. Each page is the
 * list's RecyclerView at that position; it is added to the container when created and removed when
 * destroyed, and the view itself serves as the page key.
 */
package com.renrevik.video.qdd_video_c.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class AlliancePageAdapter extends PagerAdapter
{
    private List<RecyclerView> mRecyclerViewList;

    public AlliancePageAdapter(List<RecyclerView> mRecyclerViewList) {
        this.mRecyclerViewList = mRecyclerViewList;
    }

    @Override
    public int getCount() {
        return mRecyclerViewList.isEmpty()?0:mRecyclerViewList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mRecyclerViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mRecyclerViewList.get(position));
        return mRecyclerViewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Comparing by identity works because instantiateItem returns the same view it added.
        return view==object;
    }
}
