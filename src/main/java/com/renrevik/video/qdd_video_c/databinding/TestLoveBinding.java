/*
 * Wraps the test_love layout, a RelativeLayout root with a Button and a FloatLikeView. inflate
 * builds the tree and optionally attaches it. bind then resolves both children, throwing on the
 * first absent one, and stores them as final fields for direct access.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.flow.FloatLikeView;
import com.renrevik.video.qdd_video_c.R;

public final class TestLoveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btStart;

  @NonNull
  public final FloatLikeView likeBtn01;

  private TestLoveBinding(@NonNull RelativeLayout rootView, @NonNull Button btStart,
      @NonNull FloatLikeView likeBtn01) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.likeBtn01 = likeBtn01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so the view is added to parent at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.test_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLoveBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one goes into the error.
    int id;
    missingId: {
      Button btStart = rootView.findViewById(R.id.bt_start);
      if (btStart == null) {
        id = R.id.bt_start;
        break missingId;
      }
      // This is checked only after bt_start is found, so if both ids were absent the error names
      // bt_start alone.
      FloatLikeView likeBtn01 = rootView.findViewById(R.id.like_btn_01);
      if (likeBtn01 == null) {
        id = R.id.like_btn_01;
        break missingId;
      }
      // The cast requires a RelativeLayout root; another root class throws ClassCastException
      // here.
      return new TestLoveBinding((RelativeLayout) rootView, btStart, likeBtn01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
