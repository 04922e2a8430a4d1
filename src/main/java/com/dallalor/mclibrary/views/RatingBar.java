/*
 * Horizontal row of star ImageViews that shows a rating in whole or half steps. The constructor
 * reads size, padding, starting rating, step mode, count and the three drawables from XML
 * attributes, then builds one clickable star per count. It applies the starting rating through
 * setStar, which repaints every star from starStep. Each star's click handler turns the tapped
 * index and the current starStep into a new rating and passes it to setStar. setStarShow is a
 * separate display mode that also hides unlit stars.
 */
package com.dallalor.mclibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.dallalor.mclibrary.R;
import com.dallalor.mclibrary.utils.currency.Utils;

import java.math.BigDecimal;

public class RatingBar extends LinearLayout {

  /**
   * The drawable for half filled star
   */
  public void setStarHalfDrawable(Drawable starHalfDrawable) {
    // Existing stars keep their old drawable until the next setStar, which reassigns every star.
    this.starHalfDrawable = starHalfDrawable;
  }

  /**
   * The drawable for filled star
   */
  public void setStarFillDrawable(Drawable starFillDrawable) {
    this.starFillDrawable = starFillDrawable;
  }

  /**
   * The drawable for empty star
   */
  public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
    this.starEmptyDrawable = starEmptyDrawable;
  }

  /**
   * Only records the flag that the star click handlers check, so taps on stars are ignored while
   * it is false.
   */
  @Override
  public void setClickable(boolean clickable) {
    mClickable = clickable;
  }

  public interface OnRatingChangeListener {
    void onRatingChange(float RatingCount);
  }

  /**
   * The enum for allowed step size
   */
  public enum StepSize {
    /**
     * To allow half star
     */
    Half(0),
    /**
     * To allow only full star
     */
    Full(1);

    int step;

    private StepSize(int step) {
      this.step = step;
    }

    /**
     * Maps the XML stepSize integer to a mode: 0 gives Half, 1 gives Full, and any other value
     * throws, which aborts the constructor.
     */
    public static StepSize fromStep(int step) {
      for (StepSize ss : StepSize.values()) {
        if (ss.step == step) return ss;
      }
      throw new IllegalArgumentException();
    }
  }

  /**
   * The drawable for empty star
   */
  private Drawable starEmptyDrawable;
  /**
   * The drawable for filled star
   */
  private Drawable starFillDrawable;
  /**
   * The drawable for half filled star
   */
  private Drawable starHalfDrawable;
  /**
   * Size of star icon
   */
  private float starImageSize;
  /**
   * Padding between star icons
   */
  private float starPadding;
  /**
   * Current star count
   */
  private float starStep;
  /**
   * Size of steps
   */
  private StepSize stepSize;
  private OnRatingChangeListener onRatingChangeListener;
  /*控制该控件是否可点击*/
  private boolean mClickable;
  private int starCount;
  //星级控件是否需要是否有网络的判断
  private boolean isNetwork = false;
  /*set this RatingBar need network status,if need,than when the user not have network
      and user want click this control,there will be notify user no network!*/
  public void setIsNetwork(boolean isNetwork) {
    this.isNetwork = isNetwork;
  }

  /**
   * Only stars built later by setStarCount use the new size; existing stars keep their layout
   * params.
   */
  public void setStarImageSize(float starImageSize) {
    this.starImageSize = starImageSize;
  }

  /**
   * Affects only later taps, since the mode is read inside the click handlers.
   */
  public void setStepSize(StepSize stepSize) {
    this.stepSize = stepSize;
  }

  public RatingBar(final Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
    // When attributes are absent, the defaults are 20 and 10 pixels, rating 1, step value 1
    // (Full), five stars and clickable; unset drawables come back null.
    starImageSize = typedArray.getDimension(R.styleable.RatingBar_starImageSize, 20.f);
    starPadding = typedArray.getDimension(R.styleable.RatingBar_starPadding, 10.f);
    starStep = typedArray.getFloat(R.styleable.RatingBar_starStep, 1.0f);
    stepSize = StepSize.fromStep(typedArray.getInt(R.styleable.RatingBar_stepSize, 1));
    starCount = typedArray.getInteger(R.styleable.RatingBar_starCount, 5);
    starEmptyDrawable = typedArray.getDrawable(R.styleable.RatingBar_starEmpty);
    starFillDrawable = typedArray.getDrawable(R.styleable.RatingBar_starFill);
    starHalfDrawable = typedArray.getDrawable(R.styleable.RatingBar_starHalf);
    mClickable = typedArray.getBoolean(R.styleable.RatingBar_clickable, true);
    typedArray.recycle();

    for (int i = 0; i < starCount; i++) {
      final ImageView imageView = getStarImageView();
      imageView.setImageDrawable(starEmptyDrawable);
      imageView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          if (isNetwork && !Utils.isNetworkAvailable(context)) {
            final Snackbar snackbar = Snackbar.make(view, "请检查网络!", Snackbar.LENGTH_SHORT);
            snackbar.show();
            return;
          }
          if (mClickable) {
            // starNum becomes the index of the last star that is at least partly lit: a rating of
            // 3 gives 2, and 3.5 gives 3.
            int starNum = (int) starStep;
            BigDecimal aFloat = new BigDecimal(Float.toString(starStep));
            BigDecimal integer = new BigDecimal(Integer.toString(starNum));
            if (aFloat.subtract(integer).floatValue() == 0) {
              starNum = starNum - 1;
            }
            // A tap beyond the lit stars fills through the tapped one: with rating 2, tapping
            // index 4 sets 5.
            if (indexOfChild(view) > starNum) {
              setStar(indexOfChild(view) + 1);
            } else if (indexOfChild(view) == starNum) {
              // In Full mode, tapping the last lit star leaves the rating unchanged.
              if (stepSize == StepSize.Full) {
                return;
              }
              // In Half mode the last lit star toggles: with rating 3, tapping index 2 gives 2.5
              // because it shows the fill drawable, and tapping it again, now half, gives 3.
              if (imageView.getDrawable().getCurrent().getConstantState().equals(starHalfDrawable.getConstantState())) {
                setStar(indexOfChild(view) + 1);
              } else {
                setStar(indexOfChild(view) + 0.5f);
              }
            } else {
              // A tap on an earlier star lowers the rating to end there: with rating 4, tapping
              // index 1 gives 2.
              setStar(indexOfChild(view) + 1.0f);
            }
          }
        }
      });
      addView(imageView);
    }
    // Paints the starting rating; no listener can be set yet, so nothing is reported.
    setStar(starStep);
  }

  /**
   * Rebuilds the stars with the constructor's click logic but does not call setStar, so new stars
   * show the empty drawable and starStep keeps its old value until the next setStar.
   */
  public void setStarCount(int starCount) {
    this.starCount = starCount;
    removeAllViews();
    for (int i = 0; i < starCount; i++) {
      final ImageView imageView = getStarImageView();
      imageView.setImageDrawable(starEmptyDrawable);
      imageView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          if (isNetwork && !Utils.isNetworkAvailable(getContext())) {
            final Snackbar snackbar = Snackbar.make(view, "请检查网络!", Snackbar.LENGTH_SHORT);
            snackbar.show();
            return;
          }
          if (mClickable) {
            int starNum = (int) starStep;
            BigDecimal aFloat = new BigDecimal(Float.toString(starStep));
            BigDecimal integer = new BigDecimal(Integer.toString(starNum));
            if (aFloat.subtract(integer).floatValue() == 0) {
              starNum = starNum - 1;
            }
            if (indexOfChild(view) > starNum) {
              setStar(indexOfChild(view) + 1);
            } else if (indexOfChild(view) == starNum) {
              if (stepSize == StepSize.Full) {
                return;
              }
              if (imageView.getDrawable().getCurrent().getConstantState().equals(starHalfDrawable.getConstantState())) {
                setStar(indexOfChild(view) + 1);
              } else {
                setStar(indexOfChild(view) + 0.5f);
              }
            } else {
              setStar(indexOfChild(view) + 1.0f);
            }
          }
        }
      });
      addView(imageView);
    }
  }

  public float getRatingCount() {
    return starStep;
  }

  /**
   * Builds one square star of starImageSize with starPadding as its right margin, so the row's
   * spacing comes from margins.
   */
  private ImageView getStarImageView() {
    ImageView imageView = new ImageView(getContext());
    LayoutParams params = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));
    params.setMargins(0, 0, Math.round(starPadding), 0);
    imageView.setLayoutParams(params);
    imageView.setAdjustViewBounds(true);
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    imageView.setImageDrawable(starEmptyDrawable);
    imageView.setMinimumWidth(10);
    imageView.setMaxHeight(10);
    return imageView;
  }

  public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
    this.onRatingChangeListener = onRatingChangeListener;
  }

  /**
   * Set star count
   *
   * @param starStep Set star count, this star count will be limited by bounds of RatingBar
   */
  public void setStar(float starStep) {
    // The listener gets the value before clamping: setStar(7) on five stars reports 7 but stores
    // 5.
    if (onRatingChangeListener != null) {
      onRatingChangeListener.onRatingChange(starStep);
    }
    if (starStep > starCount) {
      starStep = starCount;
    }
    this.starStep = starStep;
    int star = (int) starStep;
    // The rating is split into whole stars and a remainder through decimal strings: 3.5 gives star
    // 3 and remain 0.5.
    BigDecimal b1 = new BigDecimal(Float.toString(starStep));
    BigDecimal b2 = new BigDecimal(Integer.toString(star));
    float remain = b1.subtract(b2).floatValue();

    // With five stars and 3.5, indexes 0 to 2 get the fill drawable, 3 and 4 the empty one, and
    // then index 3 is switched to half.
    for (int i = 0; i < star; i++) {
      ((ImageView) getChildAt(i)).setImageDrawable(starFillDrawable);
    }
    for (int i = star; i < starCount; i++) {
      ((ImageView) getChildAt(i)).setImageDrawable(starEmptyDrawable);
    }
    // The remain > 0 guard means a whole rating equal to starCount never asks for a child at index
    // starCount, which does not exist.
    if (remain > 0) {
      ((ImageView) getChildAt(star)).setImageDrawable(starHalfDrawable);
    }
  }

  //显示模式星级
  public void setStarShow(float starStep) {
    // This does not clamp the stored value, does not notify the listener, and drops the fraction:
    // 3.5 shows three stars. Stars hidden here stay GONE after a later setStar.
    this.starStep = starStep;
    // Caps only the number of lit stars, so 7 on five stars lights all five while starStep holds
    // 7.
    int star = Math.min((int) starStep, starCount);
    BigDecimal b1 = new BigDecimal(Float.toString(starStep));
    BigDecimal b2 = new BigDecimal(Integer.toString(star));
    float remain = b1.subtract(b2).floatValue();

    for (int i = 0; i < star; i++) {
      ((ImageView) getChildAt(i)).setImageDrawable(starFillDrawable);
    }
    for (int i = star; i < starCount; i++) {
      ((ImageView) getChildAt(i)).setImageDrawable(starEmptyDrawable);
    }

    //设置五星，只显示点亮的星星
    for (int i = star; i < starCount; i++) {
      // Hiding unlit stars shrinks the row to the lit ones; the next loop shows stars again that
      // an earlier call hid.
      getChildAt(i).setVisibility(GONE);
    }
    for (int i = 0; i < star; i++) {
      getChildAt(i).setVisibility(VISIBLE);
    }
  }
}
