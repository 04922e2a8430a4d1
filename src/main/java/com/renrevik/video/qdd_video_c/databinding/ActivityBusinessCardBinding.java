/*
 * Holds typed references to the views of the activity_business_card layout so callers can reach
 * them without doing their own lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind finds each required view by id, throws if any is absent, and builds the
 * instance through the private constructor. bind can also be called directly on a root that is
 * already inflated. The root must be a LinearLayout, and it is stored twice, as rootView and as
 * baseView.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renrevik.video.qdd_video_c.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBusinessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final TextView btSeach;

  @NonNull
  public final ImageView etClean;

  @NonNull
  public final EditText etSeach;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewSeach;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private ActivityBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseView, @NonNull ImageView btBack, @NonNull TextView btSeach,
      @NonNull ImageView etClean, @NonNull EditText etSeach, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager,
      @NonNull LinearLayout viewSeach) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.btBack = btBack;
    this.btSeach = btSeach;
    this.etClean = etClean;
    this.etSeach = etSeach;
    this.magicIndicator = magicIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewSeach = viewSeach;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's type decide the root's
    // layout params; attaching, if wanted, happens on the next step.
    View root = inflater.inflate(R.layout.activity_business_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the code after it, where id still holds the id
    // that was not found.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout baseView = (LinearLayout) rootView;

      // Lookups run in a fixed order and stop at the first miss, so only that view is named; for
      // example, if both et_clean and tv_title are absent, the message names et_clean.
      id = R.id.bt_back;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_seach;
      TextView btSeach = rootView.findViewById(id);
      if (btSeach == null) {
        break missingId;
      }

      id = R.id.et_clean;
      ImageView etClean = rootView.findViewById(id);
      if (etClean == null) {
        break missingId;
      }

      id = R.id.et_seach;
      EditText etSeach = rootView.findViewById(id);
      if (etSeach == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_seach;
      LinearLayout viewSeach = rootView.findViewById(id);
      if (viewSeach == null) {
        break missingId;
      }

      return new ActivityBusinessCardBinding((LinearLayout) rootView, baseView, btBack, btSeach,
          etClean, etSeach, magicIndicator, tvTitle, viewPager, viewSeach);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
