/*
 * Wraps the recy_video_notice_user layout, a LinearLayout root holding a RoundImageView and a
 * TextView, so callers reach those views through typed final fields instead of repeated lookups.
 * Either inflate overload creates the view tree and hands it to bind, which finds both children
 * once and builds the holder. bind can also be called on a view tree inflated elsewhere.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallalor.mclibrary.views.RoundImageView;
import com.renrevik.video.qdd_video_c.R;

public final class RecyVideoNoticeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final TextView tvUserNickName;

  private RecyVideoNoticeUserBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivHeader, @NonNull TextView tvUserNickName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvUserNickName = tvUserNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyVideoNoticeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyVideoNoticeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling inflate not to attach lets the root take layout params
    // suited to that parent. Attaching is done separately below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.recy_video_notice_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyVideoNoticeUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one goes into the error.
    int id;
    missingId: {
      RoundImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }
      TextView tvUserNickName = rootView.findViewById(R.id.tv_user_nick_name);
      if (tvUserNickName == null) {
        id = R.id.tv_user_nick_name;
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type gives a
      // ClassCastException here.
      return new RecyVideoNoticeUserBinding((LinearLayout) rootView, ivHeader, tvUserNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
