/*
 * Binds a user row layout holding a RoundImageView and a nickname TextView under a LinearLayout
 * root. inflate builds the view tree and passes its root to bind. bind checks iv_header, then
 * tv_nick_name, and returns a holder whose fields are fixed for its lifetime.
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

public final class RecyUserAtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final TextView tvNickName;

  private RecyUserAtBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivHeader,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyUserAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyUserAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate lands here with a null parent and false, giving a detached view
    // with no parent-derived layout params.
    View root = inflater.inflate(R.layout.recy_user_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyUserAtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_header;
      // findViewById searches the root and its descendants. The cast expects the found view to be
      // a RoundImageView and throws ClassCastException otherwise.
      RoundImageView ivHeader = (RoundImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      return new RecyUserAtBinding((LinearLayout) rootView, ivHeader, tvNickName);
    }
    // Example: if iv_header resolves but tv_nick_name does not, id still equals R.id.tv_nick_name
    // here, so the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
