/*
 * Binds activity_wx_authorlogin, whose root is a LinearLayout, to four typed child views. bind
 * looks them up in field order and builds the binding only when all four resolve; a
 * NullPointerException names the first one missing. Both inflate overloads end in bind, so the
 * same check applies however the view tree is obtained.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.shape.ShapeTextView;
import com.renrevik.video.qdd_video_c.R;

public final class ActivityWxAuthorloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btAuthorWx;

  @NonNull
  public final TextView btLookAround;

  /**
   * Held as an ImageView; bind casts the view found under tv_back to that type, so the layout must
   * declare an ImageView or a subclass there.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvMobile;

  private ActivityWxAuthorloginBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btAuthorWx, @NonNull TextView btLookAround, @NonNull ImageView tvBack,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.btAuthorWx = btAuthorWx;
    this.btLookAround = btLookAround;
    this.tvBack = tvBack;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxAuthorloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the inflated root is added to it
   * with addView.
   */
  @NonNull
  public static ActivityWxAuthorloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself for bind; the parent, if any, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_wx_authorlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxAuthorloginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id on the lookup that failed. Example: if bt_author_wx and bt_look_around
    // resolve but tv_back does not, the message names tv_back and tv_mobile is never searched.
    missingId: {
      id = R.id.bt_author_wx;
      ShapeTextView btAuthorWx = (ShapeTextView) rootView.findViewById(id);
      if (btAuthorWx == null) {
        break missingId;
      }

      id = R.id.bt_look_around;
      TextView btLookAround = (TextView) rootView.findViewById(id);
      if (btLookAround == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = (ImageView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      // Reached only with all four views found; casting rootView throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWxAuthorloginBinding((LinearLayout) rootView, btAuthorWx, btLookAround,
          tvBack, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
