/*
 * Stand-in for XTabLayout (com.androidkun.xtablayout, not served): a scrolling row of tabs tied to
 * a ViewPager. setupWithViewPager makes one tab per page (titled by the adapter) and, as the real
 * widget does, makes them again when the adapter's data set changes or the pager gets another
 * adapter; tapping a tab turns the pager, turning the pager selects the tab; listeners hear
 * selected / unselected / reselected. A tab may carry a custom view instead of its title.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final FrameLayout mView;
        private final TextView mTitle;
        private View mCustomView;
        private int mPosition;

        Tab(Context context, CharSequence title) {
            mView = new FrameLayout(context);
            int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
            mView.setPadding(pad, pad / 2, pad, pad / 2);
            mTitle = new TextView(context);
            mTitle.setText(title);
            mTitle.setGravity(Gravity.CENTER);
            mView.addView(mTitle, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        public Tab setCustomView(View view) {
            mCustomView = view;
            mView.removeAllViews();
            if (view == null) {
                mView.addView(mTitle);
            } else {
                if (view.getParent() instanceof FrameLayout) ((FrameLayout) view.getParent()).removeView(view);
                mView.addView(view);
            }
            return this;
        }

        public View getCustomView() {
            return mCustomView;
        }

        public int getPosition() {
            return mPosition;
        }

        /** Selects this tab, as a tap on it does. */
        public void select() {
            mView.performClick();
        }
    }

    private final LinearLayout mStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private int mSelected = -1;

    private final DataSetObserver mAdapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromPagerAdapter();
        }
    };

    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            if (viewPager == mViewPager) setPagerAdapter(newAdapter);
        }
    };

    private final ViewPager.SimpleOnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mStrip = new LinearLayout(context);
        mStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** One tab per page of the pager's adapter; the pager's current page is selected. */
    public void setupWithViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageListener);
            viewPager.addOnAdapterChangeListener(mAdapterChangeListener);
        }
        setPagerAdapter(viewPager == null ? null : viewPager.getAdapter());
    }

    private void setPagerAdapter(PagerAdapter adapter) {
        if (mPagerAdapter != null) mPagerAdapter.unregisterDataSetObserver(mAdapterObserver);
        mPagerAdapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(mAdapterObserver);
        populateFromPagerAdapter();
    }

    /** Makes the tabs again from the adapter's pages, selecting the pager's current page. */
    private void populateFromPagerAdapter() {
        mTabs.clear();
        mStrip.removeAllViews();
        mSelected = -1;
        PagerAdapter adapter = mPagerAdapter;
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final Tab tab = new Tab(getContext(), adapter.getPageTitle(i));
            tab.mPosition = i;
            final int position = i;
            tab.mView.setOnClickListener(v -> {
                if (mViewPager != null && mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                } else {
                    select(position);
                }
            });
            mTabs.add(tab);
            mStrip.addView(tab.mView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        if (count > 0 && mViewPager != null) select(Math.min(mViewPager.getCurrentItem(), count - 1));
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    private void select(int position) {
        if (position < 0 || position >= mTabs.size()) return;
        Tab tab = mTabs.get(position);
        if (position == mSelected) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(tab);
            return;
        }
        Tab old = mSelected >= 0 && mSelected < mTabs.size() ? mTabs.get(mSelected) : null;
        if (old != null) old.mView.setSelected(false);
        mSelected = position;
        tab.mView.setSelected(true);
        if (old != null) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabUnselected(old);
        }
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabSelected(tab);
        final View v = tab.mView;
        post(() -> smoothScrollTo(Math.max(0, v.getLeft() - (getWidth() - v.getWidth()) / 2), 0));
    }
}
