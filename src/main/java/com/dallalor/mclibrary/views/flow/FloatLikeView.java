/*
 * Sends small pictures floating up from the bottom centre of the layout. Each clickLikeView adds
 * one ImageView, plays a short scale-in, then moves it along a random cubic Bezier curve to the
 * top edge while it fades, and removes it when the animations end. autoPlayClickView schedules
 * several such calls on a main-thread Handler, and release drops those pending calls and removes
 * every picture on screen.
 */
package com.dallalor.mclibrary.views.flow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * Live-room likes: each clickLikeView sends one picture (picked at random from setLikeDrawables)
 * floating up from the bottom centre along a curve, growing in and fading out.
 * autoPlayClickView(count, ...) sends count of them one after another; release stops everything.
 */
public class FloatLikeView extends RelativeLayout {
    private final Random random = new Random();
    /**
     * Main-looper handler for scheduled likes; release clears everything queued on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int[] drawables = new int[0];
    /**
     * Side of each picture in pixels: 36 dp.
     */
    private int itemSize;

    public FloatLikeView(Context context) {
        this(context, null);
    }

    public FloatLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemSize = (int) (36 * context.getResources().getDisplayMetrics().density);
    }

    public void setLikeDrawables(int... resIds) {
        // Copies the ids, so later changes to the caller's array do not affect this view; null
        // means no pictures.
        drawables = resIds == null ? new int[0] : resIds.clone();
    }

    /**
     * One like flies up.
     */
    public void clickLikeView() {
        // Without pictures nothing is sent.
        if (drawables.length == 0) {
            return;
        }
        final ImageView iv = new ImageView(getContext());
        iv.setImageResource(drawables[random.nextInt(drawables.length)]);
        LayoutParams lp = new LayoutParams(itemSize, itemSize);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(iv, lp);

        // Floor values give a usable path even before the view is laid out or when it is very
        // small.
        int w = Math.max(getWidth(), itemSize);
        int h = Math.max(getHeight(), itemSize * 4);
        // The curve starts at the bottom centre and ends on the top edge at a random x; c1 lies in
        // the lower half and c2 in the upper half. Example: w 360, h 600, itemSize 36 give start
        // (162, 564) and end x in 0..323.
        final PointF start = new PointF((w - itemSize) / 2f, h - itemSize);
        final PointF end = new PointF(random.nextInt(Math.max(1, w - itemSize)), 0);
        // Math.max(1, …) keeps each nextInt bound positive, since nextInt rejects 0.
        final PointF c1 = new PointF(random.nextInt(Math.max(1, w)), h / 2f + random.nextInt(Math.max(1, h / 2)));
        final PointF c2 = new PointF(random.nextInt(Math.max(1, w)), random.nextInt(Math.max(1, h / 2)));

        ObjectAnimator sx = ObjectAnimator.ofFloat(iv, SCALE_X, 0.3f, 1f);
        ObjectAnimator sy = ObjectAnimator.ofFloat(iv, SCALE_Y, 0.3f, 1f);
        AnimatorSet enter = new AnimatorSet();
        enter.setDuration(200);
        enter.playTogether(sx, sy);

        ValueAnimator path = ValueAnimator.ofFloat(0f, 1f);
        path.setDuration(2500);
        path.setInterpolator(new LinearInterpolator());
        path.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            float u = 1 - t;
            // Cubic Bezier point: t = 0 gives start and t = 1 gives end, with c1 and c2 pulling
            // the curve between them.
            float x = u * u * u * start.x + 3 * u * u * t * c1.x + 3 * u * t * t * c2.x + t * t * t * end.x;
            float y = u * u * u * start.y + 3 * u * u * t * c1.y + 3 * u * t * t * c2.y + t * t * t * end.y;
            iv.setX(x);
            iv.setY(y);
            // Alpha falls linearly from 1 to 0 over the 2.5 s flight.
            iv.setAlpha(1 - t);
        });
        AnimatorSet all = new AnimatorSet();
        // 200 ms of scale-in, then the flight; the view is removed once both are done.
        all.playSequentially(enter, path);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(iv);
            }
        });
        all.start();
    }

    /**
     * Sends count likes, one every 200 ms (every 100 ms when fast).
     */
    public void autoPlayClickView(int count, boolean fast) {
        // Example: count 5 with fast gives clicks at 0, 100, 200, 300 and 400 ms.
        long step = fast ? 100 : 200;
        for (int i = 0; i < count; i++) {
            handler.postDelayed(this::clickLikeView, i * step);
        }
    }

    /**
     * Stops pending likes and clears the ones on screen.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
        }
        removeAllViews();
    }
}
