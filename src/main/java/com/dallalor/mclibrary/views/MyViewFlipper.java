package com.dallalor.mclibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.dallalor.mclibrary.R;

import java.util.List;

/*this class inherit the ViewFlipper,
set child views and set onItemClick.

this class can use in xml and java*/
public class MyViewFlipper extends ViewFlipper {
    private Context mContext;
    //1500 means the interval time between each image is 1.5s
    private int interval = 1500; //差不多每张图片散开时间
    private boolean isSetAnimDuration = true;
    private int animDuration = 500; //动画时长

    /**
     * This constructor does not call init, so the flip interval and marquee animations stay at the
     * ViewFlipper defaults.
     */
    public MyViewFlipper(Context context) {
        super(context);
    }

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, final AttributeSet attrs, int defStyle) {
        mContext = context;

        // Wait 1500 ms between automatic flips.
        setFlipInterval(interval);

        Animation in = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        // The 500 ms animDuration replaces the duration set in the animation resource, for both
        // the in and out animations.
        if (isSetAnimDuration)
            in.setDuration(animDuration);
        // 设置viewFlipper的入场效果
        this.setInAnimation(in);

        Animation out = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration)
            out.setDuration(animDuration);
        this.setOutAnimation(out);
    }

    /**
     * set the list of views to this ViewFlipper
     *
     * @param views the list of view
     */
    public void setViews(final List<View> views) {
        // A null or empty list leaves the current children and flipping state unchanged.
        if (views == null || views.size() == 0) {
            return;
        }

        // 清除所有子视图
        removeAllViews();
        // 加入翻页视图
        for (int i = 0; i < views.size(); i++) {
            // Each view keeps its own index. The listener is looked up at click time, so it can be
            // set before or after setViews.
            final int position = i;
            views.get(i).setOnClickListener((view)->
            {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, views.get(position));
            });

            //if a view already have parent, this method will cause crash;so remove it parent
            ViewGroup parent = ((ViewGroup) views.get(i).getParent());
            if (parent != null) {
                // This detaches every child of the old parent, not just this view.
                parent.removeAllViews();
            }
            addView(views.get(i));
        }

        // Every non-empty setViews starts automatic flipping.
        startFlip();
    }

    public void startFlip() {
        startFlipping();
    }

    public void stopFlip() {
        stopFlipping();
    }

    /*set item click listener*/
    public interface OnItemClickListener {
        public void onItemClick(int position, View view);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
