/*
 * Binds the alivc_dialog_netchange layout, rooted at a RelativeLayout, to four child views: three
 * text views and one image view. Both inflate overloads end in bind, which resolves each ID in
 * turn. bind constructs the binding only when all four lookups succeed, and otherwise throws with
 * the name of the first absent ID.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDialogNetchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continuePlay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView stopPlay;

  /**
   * continuePlay, msg and stopPlay are all TextView, so the compiler cannot catch a mix-up in
   * argument order; bind passes them in field order.
   */
  private AlivcDialogNetchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continuePlay, @NonNull ImageView ivBack, @NonNull TextView msg,
      @NonNull TextView stopPlay) {
    this.rootView = rootView;
    this.continuePlay = continuePlay;
    this.ivBack = ivBack;
    this.msg = msg;
    this.stopPlay = stopPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogNetchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogNetchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays manual so a non-null parent still provides layout parameters; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.alivc_dialog_netchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogNetchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookup order decides what gets reported. Example: with msg and stop_play both missing, msg
    // is checked third and breaks out, so stop_play is never looked up.
    missingId: {
      id = R.id.continue_play;
      TextView continuePlay = rootView.findViewById(id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.stop_play;
      TextView stopPlay = rootView.findViewById(id);
      if (stopPlay == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; binding any other root type throws
      // ClassCastException even when all four children exist.
      return new AlivcDialogNetchangeBinding((RelativeLayout) rootView, continuePlay, ivBack, msg,
          stopPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
