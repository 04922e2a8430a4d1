/*
 * Binds the alivc_trailers_view_layout layout to typed fields: two LinearLayouts, a nested
 * FrameLayout and two TextViews under a FrameLayout root. inflate builds the root without
 * attaching it and adds it to the parent only when asked. It then passes the root to bind, which
 * resolves the five ids in order. A binding is returned only if every lookup succeeds.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcTrailersViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTrailerPlayAgain;

  @NonNull
  public final LinearLayout llTrailerPlayTipsRoot;

  /**
   * Typed FrameLayout, unlike the two LinearLayout fields before it, so code that treats it as a
   * LinearLayout will not compile.
   */
  @NonNull
  public final FrameLayout llTrailerTipsRoot;

  @NonNull
  public final TextView tvTrailerOpen;

  @NonNull
  public final TextView tvTrailerTip;

  private AlivcTrailersViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTrailerPlayAgain, @NonNull LinearLayout llTrailerPlayTipsRoot,
      @NonNull FrameLayout llTrailerTipsRoot, @NonNull TextView tvTrailerOpen,
      @NonNull TextView tvTrailerTip) {
    this.rootView = rootView;
    this.llTrailerPlayAgain = llTrailerPlayAgain;
    this.llTrailerPlayTipsRoot = llTrailerPlayTipsRoot;
    this.llTrailerTipsRoot = llTrailerTipsRoot;
    this.tvTrailerOpen = tvTrailerOpen;
    this.tvTrailerTip = tvTrailerTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcTrailersViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied, and the result stays detached until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcTrailersViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_trailers_view_layout, parent, false);
    // A true flag with a null parent fails here with NullPointerException, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcTrailersViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it identifies the view that was not
    // found.
    missingId: {
      id = R.id.ll_trailer_play_again;
      LinearLayout llTrailerPlayAgain = rootView.findViewById(id);
      if (llTrailerPlayAgain == null) {
        break missingId;
      }

      id = R.id.ll_trailer_play_tips_root;
      LinearLayout llTrailerPlayTipsRoot = rootView.findViewById(id);
      if (llTrailerPlayTipsRoot == null) {
        break missingId;
      }

      id = R.id.ll_trailer_tips_root;
      // A view with this id that is not a FrameLayout makes the implicit cast throw
      // ClassCastException instead of taking the missing-id path.
      FrameLayout llTrailerTipsRoot = rootView.findViewById(id);
      if (llTrailerTipsRoot == null) {
        break missingId;
      }

      id = R.id.tv_trailer_open;
      TextView tvTrailerOpen = rootView.findViewById(id);
      if (tvTrailerOpen == null) {
        break missingId;
      }

      id = R.id.tv_trailer_tip;
      TextView tvTrailerTip = rootView.findViewById(id);
      if (tvTrailerTip == null) {
        break missingId;
      }

      return new AlivcTrailersViewLayoutBinding((FrameLayout) rootView, llTrailerPlayAgain,
          llTrailerPlayTipsRoot, llTrailerTipsRoot, tvTrailerOpen, tvTrailerTip);
    }
    // Reached only through a break; the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
