/*
 * Binds the dialog_share_bigtrue layout: a RecyclerView rvFriend and a TextView tvClose under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds both views by ID
 * and throws naming the first ID that is missing.
 */
package com.renrevik.video.qdd_video_c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renrevik.video.qdd_video_c.R;

public final class DialogShareBigtrueBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout when it builds the instance, so a root of another type
   * fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final TextView tvClose;

  private DialogShareBigtrueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFriend, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.rvFriend = rvFriend;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBigtrueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBigtrueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply to the root, but attaching happens only through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_bigtrue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBigtrueBinding bind(@NonNull View rootView) {
    int id;
    // rv_friend is searched first, so if neither view is present the exception names rv_friend.
    missingId: {
      id = R.id.rv_friend;
      RecyclerView rvFriend = (RecyclerView) rootView.findViewById(id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogShareBigtrueBinding((LinearLayout) rootView, rvFriend, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
