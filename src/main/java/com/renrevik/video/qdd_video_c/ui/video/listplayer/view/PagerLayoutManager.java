package com.renrevik.video.qdd_video_c.ui.video.listplayer.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevik.video.qdd_video_c.ui.video.listplayer.listener.OnViewPagerListener;

/**
 * A vertical layout manager that snaps one full-screen item at a time and reports through
 * OnViewPagerListener which page has settled and which one was left.
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private RecyclerView mRecyclerView;
    /** Positive while the last drag moved towards later items. */
    private int mDrift;
    private int mSelected = RecyclerView.NO_POSITION;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (mRecyclerView != view) {
            mRecyclerView = view;
            mSnapHelper.attachToRecyclerView(view);
            view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View child) {
                    if (mOnViewPagerListener != null && getChildCount() == 1 && mSelected == RecyclerView.NO_POSITION) {
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View child) {
                    if (mOnViewPagerListener != null) {
                        int position = getPosition(child);
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, position, child);
                    }
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snap = mSnapHelper.findSnapView(this);
            if (snap == null || mOnViewPagerListener == null) {
                return;
            }
            int position = getPosition(snap);
            if (position != mSelected) {
                mSelected = position;
                mOnViewPagerListener.onPageSelected(position, mDrift >= 0, snap);
            }
        }
    }

    /** Marks a page as already selected, e.g. after the owner jumps to it directly. */
    public void setSelected(int position) {
        mSelected = position;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
