package com.dallalor.mclibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.mclibrary.R;

import java.util.List;

/*this class inherit the ViewFlipper,
set child views,handle touch event,let a recycler view child receive touch down
set onItemClick.

this class can use in xml and java*/
public class RecViewFlipper extends ViewFlipper {
  private Context mContext;
  //5000 means the interval time between each image is 5s
  private int interval = 5000; //差不多每张图片散开时间
  private boolean isSetAnimDuration = true;
  private int animDuration = 1000; //动画时长

  /**
   * This constructor does not call init, so the interval and animations stay at the ViewFlipper
   * defaults.
   */
  public RecViewFlipper(Context context) {
    super(context);
  }

  public RecViewFlipper(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  private void init(Context context, final AttributeSet attrs, int defStyle) {
    mContext = context;

    // 5000 ms between flips, with the 1000 ms animDuration replacing each animation's resource
    // duration.
    setFlipInterval(interval);

    Animation in = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in2);
    if (isSetAnimDuration)
      in.setDuration(animDuration);
    // 设置viewFlipper的入场效果
    this.setInAnimation(in);

    Animation out = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out2);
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
    // A null or empty list leaves the current children and flipping unchanged.
    if (views == null || views.size() == 0) {
      return;
    }

    // 清除所有子视图
    removeAllViews();
    // 加入翻页视图
    for (int i = 0; i < views.size(); i++) {
      final int position = i;

      // Each view keeps its own index, and the listener is looked up at click time.
      views.get(i).setOnClickListener((view) -> {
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

    startFlip();
  }

  //when touch action down and the current view is a recycler view,do not intercept,let the recycler view receive the event
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // On ACTION_DOWN over a RecyclerView page, returning false lets the down reach the list.
    // requestDisallowInterceptTouchEvent(false) clears any earlier disallow flag up the parent
    // chain. Later events fall through to super.
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        View currentView = getCurrentView();
        if (currentView instanceof RecyclerView) {
          final RecyclerView recyclerView = (RecyclerView) currentView;
          recyclerView.requestDisallowInterceptTouchEvent(false);
          return false;
        }
        break;
    }
    return super.onInterceptTouchEvent(ev);
  }

  /**
   * The threshold is in pixels, not dp, so the needed swipe distance changes with screen density.
   */
  private static final int SWIPE_THRESHOLD = 50;
  private int initialX;

  //receive touch event,when touch action down,start record first touch x position,when action up,count the offset
  //if offset >50,let the flipper flipper
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning true consumes the whole gesture, so ACTION_UP reaches this method. Example: down
    // at x 300, up at x 220 gives -80, so showNext. Up at x 260 gives -40 and is ignored. A
    // rightward swipe calls showPrevious. Automatic flipping keeps running.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        initialX = (int) event.getX();
        break;

      case MotionEvent.ACTION_UP:
        int finalX = (int) event.getX();

        int offset = finalX - initialX;

        if (Math.abs(offset) > SWIPE_THRESHOLD) {
          if (offset > 0) {
            showPrevious();
          } else {
            showNext();
          }
        }
        break;
    }
    return true;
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
